/*
 * Resolves the device's current location as a suspending call on top of the fused location
 * provider. It throws at once if location services are off or permission is missing, then returns
 * the cached last location when it is fresh and precise enough. Otherwise it requests a single
 * high-accuracy update whose callback resumes the coroutine. Cancelling the waiting coroutine
 * unregisters the callback, and an unavailable-location report becomes an error chosen by whether
 * services are enabled at that moment.
 */
package com.galrabex.android.navily.map.home.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.SystemClock

import com.galrabex.android.navily.coreerrormanager.LocationServiceDisabledError
import com.galrabex.android.navily.coreerrormanager.NoUserLocationError
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.corepresentation.extensions.isLocationEnabled
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.model.LocationCoordinate
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
@SuppressLint("MissingPermission")
suspend fun Context.getCurrentUserLocation(): LocationCoordinate? {
    if (!isLocationEnabled()) {
        throw LocationServiceDisabledError()
    }

    if (!hasLocationPermission()) {
        throw NoUserLocationPermissionError()
    }

    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

    Timber.e("Asking last location")
    val lastLocation = fusedLocationProviderClient.lastLocation.await()
    Timber.e("Last location : $lastLocation")
    // One day is 86,400,000,000,000 ns; it is compared against elapsed-realtime timestamps, so
    // changing the wall clock does not change a fix's age.
    val dayInNanoSecond by lazy { 1_000_000_000L * 60 * 60 * 24 }
    // Example: a cached fix 2 hours old with 50 m accuracy is returned at once; one 25 hours old,
    // with accuracy of 100000 m or worse, or null leads to a fresh request.
    if (lastLocation != null &&
        lastLocation.accuracy < 100000F &&
        (SystemClock.elapsedRealtimeNanos() - lastLocation.elapsedRealtimeNanos) < dayInNanoSecond
    ) {
        return lastLocation.toLocationCoordinate()
    } else {
        return suspendCancellableCoroutine { cont ->
            if (!hasLocationPermission()) {
                cont.resumeWithException(NoUserLocationPermissionError())
            } else {
                // numUpdates 1 makes the provider stop after one fix, and maxWaitTime is in
                // milliseconds.
                val locationPriority = LocationRequest().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    numUpdates = 1
                    maxWaitTime = 5000
                }

                fusedLocationProviderClient.requestLocationUpdates(
                    locationPriority,
                    object : LocationCallback() {
                        init {
                            val callback = this
                            // Registered at construction, so cancelling the coroutine removes this
                            // callback from the client.
                            cont.invokeOnCancellation { fusedLocationProviderClient.removeLocationUpdates(callback) }
                        }

                        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                            super.onLocationAvailability(locationAvailability)
                            // The isActive check stops a second resume if a result already
                            // arrived; updates are removed before resuming with the error.
                            if (locationAvailability?.isLocationAvailable != true && cont.isActive) {
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                if (this@getCurrentUserLocation.isLocationEnabled()) {
                                    cont.resumeWithException(NoUserLocationError())
                                } else {
                                    cont.resumeWithException(LocationServiceDisabledError())
                                }
                            }
                        }

                        override fun onLocationResult(locationResult: LocationResult?) {
                            if (cont.isActive) {
                                // A result without a location resumes with null rather than with
                                // an error.
                                cont.resume(locationResult?.lastLocation?.toLocationCoordinate())
                            }
                        }
                    },
                    Looper.getMainLooper()
                ).addOnFailureListener { exception ->
                    cont.resumeWithException(exception)
                }
            }
        }
    }
}
