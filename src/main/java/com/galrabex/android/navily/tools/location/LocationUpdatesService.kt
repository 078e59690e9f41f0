/*
 * Runs a bound service whose clients reach the instance through LocalBinder. Clients then call
 * requestLocationUpdates and removeLocationUpdates to start and stop high-accuracy fused updates
 * every ten seconds. Each result's last location goes to UserPositionManager as a coordinate. The
 * requesting state is mirrored into preferences through LocationUpdatesServiceUtils. The location
 * client is only assigned in onCreate, so both request methods need the service to have been
 * created first.
 */
package com.galrabex.android.navily.tools.location

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber

/**
 * A bound service that follows the user's position while an alert is active: each fused location
 * becomes the user position that requests send ([UserPositionManager]).
 */
class LocationUpdatesService : Service() {

    /**
     * Returned from onBind, so a client in the same process can call the service's methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    private val binder = LocalBinder()

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Kept as one instance, so removeLocationUpdates unregisters the same callback that was
     * registered.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location is skipped.
            result.lastLocation?.let {
                UserPositionManager.setNewPosition(LocationCoordinate(it.latitude, it.longitude))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onBind(intent: Intent): IBinder = binder

    fun requestLocationUpdates(alert: SimplifiedAlert?) {
        Timber.d("Location updates requested for alert ${alert?.id}")
        // Set before requesting. The catch below resets it when the request is refused.
        LocationUpdatesServiceUtils.setRequestingLocationUpdates(this, true)
        try {
            // Updates are delivered on the main looper. The alert is used only in the log line
            // above.
            fusedLocationClient.requestLocationUpdates(
                LocationRequest.create()
                    .setInterval(UPDATE_INTERVAL_MS)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // Without the location permission there are no updates to follow.
            LocationUpdatesServiceUtils.setRequestingLocationUpdates(this, false)
            Timber.e(e, "Location permission missing")
        }
    }

    fun removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        LocationUpdatesServiceUtils.setRequestingLocationUpdates(this, false)
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 10_000L
    }
}
