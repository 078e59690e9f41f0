/*
 * Turns a failed payment intent into the pending-payment screen's display state, resolving strings
 * and colors through the given Context. The intent's action decides which buttons appear. The
 * message type decides the message text, its color and the small change-method button. A missing
 * port or date becomes empty text.
 */
package com.galrabex.android.navily.profilepayment.pending

import android.content.Context
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.profilepayment.R
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

fun FailedPaymentIntent.toUiState(context: Context): UiState {
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy").withLocale(Locale.getDefault())
    // Only these three actions show the confirm button; any other action, or null, hides it.
    val showConfirmButton = action == FailedPaymentIntent.Action.CONFIRM_PAYMENT_INTENT ||
            action == FailedPaymentIntent.Action.REDIRECT_THREE_D_SECURE ||
            action == FailedPaymentIntent.Action.RETRY
    // Since ADD_NEW_CARD is not among the confirm actions, the action never enables both this
    // button and the confirm button.
    val showMainChangePaymentMethodButton = action == FailedPaymentIntent.Action.ADD_NEW_CARD
    // Driven by message type, not action, so it can appear alongside either main button.
    val showSmallChangePaymentMethodButton = message?.type == FailedPaymentIntent.Message.Type.SOFT_ERROR

    return UiState(
        portLabel = demand?.port?.name.orEmpty(),
        priceLabel = context.getString(R.string.payment_in_wait_price_label) +
                formatPriceWithSuperScriptCurrency(demand?.currency, demand?.payment?.price),
        datesLabel = context.getString(R.string.payment_in_wait_from_to)
            .replace("%from%", demand?.dates?.arrivalDate?.format(dateFormatter).orEmpty())
            .replace("%to%", demand?.dates?.departureDate?.format(dateFormatter).orEmpty()),
        reasonLabel = when (type) {
            FailedPaymentIntent.Type.FULL_PAYMENT -> context.getString(R.string.payment_in_wait_status_full_payment)
            FailedPaymentIntent.Type.PENALTY -> context.getString(R.string.payment_in_wait_status_penalty)
            // An unknown type leaves the reason label empty.
            null -> ""
        },

        messageLabel = message?.text?.takeIf {
            // Text is kept only for soft and hard errors; other types or a null type give a null
            // label.
            arrayOf(
                FailedPaymentIntent.Message.Type.SOFT_ERROR,
                FailedPaymentIntent.Message.Type.HARD_ERROR,
            ).contains(message?.type)
        },

        messageTextColor = if (message?.type == FailedPaymentIntent.Message.Type.HARD_ERROR) {
            // Only hard errors use red_orange; every other case, including no message, falls back
            // to rob_roy before the resource id is resolved to a color int.
            R.color.red_orange
        } else {
            R.color.rob_roy
        }.toColorInt(context),

        confirmButtonLabel = if (action == FailedPaymentIntent.Action.RETRY) {
            // The label is computed even when the confirm button is hidden.
            context.getString(R.string.payment_in_wait_button_retry)
        } else {
            context.getString(R.string.payment_in_wait_button_confirm)
        },

        showConfirmButton = showConfirmButton,
        showMainChangePaymentMethodButton = showMainChangePaymentMethodButton,
        showSmallChangePaymentMethodButton = showSmallChangePaymentMethodButton,
    )
}
