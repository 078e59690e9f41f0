/*
 * Shows error dialogs and, once one is dismissed, turns an expired-session API error into a
 * logout. The factories put either a Throwable or a message into the arguments, and onCreateDialog
 * rereads them every time the dialog is built. Disabled location services get a dialog that links
 * to system settings; everything else gets a titled message. onDismiss checks the recorded
 * exception and, for a token ApiError, logs the user out and routes to login.
 */
package com.galrabex.android.navily.coreerrormanager

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.repository.tools.usecase.UserLogOutUseCase
import org.koin.android.ext.android.inject

class ErrorDialogFragment : DialogFragment() {
    /**
     * Resolved lazily from Koin and needed only when a token error is handled.
     */
    private val useCase: UserLogOutUseCase by inject()
    private val navigation: ErrorNavigation by inject()

    /**
     * Set in onCreateDialog and read in onDismiss; it stays null for message-only dialogs, so
     * those never trigger logout.
     */
    private var lastException: Throwable? = null

    /**
     * Marker for activities where a token error should only show the dialog, without logging out
     * or leaving the screen.
     */
    interface IgnoredTokenErrorActivity

    companion object {
        private const val ARG_EXCEPTION = "arg_exception"
        private const val ARG_MESSAGE = "arg_message"

        fun newInstance(exception: Throwable) = ErrorDialogFragment().apply {
            this.arguments = Bundle().apply { putSerializable(ARG_EXCEPTION, exception) }
        }

        fun newInstance(message: String) = ErrorDialogFragment().apply {
            this.arguments =
                Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Yields null when no exception argument was stored or the stored value is not a
        // Throwable.
        val exception = arguments?.getSerializable(ARG_EXCEPTION) as? Throwable
        val message = arguments?.getString(ARG_MESSAGE)

        lastException = exception

        return if (message != null) {
            MaterialDialog(requireContext()).apply {
                title(R.string.error_title)
                message(text = message)
                positiveButton(R.string.error_ok)
            }
        } else when (exception) {
            is LocationServiceDisabledError -> {
                MaterialDialog(requireContext()).apply {
                    title(R.string.general_alert_enable_location_title)
                    message(R.string.general_alert_enable_location_text)
                    negativeButton(R.string.general_alert_enable_location_cancel)
                    positiveButton(R.string.general_alert_enable_location_settings) {
                        startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    }
                }
            }
            else -> {
                MaterialDialog(requireContext()).apply {
                    title(R.string.error_title)
                    // exception may be null here, and getErrorMessage then falls back to the
                    // unknown-error text.
                    message(text = exception.getErrorMessage(requireContext()))
                    positiveButton(R.string.error_ok)
                }
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val exception = lastException
        if (exception is ApiError) {
            // A token error logs the user out and sends them back to the login screen
            if (exception.isTokenError && activity !is IgnoredTokenErrorActivity) {
                useCase.executeAsync(Unit) { }

                // Cleared so that a repeated dismissal cannot log out and navigate twice.
                lastException = null
                navigation.popAllAndNavigateToLogin()
                activity?.finish()
            }
        }
    }
}
