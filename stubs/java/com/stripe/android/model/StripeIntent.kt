// Stand-in for the Stripe Android client's intent models (com.stripe:stripe-android). Only the
// members the app calls.
package com.stripe.android.model

interface StripeIntent {
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture")
    }
}

class PaymentIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?,
    val lastPaymentError: Error? = null
) : StripeIntent {
    class Error(val message: String?)
}

class SetupIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?,
    val paymentMethodId: String?,
    val lastSetupError: Error? = null
) : StripeIntent {
    class Error(val message: String?)
}

class ConfirmPaymentIntentParams private constructor(val clientSecret: String) {
    companion object {
        @JvmStatic
        fun create(clientSecret: String) = ConfirmPaymentIntentParams(clientSecret)
    }
}

class ConfirmSetupIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun create(paymentMethodCreateParams: PaymentMethodCreateParams, clientSecret: String) =
            ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}

class PaymentMethodCreateParams(val card: Card)
