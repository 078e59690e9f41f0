// Shim for material-dialogs 3.3.0: the app imports title, message, positiveButton and
// negativeButton from this package, where the served library has them only as members of
// MaterialDialog. Each function here hands on to that member.
package com.afollestad.materialdialogs

import androidx.annotation.StringRes

fun MaterialDialog.title(@StringRes res: Int? = null, text: String? = null): MaterialDialog =
    title(res, text)

fun MaterialDialog.message(@StringRes res: Int? = null, text: CharSequence? = null): MaterialDialog =
    message(res, text, null)

fun MaterialDialog.positiveButton(
    @StringRes res: Int? = null,
    text: CharSequence? = null,
    click: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = positiveButton(res, text, click)

fun MaterialDialog.negativeButton(
    @StringRes res: Int? = null,
    text: CharSequence? = null,
    click: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = negativeButton(res, text, click)
