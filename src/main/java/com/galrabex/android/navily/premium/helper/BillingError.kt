/*
 * Exception carrying a billing response code and debug message.
 */
package com.galrabex.android.navily.premium.helper

class BillingError(val responseCode: Int, val debugMessage: String, override val message: String) :
    Exception(message)
