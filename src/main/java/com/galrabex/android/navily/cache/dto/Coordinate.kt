package com.galrabex.android.navily.cache.dto

import com.google.gson.annotations.SerializedName

/**
 * A region's centre, stored inside its row as one JSON text column through RoomTypeConverters.
 */
data class Coordinate(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
