/*
 * Immutable row model for one itinerary waypoint, holding its index, the total count and
 * preformatted display text.
 */
package com.galrabex.android.navily.map.itinerary.data

import com.galrabex.android.navily.model.LocationCoordinate

data class ItineraryWaypointData(
    val position: Int,
    val totalWaypointsCount: Int,
    val title: String,
    val dms: String,
    val coordinate: LocationCoordinate,
    val distanceInfo: String?,
    val showShowDistanceInfo: Boolean
)
