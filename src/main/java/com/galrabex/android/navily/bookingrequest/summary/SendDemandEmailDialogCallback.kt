/*
 * Singleton usable as any (MaterialDialog) -> Unit listener; invoking it has no effect.
 */
package com.galrabex.android.navily.bookingrequest.summary

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dialog callback that does nothing
 */
internal object SendDemandEmailDialogCallback : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) = Unit
}
