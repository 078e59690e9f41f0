/*
 * Copies a Port's practical-info fields into a PortInfoData one to one, renaming hours to
 * hoursInformation, and passes nulls through unchanged.
 */
@file:JvmName("PortInfoDataKt")

package com.galrabex.android.navily.port.info

import com.galrabex.android.navily.model.port.Port

fun Port.toPortInfoData(): PortInfoData {
    return PortInfoData(
        phone = phone,
        email = email,
        plan = plan,
        countryCode = countryCode,
        hoursInformation = hours,
        vhf = vhf,
        placeNumber = placeNumber,
        maxDraft = maxDraft,
        maxLength = maxLength
    )
}
