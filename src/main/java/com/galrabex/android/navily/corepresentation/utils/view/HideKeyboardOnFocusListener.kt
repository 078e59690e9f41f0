/*
 * Hides the soft keyboard whenever a view gains focus; losing focus or getting a null view does
 * nothing.
 */
package com.galrabex.android.navily.corepresentation.utils.view

import android.view.View
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard

class HideKeyboardOnFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && v != null) {
            v.hideKeyboard()
        }
    }

}
