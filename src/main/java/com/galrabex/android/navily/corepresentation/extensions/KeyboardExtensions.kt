/*
 * Shows and hides the soft keyboard through the InputMethodManager system service. Every hide
 * variant ends in Context.hideKeyboard, which only needs a view for its window token. The Activity
 * and Fragment variants therefore fall back to the focused view or a new View when no better one
 * exists.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    // The view takes focus first so the keyboard is shown for it.
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() = context.hideKeyboard(this)

fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Fragment.hideKeyboard() {
    // A fragment with no context returns without doing anything.
    val context = context ?: return
    context.hideKeyboard(view ?: activity?.currentFocus ?: View(context))
}

fun Fragment.showKeyboard(view: View) = view.context.showKeyboard(view)
