/*
 * Holds a mooring's editable details. Only hasPontoon and hasBuoys have defaults, so every other
 * field must be passed, even when its value is null.
 */
package com.galrabex.android.navily.mooring.info

data class MooringInfoData(
    val hasPontoon: Boolean = true,
    val hasBuoys: Boolean = true,
    val vhf: Int?,
    val phone: String?,
    val countryCode: String?,
    val placeNumber: Int?,
    val maxLength: Float?,
    val isPaying: Boolean?,
    val isPermanent: Boolean?,
    val hasGuestBuoy: Boolean?,
    val hasElectricity: Boolean?,
    val hasWaterSource: Boolean?,
)
