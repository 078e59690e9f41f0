/*
 * Lets data binding select a CountryCodePicker country from a name-code attribute.
 */
package com.galrabex.android.navily.profile.boat

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

@BindingAdapter("countryCode")
fun CountryCodePicker.setCountryCode(countryCode: String? = null) {
    countryCode?.let {
        // Only reselects when the code differs.
        if (it != selectedCountryNameCode) {
            setCountryForNameCode(it)
        }
    }
}
