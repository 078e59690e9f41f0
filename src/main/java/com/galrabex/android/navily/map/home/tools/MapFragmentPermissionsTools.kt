/*
 * Runs the coarse-location permission flow for a map fragment and reports the outcome to the
 * shared map view model. It first shows a rationale bottom sheet. Confirming the sheet sends the
 * runtime request, and dismissing it reports false. Acceptance reports true. A denial, a permanent
 * denial or a rationale callback instead opens a dialog whose settings button leads to the app's
 * system details page and whose cancel button reports false. Each callback detaches every listener
 * after it runs, so one request is handled once.
 */
package com.galrabex.android.navily.map.home.tools

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.corepresentation.MapSharedViewModel
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.home.AskLocationSheetFragment
import com.fondesa.kpermissions.extension.listeners
import com.fondesa.kpermissions.extension.permissionsBuilder

fun askUserLocPermission(baseFragment: BaseFragment, mapViewModel: MapSharedViewModel) {
    showUserLocDialog(
        baseFragment,
        rationaleMode = true,
        rationalePositiveButtonBlock = { sendPermissionRequest(baseFragment, mapViewModel) },
        rationaleNegativeButtonBlock = { mapViewModel.onUserLocationPermissionResult(false) }
    )
}

private fun sendPermissionRequest(baseFragment: BaseFragment, mapViewModel: MapSharedViewModel) {
    // If the fragment has no activity, the request stays null, so no listeners are attached,
    // nothing is sent and the view model receives no result.
    val request = baseFragment.activity?.permissionsBuilder(Manifest.permission.ACCESS_COARSE_LOCATION)?.build()
    request?.listeners {
        onAccepted {
            mapViewModel.onUserLocationPermissionResult(true)
            request.detachAllListeners()
        }
        onDenied {
            showUserLocDialog(baseFragment, false, rationaleNegativeButtonBlock = {
                mapViewModel.onUserLocationPermissionResult(false)
            })
            request.detachAllListeners()
        }
        onPermanentlyDenied {
            showUserLocDialog(baseFragment, false, rationaleNegativeButtonBlock = {
                mapViewModel.onUserLocationPermissionResult(false)
            })
            request.detachAllListeners()
        }
        // A repeatable denial gets the same settings dialog as a permanent one, so the request is
        // not retried from here.
        onShouldShowRationale { _, _ -> // Called when some permissions are denied but can be asked again.
            showUserLocDialog(baseFragment, false, rationaleNegativeButtonBlock = {
                mapViewModel.onUserLocationPermissionResult(false)
            })
            request.detachAllListeners()
        }
    }
    request?.send()
}

fun showUserLocDialog(
    baseFragment: BaseFragment,
    rationaleMode: Boolean,
    rationalePositiveButtonBlock: (() -> Unit)? = null,
    rationaleNegativeButtonBlock: (() -> Unit)? = null
) {
    // In rationale mode both blocks are wired to the bottom sheet, while the dialog branch uses
    // only the negative block and ignores the positive one.
    if (rationaleMode) {
        val listener = object : AskLocationSheetFragment.Listener {
            override fun onValidatePermissionAsking() {
                rationalePositiveButtonBlock?.invoke()
            }

            override fun onDismissWithoutValidating() {
                rationaleNegativeButtonBlock?.invoke()
            }
        }
        AskLocationSheetFragment.getInstance(listener).show(baseFragment.childFragmentManager, null)
    } else {
        MaterialDialog(baseFragment.requireContext())
            .title(R.string.permission_alert_location_title)
            .message(R.string.permission_alert_location_text)
            .negativeButton(R.string.permission_alert_location_cancel) {
                rationaleNegativeButtonBlock?.invoke()
            }
            .positiveButton(R.string.permission_alert_location_settings) {
                val context = baseFragment.requireContext()
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package" scheme with this app's package name makes the settings screen
                    // open on this app's own details page.
                    data = Uri.fromParts("package", baseFragment.requireContext().packageName, null)
                }.also { context.startActivity(it) }
            }
            .show()
    }
}
