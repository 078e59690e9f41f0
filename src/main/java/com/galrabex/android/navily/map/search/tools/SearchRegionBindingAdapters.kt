/*
 * Lets layouts set a CountryCodePicker's selected country from a country name code string.
 */
package com.galrabex.android.navily.map.search.tools

import androidx.databinding.BindingAdapter

import com.hbb20.CountryCodePicker

@BindingAdapter("setCountryCode")
internal fun CountryCodePicker.setCountryCode(countryCode: String) {
  setCountryForNameCode(countryCode)
}
