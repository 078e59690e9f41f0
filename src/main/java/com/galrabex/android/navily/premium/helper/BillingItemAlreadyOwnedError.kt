/*
 * Exception for an already-owned item, keeping the response code.
 */
package com.galrabex.android.navily.premium.helper

class BillingItemAlreadyOwnedError(val responseCode: Int, override val message: String) : Exception(message)
