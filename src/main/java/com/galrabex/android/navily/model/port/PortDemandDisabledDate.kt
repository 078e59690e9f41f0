/*
 * Pairs a date with a status that appears in JSON as the string disabled, other_demand or
 * other_stop, as mapped by the @Json name on each constant.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class PortDemandDisabledDate(
        val date: LocalDate,
        val status: PortDemandDisabledDate.Status
) {
    enum class Status {
        @Json(name = "disabled")
        DISABLED,
        @Json(name = "other_demand")
        OTHER_DEMAND,
        @Json(name = "other_stop")
        OTHER_STOP
    }
}
