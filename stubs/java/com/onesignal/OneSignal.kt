// Stand-in for the OneSignal push SDK (4.x names). Push is a service this build does not reach: the
// served client registers with its back end at start, so it is replaced by this plain stand-in,
// which keeps what the app sets and hands a notification that reaches it (deliver) to the app's
// receive handler, then a tap (open) to the app's opened handler, as the SDK does.
package com.onesignal

import android.content.Context
import android.content.pm.PackageManager

object OneSignal {
    fun interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent)
    }

    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private const val EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension"

    private var context: Context? = null
    var appId: String? = null
        private set
    private var openedHandler: OSNotificationOpenedHandler? = null

    @JvmStatic
    fun initWithContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun setAppId(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler?) {
        openedHandler = handler
    }

    /** A notification reaches the device: the manifest's extension decides; returns what is shown, or null. */
    fun deliver(notification: OSNotification): OSNotification? {
        val context = context ?: return null
        val extension = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?.getString(EXTENSION_META_DATA)
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as OSRemoteNotificationReceivedHandler }
            ?: return notification
        val event = OSNotificationReceivedEvent(notification)
        extension.remoteNotificationReceived(context, event)
        return event.completed
    }

    /** The user taps a shown notification. */
    fun open(notification: OSNotification) {
        openedHandler?.notificationOpened(OSNotificationOpenedResult(notification))
    }
}
