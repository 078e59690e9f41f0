/*
 * Holds the display-ready text, resolved text color and button visibility flags for the
 * pending-payment screen, as built from a failed payment intent.
 */
package com.galrabex.android.navily.profilepayment.pending

data class UiState(
    val portLabel: String,
    val priceLabel: String,
    val datesLabel: String,
    val reasonLabel: String,
    val messageLabel: String?,
    val messageTextColor: Int,
    val confirmButtonLabel: String?,
    val showConfirmButton: Boolean,
    val showMainChangePaymentMethodButton: Boolean,
    val showSmallChangePaymentMethodButton: Boolean,
)
