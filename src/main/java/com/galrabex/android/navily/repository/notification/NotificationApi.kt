/*
 * Declares two GET endpoints: the account's notification list, returned as a Call of
 * List<Notification>, and its count, returned as a NotificationCount.
 */
package com.galrabex.android.navily.repository.notification

import com.galrabex.android.navily.model.notification.Notification
import com.galrabex.android.navily.model.notification.NotificationCount
import retrofit2.Call
import retrofit2.http.GET

/**
 * Notification REST API interface
 */
interface NotificationApi {
    @GET(value = "notifications")
    fun getNotifications(): Call<List<Notification>>

    @GET(value = "notifications/count")
    fun getNotificationsCount(): Call<NotificationCount>
}
