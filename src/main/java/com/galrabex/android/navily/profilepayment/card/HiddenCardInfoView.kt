/*
 * Vertical view that inflates a multiline card layout into itself and can show a stored card
 * read-only. setReallyEditable switches input on or off for the container and the card number and
 * expiry fields, and sets the CVC and postal rows' visibility from the same flag. The other
 * setters fill the fields for display: a masked number ending in the last four digits, an MM/YY
 * expiry, and a brand icon applied regardless of the number's text.
 */
package com.galrabex.android.navily.profilepayment.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.profilepayment.R
import com.stripe.android.model.CardBrand
import kotlinx.android.synthetic.main.card_multiline_widget_view.view.*

class HiddenCardInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        private var shouldShowPostalCode: Boolean = false
) : LinearLayout(context, attrs, defStyle) {

    // Last value given to setReallyEditable, read back by isReallyEditable; true until that setter
    // is first called.
    private var reallyEditable: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.card_multiline_widget_view, this, true)
        orientation = LinearLayout.VERTICAL
    }

    fun isReallyEditable() = reallyEditable

    fun setReallyEditable(reallyEditable: Boolean) {
        this.reallyEditable = reallyEditable

        isClickable = reallyEditable
        isFocusable = reallyEditable
        isFocusableInTouchMode = reallyEditable
        this.isEnabled = reallyEditable

        tl_add_source_card_number_ml.isClickable = reallyEditable
        tl_add_source_card_number_ml.isFocusable = reallyEditable
        tl_add_source_card_number_ml.isFocusableInTouchMode = reallyEditable
        tl_add_source_card_number_ml.isEnabled = reallyEditable

        et_add_source_card_number_ml.isClickable = reallyEditable
        et_add_source_card_number_ml.isFocusable = reallyEditable
        et_add_source_card_number_ml.isFocusableInTouchMode = reallyEditable
        et_add_source_card_number_ml.isEnabled = reallyEditable

        et_add_source_expiry_ml.isClickable = reallyEditable
        et_add_source_expiry_ml.isFocusable = reallyEditable
        et_add_source_expiry_ml.isFocusableInTouchMode = reallyEditable
        et_add_source_expiry_ml.isEnabled = reallyEditable

        // The CVC and postal rows get their visibility from the flag instead of being disabled
        // like the number and expiry fields.
        tl_add_source_cvc_ml.visibleOrGone(reallyEditable)
        tl_add_source_postal_ml.visibleOrGone(reallyEditable)

        // Error display on the text layouts follows the flag too, so a read-only card shows no
        // validation errors.
        tl_add_source_card_number_ml.isErrorEnabled = reallyEditable
        tl_add_source_expiry_ml.isErrorEnabled = reallyEditable
        tl_add_source_cvc_ml.isErrorEnabled = reallyEditable
        tl_add_source_cvc_ml.isEnabled = reallyEditable
    }

    /**
     * Sets a hidden card number, masked with stars, in the midnight color.
     */
    fun setHiddenCardNumber(last4DigitsNumber: String?) {
        // Three masked groups of four come before the last four digits, so "4242" makes the text
        // end in 4242; a null argument masks the fourth group as well.
        et_add_source_card_number_ml.setText("\u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 ".plus(last4DigitsNumber ?: "\u2217\u2217\u2217\u2217"))
        et_add_source_card_number_ml.setTextColor(R.color.midnight.toColorInt(context))
    }

    fun setExpirationDate(expiration: Card.Expiration?) {
        // A null expiration clears the field and returns early, since setText returns Unit.
        expiration ?: return et_add_source_expiry_ml.setText("")

        val monthFullString = expiration.month.toString()
        // Single-digit months are zero-padded: 3 becomes "03", while 11 stays "11".
        val month = when (monthFullString.length) {
            1 -> "0".plus(monthFullString)
            else -> monthFullString
        }
        // A four-digit year keeps only its last two digits, giving text in the MM/YY form.
        val year = expiration.year.toString().takeLast(2)

        et_add_source_expiry_ml.setText(
                "$month/$year"
        )
    }

    /**
     * Force the display of a certain card brand even if the card number doesn't match it
     */
    fun setForcedBrandIcon(brandName: String?) {
        val brand = CardBrand.fromCode(brandName)
        // The icon is set only when the resolved brand's icon differs from stripe_ic_unknown;
        // otherwise the current drawable stays in place.
        if (brand.icon != R.drawable.stripe_ic_unknown)
            et_add_source_card_number_ml.setCompoundDrawablesRelativeWithIntrinsicBounds(brand.icon, 0, 0, 0)
    }
}
