/*
 * Requests coarse location permission from a fragment and reports each result back to the view
 * model, adding a dialog for rationale or permanent denial. askUserLocPermission attaches
 * listeners and sends the request; showUserLocDialog serves both paths, either resuming the system
 * prompt through its OK button or opening the app's settings page.
 */
package com.galrabex.android.navily.bookinghome.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.fondesa.kpermissions.extension.listeners
import com.fondesa.kpermissions.extension.permissionsBuilder

internal fun askUserLocPermission(
    baseFragment: BaseFragment,
    bookingHomeViewModel: BookingHomeViewModel
) {
    // Captured by the rationale listener so the explanatory dialog appears only on the first
    // rationale callback; later ones only notify the view model.
    var firstTime = true
    val request = baseFragment
        .permissionsBuilder(ACCESS_COARSE_LOCATION)
        .build()
    request.listeners {
        onAccepted {
            bookingHomeViewModel.onUserLocationPermissionResult()
        }
        onDenied {
            bookingHomeViewModel.onUserLocationPermissionResult()
        }
        // A permanently denied permission gets no system prompt, so the dialog points the user to
        // settings.
        onPermanentlyDenied {
            bookingHomeViewModel.onUserLocationPermissionResult()
            showUserLocDialog(baseFragment.requireContext())
        }
        onShouldShowRationale { _, nonce ->
            bookingHomeViewModel.onShouldShowUserLocationPermissionRationale()
            if (firstTime) {
                firstTime = false
                showUserLocDialog(
                    baseFragment.requireContext(),
                    true
                ) {
                    nonce.use() // forwards the request to the system permission dialog
                }
            }
        }
    }
    request.send()
}

internal fun showUserLocDialog(
    context: Context,
    rationaleMode: Boolean = false,
    rationalePositiveButtonBlock: (() -> Unit)? = null
) {
    with(MaterialDialog(context)) {
        title(R.string.permission_alert_location_title)
        message(R.string.permission_alert_location_text)
        negativeButton(R.string.permission_alert_location_cancel)
        // In rationale mode OK runs the caller's block, here the nonce resuming the request; with
        // the null default it only dismisses.
        if (rationaleMode) {
            positiveButton(android.R.string.ok) {
                rationalePositiveButtonBlock?.invoke()
            }
        } else {
            positiveButton(R.string.permission_alert_location_settings) {
                with(Intent()) {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI opens this app's own details page in system settings.
                    data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(this)
                }
            }
        }
    }.show()
}
