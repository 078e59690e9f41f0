package com.galrabex.android.navily.alert.sos.create

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

// Only updates the picker when the bound number differs from the one it already shows
@BindingAdapter("fullPhoneNumber")
fun CountryCodePicker.setFullPhoneNumber(phoneNumber: String?) {
    if (fullNumberWithPlus != phoneNumber) {
        // A null number never clears the picker; it keeps whatever it showed before.
        phoneNumber?.let { fullNumber = phoneNumber }
    }
}
