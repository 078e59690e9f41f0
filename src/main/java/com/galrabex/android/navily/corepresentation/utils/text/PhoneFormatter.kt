/*
 * Formats a phone number with Android's PhoneNumberUtils for an optional country, retrying through
 * the E.164 form and falling back to the raw input.
 */
package com.galrabex.android.navily.corepresentation.utils.text

import android.telephony.PhoneNumberUtils

fun formatPhoneNumber(
    phoneNumber: String,
    countryCode: String? = null
): String {
    return (PhoneNumberUtils.formatNumber(phoneNumber, countryCode) ?: phoneNumber).let {
        if (it != phoneNumber) return it
        // Unchanged by plain formatting: retry through the E.164 form
        val e164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryCode)
        // A null E.164 result also differs from the input, so it lands here and returns the raw
        // number.
        if (e164 != phoneNumber) return e164?.let { number ->
            PhoneNumberUtils.formatNumber(number, countryCode) ?: phoneNumber
        } ?: phoneNumber
        it
    }
}
