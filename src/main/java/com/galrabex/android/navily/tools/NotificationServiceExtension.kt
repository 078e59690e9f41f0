package com.galrabex.android.navily.tools

import android.content.Context

import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import timber.log.Timber

/**
 * Each branch calls complete exactly once; OneSignal waits for that call to decide whether to
 * display.
 */
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    // This fires when a notification is received.
    override fun remoteNotificationReceived(
        context: Context, notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val notification = notificationReceivedEvent.notification
        val data = notification.toJSONObject()

        Timber.d("OneSignal NotificationReceived $data")

        // Si l'user est à l'affichage(courant) dans l'app
        if (isAppInForeground()) {
            // In the foreground, refreshing the count replaces showing the notification.
            Timber.d("Just received a notif, start a notif count now")
            RefreshNotifCountManager.refreshNow()

            // La notif n'est pas affichée
            notificationReceivedEvent.complete(null)

        } else {
            // notif here, when user isn't actively in the app
            notificationReceivedEvent.complete(notification)
        }
    }
}
