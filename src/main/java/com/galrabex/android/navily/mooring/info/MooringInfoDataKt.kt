/*
 * Builds a MooringInfoData from a Mooring by copying every field, so hasPontoon and hasBuoys take
 * the mooring's values instead of their defaults.
 */
@file:JvmName("MooringInfoDataKt")

package com.galrabex.android.navily.mooring.info

import com.galrabex.android.navily.model.mooring.Mooring

/**
 * Two names differ: hasMooringBuoy feeds hasBuoys, and paying feeds isPaying.
 */
fun Mooring.toMooringInfoData() = MooringInfoData(
    hasPontoon = hasPontoon,
    hasBuoys = hasMooringBuoy,
    vhf = vhf,
    phone = phone,
    countryCode = countryCode,
    placeNumber = placeNumber,
    maxLength = maxLength,
    isPaying = paying,
    isPermanent = isPermanent,
    hasGuestBuoy = hasGuestBuoy,
    hasElectricity = hasElectricity,
    hasWaterSource = hasWaterSource
)
