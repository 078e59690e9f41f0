/*
 * Exception tied to a purchase order id; the message may be null.
 */
package com.galrabex.android.navily.premium.helper

class BillingPurchaseError(val purchaseOrderId: String, override val message: String? = null) : Exception(message)
