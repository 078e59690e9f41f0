/*
 * Lets layouts bind a phone number into a country code picker.
 */
package com.galrabex.android.navily.profile.skipper

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

@BindingAdapter("fullPhoneNumber")
fun CountryCodePicker.setFullPhoneNumber(phoneNumber: String?) {
    // Null values, and values equal to the picker's plus-prefixed number, leave the picker
    // untouched.
    if (fullNumberWithPlus != phoneNumber && phoneNumber != null) {
        fullNumber = phoneNumber
    }
}
