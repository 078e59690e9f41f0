/*
 * Holds one start-to-end date range with a demand-condition status and an optional integer value,
 * read from JSON with Moshi.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class PortDemandConditionsDate(
    val start: LocalDate,
    val end: LocalDate,

    val status: Status,
    val value: Int?
) {
    /**
     * Each status is read from the JSON strings closed, min_night or max_night, and any other
     * string fails to parse.
     */
    enum class Status { @Json(name = "closed") CLOSED, @Json(name = "min_night") MIN_NIGHT, @Json(name = "max_night") MAX_NIGHT }
}
