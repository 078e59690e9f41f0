/*
 * Fetches the current notification count from the notification repository and returns its
 * DataResult directly; the use case needs no input, so callers pass Unit.
 */
package com.galrabex.android.navily.profilepayment.pending.usecase

import com.galrabex.android.navily.model.notification.NotificationCount
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class RefreshNotificationsCountUseCase(
        private val notificationRepository: NotificationRepository
) : BaseUseCaseDataResult<Unit, NotificationCount>() {

    override suspend fun execute(executeParams: Unit): DataResult<NotificationCount> = notificationRepository.getNotificationsCount()
}
