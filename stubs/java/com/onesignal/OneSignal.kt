// Stand-in for the OneSignal push SDK (4.x names). Push is a service this build does not reach: the
// served client registers with its back end at start, so it is replaced by this plain stand-in,
// which keeps what the app sets and hands a notification that reaches it (deliver) to the app's
// receive handler and shows what it lets through, then a tap (open) opens the app and reaches the
// app's opened handler, as the SDK does.
package com.onesignal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object OneSignal {
    fun interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent)
    }

    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private const val EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension"
    private const val CHANNEL_ID = "onesignal_default"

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

    /**
     * A notification reaches the device: the manifest's extension decides; what it completes with is
     * posted to the system's notifications and returned, or null.
     */
    fun deliver(notification: OSNotification): OSNotification? {
        val context = context ?: return null
        val extension = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?.getString(EXTENSION_META_DATA)
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as OSRemoteNotificationReceivedHandler }
        val shown = if (extension == null) notification
        else OSNotificationReceivedEvent(notification).also { extension.remoteNotificationReceived(context, it) }.completed
        shown?.let {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT))
            manager.notify(it.hashCode(), Notification.Builder(context, CHANNEL_ID).setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(it.title).setContentText(it.body).setAutoCancel(true).build())
        }
        return shown
    }

    /** The user taps a shown notification: the app's launcher activity opens and the opened handler gets it. */
    fun open(notification: OSNotification) {
        context?.let { it.startActivity(it.packageManager.getLaunchIntentForPackage(it.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        openedHandler?.notificationOpened(OSNotificationOpenedResult(notification))
    }
}
