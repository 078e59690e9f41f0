/*
 * Turns a Play Billing BillingResult into a localized message and a BillingError. StringsFormatter
 * receives the key error with the value "code - debugMessage"; for example, code 7 with debug
 * message x gives "7 - x".
 */
@file:JvmName("BillingErrorKt")

package com.galrabex.android.navily.premium.helper

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.premium.R

internal fun BillingResult.getErrorMessage(context: Context): String {
    return StringsFormatter.formatString(
        context, R.string.error_subscription_android_generic_error, "error", "$responseCode - $debugMessage"
    )
}

internal fun BillingResult.toBillingError(context: Context): BillingError {
    return BillingError(responseCode, debugMessage, getErrorMessage(context))
}
