/*
 * Polls the notification count in the background. A timer calls the refresh every 45 seconds, and
 * each refresh runs the repository request on an IO coroutine scope, but only when a session
 * exists and a connection is available. Every call that schedules cancels the current timer first,
 * and stop also cancels running requests; a non-null timer marks polling as started.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object RefreshNotifCountManager : KoinComponent {
    private const val REFRESH_DELAY = 45000L // 45 sec
    private const val REFRESH_DELAY_SOON = 5000L // 5 sec

    private var refreshTimer: Timer? = null

    /**
     * The shared job lets stop cancel running requests through its children without closing the
     * scope.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val notificationRepository: NotificationRepository by inject()
    private val sessionStore: SessionStore by inject()
    private val connectionGateway: ConnectionGateway by inject()

    /**
     * With the default true, the old timer is dropped and the new one first fires 45 seconds after
     * this immediate refresh; with false, the timer is left alone.
     */
    fun refreshNow(alsoRestartAutomaticRefresh: Boolean = true) {
        if (alsoRestartAutomaticRefresh) {
            refreshTimer?.cancel()
            refreshTimer?.purge()
        }

        refreshNotifs()

        if (alsoRestartAutomaticRefresh)
            scheduleRefreshInFuture()
    }

    fun refreshSoon() {
        refreshTimer?.cancel()
        refreshTimer?.purge()
        scheduleRefreshInFuture(REFRESH_DELAY_SOON)
    }

    fun start() {
        // With no count yet, one is fetched at once; otherwise only the timer is restarted.
        if (notificationRepository.notificationsCount.value == null) {
            Timber.d("Starting a refreshNow...")
            refreshNow()
        } else {
            refreshTimer?.cancel()
            refreshTimer?.purge()
            scheduleRefreshInFuture()
        }
    }

    fun stop() {
        Timber.d("Stopping the automatic refresh...")
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null
        // Only the running polls end: the scope stays usable for refreshNow and a later start.
        job.cancelChildren()
    }

    fun inStarted() = this.refreshTimer != null

    private fun scheduleRefreshInFuture(delay: Long = REFRESH_DELAY) {
        Timber.d("scheduleRefreshInFuture ${delay / 1000} s")
        // A cancelled Timer cannot be scheduled again, so each call creates a new one with its own
        // thread; the first run comes after delay, and later ones every 45 seconds.
        refreshTimer = Timer().also {
            it.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        refreshNotifs()
                    }
                },
                delay,
                REFRESH_DELAY
            )
        }
    }

    private fun refreshNotifs() {
        if (sessionStore.currentSession != null && connectionGateway.isConnectionAvailable()) {
            scope.launch {
                notificationRepository.getNotificationsCount()
            }
        }
    }
}
