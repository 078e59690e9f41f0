/*
 * An immutable port summary that Moshi maps from JSON whose keys sometimes differ from the
 * property names, such as "coordinate" and "rating".
 */
package com.galrabex.android.navily.model.port

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only preview may be absent or null in JSON; every other property is required.
 */
@JsonClass(generateAdapter = true)
data class BookablePortSummary(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "coordinate") val coordinates: LocationCoordinate,
    @Json(name = "rating") val evaluationRating: Float,
    @Json(name = "commentsCount") val commentTotalCount: Int,
    @Json(name = "media") val preview: Media?,
    @Json(name = "distance") val distanceToCurrentLookingPort: Distance,
    @Json(name = "price") val bookingPrice: Price,
)
