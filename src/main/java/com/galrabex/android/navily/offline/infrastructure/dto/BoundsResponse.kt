/*
 * Pairs a north-east and a south-west corner coordinate, read and written as a JSON object through
 * Moshi.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.galrabex.android.navily.model.LocationCoordinate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundsResponse(
    val northEastCorner: LocationCoordinate,
    val southWestCorner: LocationCoordinate,
)
