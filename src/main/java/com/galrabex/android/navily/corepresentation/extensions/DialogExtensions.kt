package com.galrabex.android.navily.corepresentation.extensions

import android.text.InputType
import android.text.method.DigitsKeyListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input

/**
 * Decimal number input that takes a comma as well as a dot for the decimal separator; [callback]
 * gets the text with a dot.
 */
fun MaterialDialog.inputDecimalWithComma(
    hint: String? = null,
    prefill: CharSequence? = null,
    waitForPositiveButton: Boolean = true,
    allowEmpty: Boolean = false,
    callback: ((MaterialDialog, CharSequence) -> Unit)? = null
): MaterialDialog {
    input(
        hint = hint,
        prefill = prefill,
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
        waitForPositiveButton = waitForPositiveButton,
        allowEmpty = allowEmpty
    ) { dialog, text -> callback?.invoke(dialog, text.toString().replace(',', '.')) }
    getInputField().keyListener = DigitsKeyListener.getInstance("0123456789.,")
    return this
}
