// Shim for material-dialogs input 3.3.0: the app reads `inputLayout` and `inputField` as
// properties, where the served library has getInputLayout() and getInputField() functions.
package com.afollestad.materialdialogs.input

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout

val MaterialDialog.inputLayout: TextInputLayout
    get() = getInputLayout()

val MaterialDialog.inputField: EditText
    get() = getInputField()
