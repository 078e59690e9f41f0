/*
 * Carries the part of a Port shown in the practical info card, where every field except plan may
 * be null.
 */
package com.galrabex.android.navily.port.info

import com.galrabex.android.navily.model.port.Port

data class PortInfoData(
    val phone: String?,
    val email: String?,
    val plan: Port.Plan,
    val countryCode: String?,
    val hoursInformation: Port.HoursInformation?,
    val vhf: Int?,
    val placeNumber: Int?,
    val maxDraft: Float?,
    val maxLength: Float?
)
