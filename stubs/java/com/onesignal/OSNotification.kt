// Stand-in for OneSignal's notification (see OneSignal.kt): the payload as JSON, with the title, body,
// launch URL and additional data read from it.
package com.onesignal

import org.json.JSONObject

open class OSNotification(private val payload: JSONObject) {
    val title: String? get() = payload.optString("title").takeIf { it.isNotEmpty() }
    val body: String? get() = payload.optString("body").takeIf { it.isNotEmpty() }
    val launchURL: String? get() = payload.optString("launchURL").takeIf { it.isNotEmpty() }
    val additionalData: JSONObject? get() = payload.optJSONObject("additionalData")

    fun toJSONObject(): JSONObject = JSONObject(payload.toString())
}

/** Stand-in: the event handed to the receive handler; complete(null) keeps the notification from showing. */
class OSNotificationReceivedEvent(val notification: OSNotification) {
    internal var completed: OSNotification? = null

    fun complete(notification: OSNotification?) {
        completed = notification
    }
}

/** Stand-in: what the opened handler gets on a tap. */
class OSNotificationOpenedResult(val notification: OSNotification)
