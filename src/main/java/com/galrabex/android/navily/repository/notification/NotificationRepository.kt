/*
 * Fetches notifications and their count through NotificationApi, and exposes the count's loading
 * state as LiveData that observers can watch.
 */
package com.galrabex.android.navily.repository.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.notification.Notification
import com.galrabex.android.navily.model.notification.NotificationCount
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.tools.toLoadingDataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

/**
 * Notification data repository
 */
class NotificationRepository(private val notificationApi: NotificationApi) {
    /** [NotificationCount] [LiveData] for observable changes */
    private val _notificationsCount = MutableLiveData<LoadingDataResult<NotificationCount>>()
    val notificationsCount: LiveData<LoadingDataResult<NotificationCount>>
        get() = _notificationsCount

    /** Refresh local notification count */
    fun refreshLocalNotifCount() {
        // Does nothing when there is no value yet or it yields no count; otherwise it sets the
        // same count again as a new Success so that observers fire again. This uses setValue, so
        // call it on the main thread.
        _notificationsCount.value?.getOrNull()?.let {
            _notificationsCount.value = LoadingDataResult.Success(it)
        }
    }

    /** Account notifications */
    suspend fun getNotifications(): DataResult<List<Notification>> =
        notificationApi.getNotifications().awaitDataResult()

    /** Account notification count */
    suspend fun getNotificationsCount(): DataResult<NotificationCount> {
        // postValue allows calling from any thread; if both posts arrive before the main thread
        // handles them, observers may see only the final result.
        _notificationsCount.postValue(LoadingDataResult.Loading())

        return notificationApi.getNotificationsCount().awaitDataResult().also {
            _notificationsCount.postValue(it.toLoadingDataResult())
        }
    }
}
