package com.galrabex.android.navily.tools.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galrabex.android.navily.model.alert.SimplifiedAlert

/**
 * A binder class to control the [LocationUpdatesService]
 *
 * @param appContext An Android context preferably the Application Context
 */
class LocationUpdatesBinder(private val appContext: Context) : LifecycleObserver {

    /** Location updates service instance */
    private var locationUpdatesService: LocationUpdatesService? = null

    /** Location updates service binding status */
    private var locationUpdatesServiceBound = false

    /** Whether bindService was called and not yet matched by unbindService */
    private var locationUpdatesServiceBindRequested = false

    /* An intermediate callback used when `onNewAlert` methods is called when the service isn't
     * currently bound but the `onStart` one comes later */
    private var delayedNewAlertCallback: DelayedNewAlertCallback? = null

    // Monitors the state of the connection to the service
    private val locationUpdatesServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Get the service instance
            val binder = service as LocationUpdatesService.LocalBinder
            locationUpdatesService = binder.service
            // The flag must be set before the replay below, or onNewAlert would store the pending
            // alert again.
            locationUpdatesServiceBound = true
            // If we have an intermediate callback we call onNewAlert with its value
            if (delayedNewAlertCallback != null)
                // Replays the last alert received before binding; onNewAlert clears the stored
                // callback, so it runs once.
                onNewAlert(
                    delayedNewAlertCallback!!.hasAlert,
                    delayedNewAlertCallback!!.eventualAlertObject
                )
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Until a new connection arrives, onNewAlert stores alerts instead of calling the
            // service.
            locationUpdatesService = null
            locationUpdatesServiceBound = false
        }
    }

    /**
     * Bounds the service.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // BIND_AUTO_CREATE starts the service if needed; the connection arrives asynchronously in
        // onServiceConnected.
        appContext.bindService(
            Intent(
                appContext,
                LocationUpdatesService::class.java
            ), locationUpdatesServiceConnection, Context.BIND_AUTO_CREATE
        )
        locationUpdatesServiceBindRequested = true
    }

    /**
     * Unbounds the service.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Unbinding follows every bind request, whether or not the connection has arrived or is
        // still alive.
        if (locationUpdatesServiceBindRequested) {
            appContext.unbindService(locationUpdatesServiceConnection)
            locationUpdatesServiceBindRequested = false
            locationUpdatesServiceBound = false
        }
    }

    /**
     * A callback executed on new alert notification via [LocationUpdatesService].
     *
     * @param hasAlert `true` when an alert is present else `false`
     * @param eventualAlertObject An eventual alert object where found an alert
     */
    fun onNewAlert(hasAlert: Boolean, eventualAlertObject: SimplifiedAlert?) {
        // Only the latest alert is kept, so a newer call replaces an earlier pending one.
        delayedNewAlertCallback = null
        if (!locationUpdatesServiceBound) {
            delayedNewAlertCallback = DelayedNewAlertCallback(
                hasAlert,
                eventualAlertObject
            )
            return
        }
        // The shared requesting state keeps updates from being started twice or stopped when not
        // running.
        if (hasAlert) {
            // We have one alert in the vicinity of Navily
            if (!LocationUpdatesServiceUtils.requestingLocationUpdates(appContext))
            // Start location updates service
                locationUpdatesService?.requestLocationUpdates(eventualAlertObject)
        } else {
            // No more alerts in the vicinity of Navily
            if (LocationUpdatesServiceUtils.requestingLocationUpdates(appContext))
            // Stop location updates service
                locationUpdatesService?.removeLocationUpdates()
        }
    }

    /**
     * Holds information about a notification not yet posted form the
     * [LocationUpdatesBinder.onNewAlert] method.
     */
    private data class DelayedNewAlertCallback(
        val hasAlert: Boolean,
        val eventualAlertObject: SimplifiedAlert?
    )
}
