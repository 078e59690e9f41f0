/*
 * Measures the distance between coordinates with the platform Location helper and stores a spot's
 * distance from the user.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import android.location.Location
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Spot

fun LocationCoordinate.getDistanceTo(endPosition: LocationCoordinate): Float {
    val results = FloatArray(2)
    Location.distanceBetween(
        latitude,
        longitude,
        endPosition.latitude,
        endPosition.longitude,
        results
    )
    // Index 0 holds the distance in meters, and index 1 receives the bearing.
    return results[0]
}

fun Spot.setDistanceFromUser(userPosition: LocationCoordinate) {
    distance = coordinate.getDistanceTo(userPosition)
}
