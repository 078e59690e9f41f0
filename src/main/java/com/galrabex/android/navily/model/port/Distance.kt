/*
 * Holds a distance value with its unit; the unit enum has a single constant, METER, spelled "m" in
 * JSON.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Distance(
    @Json(name = "value") val value: Float,
    @Json(name = "unit") val unit: Unit,
) {
    enum class Unit(val value: String) {
        @Json(name = "m") METER("m");
    }
}
