/*
 * Exposes the repository's notification-count LiveData and lets callers request a reload.
 * refreshNotificationsCount hands Unit and an empty callback to the inherited executeAsync, and
 * execute calls the repository's getNotificationsCount. The count reaches callers only through
 * notificationsCount, because execute always returns Success(Unit).
 */
package com.galrabex.android.navily.repository.tools.usecase.notification

import androidx.lifecycle.LiveData

import com.galrabex.android.navily.model.notification.NotificationCount
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

import timber.log.Timber

class GetNotificationsCountUseCase(private val notificationRepository: NotificationRepository): BaseUseCaseDataResult<Unit, Unit>() {

    val notificationsCount: LiveData<LoadingDataResult<NotificationCount>>

    init {
        // This is the repository's own LiveData object, so observers here see whatever the
        // repository posts to it.
        notificationsCount = notificationRepository.notificationsCount
    }

    override suspend fun execute(executeParams: Unit): DataResult<Unit> {
        notificationRepository.getNotificationsCount()
        return DataResult.Success(Unit)
    }

    fun refreshNotificationsCount() {
        Timber.d("GetNotificationsCountUseCase calling refreshNotificationsCount")
        executeAsync(Unit) { }
    }
}
