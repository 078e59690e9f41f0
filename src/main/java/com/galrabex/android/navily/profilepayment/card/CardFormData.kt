/*
 * Mutable state for a card entry form: three flags record whether number, expiry and CVC are
 * entered, and six strings, all empty by default, hold holder and address fields.
 */
package com.galrabex.android.navily.profilepayment.card

import com.stripe.android.model.Card

data class CardFormData(
        var stripeCard: Card? = null,
        var cardNumberSet: Boolean = false,
        var cardExpirationDateSet: Boolean = false,
        var cardCvcSet: Boolean = false,
        var zip: String = "",
        var cardHolder: String = "",
        var street: String = "",
        var city: String = "",
        var state: String = "",
        var country: String = "") {

    /**
     * True only when all three flags are set and all six strings are non-empty; stripeCard is not
     * checked.
     */
    fun isEverythingFilled() =
            cardNumberSet
                    && cardExpirationDateSet
                    && cardCvcSet
                    && cardHolder.isNotEmpty()
                    && street.isNotEmpty()
                    && city.isNotEmpty()
                    && state.isNotEmpty()
                    && country.isNotEmpty()
                    && zip.isNotEmpty()
}
