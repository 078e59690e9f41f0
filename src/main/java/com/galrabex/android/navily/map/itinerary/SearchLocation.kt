/*
 * A closed set of places an itinerary search can yield: the user's position, a searched spot, or
 * raw coordinates.
 */
package com.galrabex.android.navily.map.itinerary

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem

sealed class SearchLocation {
    object UserLocation : SearchLocation()
    data class SpotLocation(val spot: SearchItem) : SearchLocation()
    data class CustomLocation(val locationCoordinate: LocationCoordinate) : SearchLocation()
}
