/*
 * Gets a single high-accuracy location fix, converts between Location, LatLng and
 * LocationCoordinate, runs the coarse-location permission flow, and formats coordinates as
 * degrees, minutes and seconds. The permission flow starts in askUserLocPermission, which shows a
 * rationale sheet. Validating the sheet sends the system request through sendPermissionRequest,
 * and dismissing it calls the denial callback. A permanent denial or a rationale event from the
 * sent request instead shows a dialog that opens the app's settings screen.
 */
package com.galrabex.android.navily.chat.conversation.share

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.conversation.location.AskLocationSheetFragment
import com.galrabex.android.navily.model.LocationCoordinate
import com.fondesa.kpermissions.extension.listeners
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.roundToInt

fun centerOnUserLocation(
    fusedLocationProviderClient: FusedLocationProviderClient,
    onLocationResult: (Location) -> Unit
) {

    // With numUpdates set to 1 the client delivers one result and then ends the updates;
    // maxWaitTime is in milliseconds.
    val request = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1
        maxWaitTime = 10000
    }

    // The callback runs on the main looper, so onLocationResult may touch UI directly.
    fusedLocationProviderClient.requestLocationUpdates(
        request, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                onLocationResult(locationResult.lastLocation)
            }
        }, Looper.getMainLooper())
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun LatLng.toLocationCoordinate(): LocationCoordinate {
    return LocationCoordinate(latitude = latitude, longitude = longitude)
}

/**
 * Allow to ask permission
 *
 */
fun askUserLocPermission(
    fragment: Fragment,
    onPermissionAllowed: () -> Unit,
    onPermissionDeniedCallback: () -> Unit,
    requestCodeSettings: Int? = null
) {

    // In rationale mode the sheet's validate action triggers the system prompt, while dismissing
    // it reports denial without ever prompting.
    showUserLocDialog(fragment, true,
        {
            sendPermissionRequest(fragment, onPermissionAllowed, onPermissionDeniedCallback, requestCodeSettings)
        },
        {
            onPermissionDeniedCallback()
        }
    )

}

private fun sendPermissionRequest(
    fragment: Fragment,
    onPermissionAllowed: () -> Unit,
    onPermissionDeniedCallback: () -> Unit,
    requestCodeSettings: Int? = null
) {
    // Only coarse location is requested, so fixes delivered under this permission alone may be
    // approximate.
    val request =
        fragment.permissionsBuilder(Manifest.permission.ACCESS_COARSE_LOCATION).build()
    request.listeners {
        onAccepted {//permission accepted
            onPermissionAllowed()
            // Every branch detaches all listeners once it has handled a result, so a later result
            // from this request invokes no callback.
            request.detachAllListeners()
        }
        onDenied {//permission denied
            onPermissionDeniedCallback()
            request.detachAllListeners()
        }
        onPermanentlyDenied {
            //permission permanently denied
            showUserLocDialog(fragment, false, null, onPermissionDeniedCallback, requestCodeSettings)
            request.detachAllListeners()

        }
        // A rationale event goes straight to the settings dialog rather than the rationale sheet.
        onShouldShowRationale { _, _ ->
            //permission should show rationale
            showUserLocDialog(fragment, false, null, {
                onPermissionDeniedCallback()
            }, requestCodeSettings)
            request.detachAllListeners()
        }
    }
    request.send()
}


//SHOWING ALERTS
fun showUserLocDialog(
    baseFragment: Fragment,
    rationaleMode: Boolean,
    rationalePositiveButtonBlock: (() -> Unit)? = null,
    rationaleNegativeButtonBlock: (() -> Unit)? = null,
    requestCode: Int? = null
) {
    // When the fragment has no context, nothing is shown and neither callback runs.
    val context = baseFragment.context ?: return
    // Alert for showing prompt
    if (rationaleMode) {
        AskLocationSheetFragment.show(baseFragment.childFragmentManager, object :
            AskLocationSheetFragment.Listener {
            override fun onValidatePermissionAsking() {
                rationalePositiveButtonBlock?.invoke()
            }

            override fun onDismissWithoutValidating() {
                rationaleNegativeButtonBlock?.invoke()
            }

        })

    }
    // Alert to go to settings
    else {
        val builder =
            MaterialDialog(baseFragment.requireContext())
                .title(R.string.permission_alert_location_title)
                .message(R.string.permission_alert_location_text)
                .negativeButton(R.string.permission_alert_location_cancel) {
                    rationaleNegativeButtonBlock?.invoke()

                }
        builder.positiveButton(R.string.permission_alert_location_settings) {
            // The request code falls back to 30 when none is given; the result returns through the
            // fragment's onActivityResult.
            baseFragment.startActivityForResult(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI makes the settings screen open on this app's own detail page.
                data = Uri.fromParts("package", context.packageName, null)
            }, requestCode ?: 30)
        }
        builder.show()
    }

}

fun getFormattedLocationInDegree(latitude: Double, longitude: Double): String {
    try {
        // Example: 48.8584 × 3600 = 175890.24 rounds to 175890 seconds, giving 48 degrees, 3090
        // seconds left over, 51 minutes and 30 seconds, so 48° 51' 30" N.
        val latSeconds = (latitude * 3600).roundToInt()
        val latDegrees = latSeconds / 3600
        // Kotlin's % keeps the dividend's sign, so abs keeps minutes and seconds non-negative; for
        // -0.5, -1800 seconds gives 0 degrees, because the integer division truncates toward zero,
        // and 30 minutes.
        val latMinutes = (abs(latSeconds % 3600) / 60)
        val latRemainingSeconds = abs(latSeconds % 3600) % 60

        val longSeconds = (longitude * 3600).roundToInt()
        val longDegrees = longSeconds / 3600
        val longMinutes = (abs(longSeconds % 3600) / 60)
        val longRemainingSeconds = abs(longSeconds % 3600) % 60

        // Use the sign of the total seconds so values between -1 and 0 degrees keep their hemisphere
        val latitudeCardinal = if (latSeconds >= 0) "N" else "S"
        val longitudeCardinal = if (longSeconds >= 0) "E" else "W"

        // Degrees are printed without their sign, because the hemisphere letter already carries
        // it.
        return "${abs(latDegrees)}° " + "${latMinutes}' " + "${latRemainingSeconds}\" $latitudeCardinal, " +
                "${abs(longDegrees)}° " + "${longMinutes}' " + "${longRemainingSeconds}\" $longitudeCardinal"
    } catch (ex: Exception) {
        // roundToInt throws on NaN, so such input falls back to plain decimals formatted with the
        // default locale.
        return String.format("%8.5f", latitude) + "  " + String.format("%8.5f", longitude)
    }
}
