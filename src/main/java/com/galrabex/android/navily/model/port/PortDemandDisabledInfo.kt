/*
 * Groups a list of disabled dates with a list of condition periods; both lists are required.
 */
package com.galrabex.android.navily.model.port

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortDemandDisabledInfo(
        val dates: List<PortDemandDisabledDate>,
        val conditions: List<PortDemandConditionsDate>
)
