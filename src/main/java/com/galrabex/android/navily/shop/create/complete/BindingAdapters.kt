/*
 * Lets layouts bind a phone number to a CountryCodePicker through the fullPhoneNumber attribute.
 */
package com.galrabex.android.navily.shop.create.complete

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

@BindingAdapter("fullPhoneNumber")
fun CountryCodePicker.setFullPhoneNumber(phoneNumber: String?) {
    // Null leaves the picker untouched, and an equal number is skipped so it is not reset.
    if (this.fullNumberWithPlus != phoneNumber && phoneNumber != null) {
        this.setFullNumber(phoneNumber)
    }
}
