/*
 * Shows a dialog for editing a phone number, with a country-code picker bound to an EditText. Only
 * once the picker judges the number valid does it report the full number, with a leading plus
 * sign, through onPhoneValidated. noAutoDismiss keeps the dialog open after a button press, so
 * each button closes it explicitly: OK only on a valid number, Cancel always. An invalid number
 * turns the input red-orange, and the next edit restores its original colors.
 */
package com.galrabex.android.navily.libspot.views.info.edit

import android.content.Context
import android.text.Editable
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.libspot.R
import com.hbb20.CountryCodePicker
import timber.log.Timber

fun displayEditPhoneNumberDialog(
    context: Context, @StringRes dialogTitleRes: Int,
    initialPhone: String?,
    defaultCountryCode: String? = null,
    onPhoneValidated: (String) -> Unit
){

    Timber.d("defaultCountryCode $defaultCountryCode")

    MaterialDialog(context)
        .noAutoDismiss()
        .title(dialogTitleRes)
        .customView(R.layout.practical_info_view_edit_phone_dialog_layout).also { dialog ->


            val countryPicker = dialog.getCustomView().findViewById<CountryCodePicker>(R.id.countryPicker)
            val phoneET = dialog.getCustomView().findViewById<EditText>(R.id.phoneET)


            // The default country applies only when there is no initial number; otherwise the
            // initial number is handed to setFullNumber below.
            if (initialPhone.isNullOrEmpty() && defaultCountryCode != null) {
                countryPicker.setDefaultCountryUsingNameCode(defaultCountryCode)
                countryPicker.resetToDefaultCountry()
            }

            // Binding the EditText lets the picker combine its selected country code with the
            // typed digits for validation.
            countryPicker.registerCarrierNumberEditText(phoneET)
            // Captured before any error highlight, so the watcher can restore the original colors.
            val defaultColors = phoneET.textColors

            phoneET.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    phoneET.setTextColor(defaultColors)
                }
            })

            if (!initialPhone.isNullOrEmpty()) {
                countryPicker.setFullNumber(initialPhone)
            }

            dialog.show()

            dialog.positiveButton(android.R.string.ok) {
                val cp = it.getCustomView().findViewById<CountryCodePicker>(R.id.countryPicker)
                val view = it.getCustomView().findViewById<EditText>(R.id.phoneET)


                // Uses the picker's validation of country code plus typed digits. On failure the
                // dialog stays open for another try.
                if (cp.isValidFullNumber) {
                    onPhoneValidated.invoke(cp.fullNumberWithPlus)
                    it.dismiss()

                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.red_orange))
                }

            }.negativeButton(android.R.string.cancel) {
                it.dismiss()
            }
        }
}
