/*
 * Resolves the user's position through the fused location provider, either as a suspend call that
 * prefers a recent, accurate cached fix and otherwise waits briefly for one fresh high-accuracy
 * update, or through callbacks driven by a coarse-location permission request from a Fragment.
 * getCurrentUserLocation checks location services and permission before touching the client, and
 * pushes each non-null coordinate it returns to UserPositionManager. askUserLocPermission sends
 * the request: acceptance leads to getUserLocation, while a rationale or a permanent denial leads
 * to showUserLocDialog, which either re-sends the request or opens the app's system settings page.
 */
package com.galrabex.android.navily.libspot.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.coreerrormanager.LocationServiceDisabledError
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.corepresentation.extensions.isLocationEnabled
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.fondesa.kpermissions.extension.listeners
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Defaults work out to 86,400,000 ms (24 h) of age, 100,000 m of accuracy and 5,000 ms of waiting.
 * Returns null when the fresh request times out or yields no location, and throws when services
 * are off, permission is missing or the request fails.
 */
suspend fun getCurrentUserLocation(
        context: Context,
        maxElapsedTimeInMs: Long = 60_000 * 60 * 24, // discard position if is cached from more than 24Hr
        minimumAccuracyInMeters: Long = 100_000, // discard position if less accurate than 100km
        maxWaitTimeForLocInMs: Long = 5_000 // wait max 5sec for fresh position
): LocationCoordinate? {
    if (!context.isLocationEnabled()) {
        throw LocationServiceDisabledError()
    }
    if (!context.hasLocationPermission()) {
        throw NoUserLocationPermissionError()
    }

    val client = LocationServices.getFusedLocationProviderClient(context)
    // lastLocation can be null, for example when the device has no cached fix, which sends control
    // to the fresh-request branch.
    val lastLoc = client.lastLocation.await()
    Timber.d("lastLocation: $lastLoc")
    // return last location if is fresh enough and accurate, otherwise request a new loc
    if (lastLoc != null &&
            lastLoc.accuracy < minimumAccuracyInMeters &&
            (SystemClock.elapsedRealtimeNanos() - lastLoc.elapsedRealtimeNanos) / 1_000_000 < maxElapsedTimeInMs
    ) {
        // A fix 2 hours old gives 7,200,000,000,000 ns / 1,000,000 = 7,200,000 ms, which is under
        // 86,400,000, so with 30 m accuracy (under 100,000) the cached fix is used.
        val coord = lastLoc.toLocationCoordinate()
        UserPositionManager.setNewPosition(coord)
        return coord
    } else {
        // When the timeout expires, the inner coroutine is cancelled and this expression becomes
        // null instead of throwing.
        return withTimeoutOrNull(maxWaitTimeForLocInMs) { suspendCancellableCoroutine<LocationCoordinate?> { cont ->
            if (!context.hasLocationPermission()) {
                // Failing here surfaces the permission error to the caller rather than letting the
                // wait end as a timeout null.
                cont.resumeWithException(NoUserLocationPermissionError())
                return@suspendCancellableCoroutine
            }
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // A single update means onLocationResult runs once, so the continuation is resumed
                // only one time.
                numUpdates = 1 // get only last update
                maxWaitTime = maxWaitTimeForLocInMs
            }
            val callback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult?) {
                            val coord = locationResult?.lastLocation?.toLocationCoordinate()
                            if (coord != null) UserPositionManager.setNewPosition(coord)
                            cont.resume(coord)
                        }
                    }
            // Unregisters the callback if the timeout cancels the wait before a fix arrives.
            cont.invokeOnCancellation { client.removeLocationUpdates(callback) }
            // Callbacks are delivered on the main looper, and a failed registration task resumes
            // the caller with its exception.
            client.requestLocationUpdates(locationRequest,
                    callback,
                    Looper.getMainLooper())
                    .addOnFailureListener { cont.resumeWithException(it) }
        } }
    }
}

/**
 * Keeps only latitude and longitude, so accuracy and time are dropped.
 */
fun Location.toLocationCoordinate() = LocationCoordinate(latitude, longitude)

/**
 * Check if location permission is already given to the app.
 * If not already given, it will ask the permission, and
 * return the found location to [onLocationResultCallback]
 * if user accept the permission. If user refuse, a dialog will
 * be shown depending on "don't ask again" a new request
 * or a link to the android settings will show up.
 */
fun askUserLocPermission(
        baseFragment: Fragment,
        fusedLocationProviderClient: FusedLocationProviderClient,
        onLocationResultCallback: (Location) -> Unit,
        onPermissionDeniedCallback: () -> Unit,
        requestCodeSettings: Int? = null
) {
    // run makes the fragment the receiver, so isAdded and this@run refer to it.
    baseFragment.run {
        permissionsBuilder(Manifest.permission.ACCESS_COARSE_LOCATION).build().apply {
            listeners {
                onAccepted {
                    // The isAdded check keeps a late fix from reaching a fragment that has already
                    // been detached, and null locations are dropped.
                    getUserLocation(fusedLocationProviderClient) { location ->
                        if (location != null && isAdded) {
                            onLocationResultCallback(location)
                        }
                    }
                }
                onDenied {
                    onPermissionDeniedCallback()
                }
                // Settings mode: cancelling the dialog calls onPermissionDeniedCallback, and the
                // positive button leaves the app for its settings page.
                onPermanentlyDenied {
                    showUserLocDialog(this@run, false, null, onPermissionDeniedCallback, requestCodeSettings)
                }
                // In rationale mode, OK uses the nonce to re-send the permission request, so no
                // settings request code is passed.
                onShouldShowRationale { _, nonce ->
                    showUserLocDialog(this@run, true, { nonce.use() }, onPermissionDeniedCallback)
                }
            }
        }.send()
    }
}

fun showUserLocDialog(
        fragment: Fragment,
        rationaleMode: Boolean,
        rationalePositiveButtonBlock: (() -> Unit)? = null,
        rationaleNegativeButtonBlock: (() -> Unit)? = null,
        requestCode: Int? = null
) {
    // If the fragment has no context, as when it is detached, no dialog is shown.
    fragment.context?.run {
        val dialog = MaterialDialog(this)
                .title(R.string.permission_alert_location_title)
                .message(R.string.permission_alert_location_text)
                .negativeButton(R.string.permission_alert_location_cancel) { rationaleNegativeButtonBlock?.invoke() }
        if (rationaleMode) {
            dialog.positiveButton(android.R.string.ok) { rationalePositiveButtonBlock?.invoke() }
        } else {
            // The settings result returns to the fragment's onActivityResult under requestCode, or
            // 30 when none is given.
            dialog.positiveButton(R.string.permission_alert_location_settings) {
                fragment.startActivityForResult(
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", this@run.packageName, null)
                        },
                        requestCode ?: 30
                )
            }
        }
        dialog.show()
    }
}

/**
 * The lint warning is suppressed because the only caller shown runs this from onAccepted, after
 * the permission is granted.
 */
@SuppressLint("MissingPermission")
fun getUserLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        onLocationResult: (Location?) -> Unit
) {
    // Request a single fresh location update.
    val locationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1 // get only last update
        // Unlike getCurrentUserLocation, there is no timeout here, so onLocationResult may never
        // be called.
        maxWaitTime = 10_000 // 10sec to wait for fresh position
    }
    fusedLocationProviderClient
            .requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    // A null location is passed through unchanged, and askUserLocPermission
                    // filters it out.
                    val loc = locationResult?.lastLocation
                    onLocationResult(loc)
                }
            }, Looper.getMainLooper())
}
