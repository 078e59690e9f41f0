/*
 * Exposes a nullable last map position alongside a method to save the current one.
 */
package com.galrabex.android.navily.shared.business.repositories

import com.galrabex.android.navily.model.LocationCoordinate

interface MapPositionHistory {
    val lastMapPosition: LocationCoordinate?

    fun saveCurrentMapPosition(locationCoordinate: LocationCoordinate)
}
