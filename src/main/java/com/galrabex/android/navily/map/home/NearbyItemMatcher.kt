/*
 * Predicate that keeps search items lying less than 500 from a fixed location, in whatever unit
 * getDistanceBetween returns.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.home.tools.getDistanceBetween
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem

internal class NearbyItemMatcher(private val location: LocationCoordinate) :
        (SearchItem) -> Boolean {
    override fun invoke(it: SearchItem): Boolean {
        // Callers must pass only items with a coordinate, because an item without one throws
        // NullPointerException.
        val point = it.coordinate!!
        // The comparison is strict, so an item at exactly 500 is rejected.
        return getDistanceBetween(point, location) < 500F
    }
}
