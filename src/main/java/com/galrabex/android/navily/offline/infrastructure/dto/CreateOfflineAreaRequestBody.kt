/*
 * Carries an area name, two corner latitude/longitude pairs and tile and asset counts. @Json maps
 * each Kotlin property to a snake_case JSON key, such as northEastLat to north_east_latitude.
 */
package com.galrabex.android.navily.offline.infrastructure.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOfflineAreaRequestBody(
    @Json(name = "name") val areaName: String,
    @Json(name = "north_east_latitude") val northEastLat: Double,
    @Json(name = "north_east_longitude") val northEastLon: Double,
    @Json(name = "south_west_latitude") val southWestLat: Double,
    @Json(name = "south_west_longitude") val southWestLon: Double,
    @Json(name = "count_tiles") val tilesCount: Int,
    @Json(name = "count_assets") val assetsCount: Int
)
