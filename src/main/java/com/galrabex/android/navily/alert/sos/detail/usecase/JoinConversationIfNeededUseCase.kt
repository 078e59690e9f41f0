/*
 * Adds the session user to an alert's conversation unless the cached notification counts already
 * list that conversation among chat alert conversations. Already listed means success with no
 * repository call.
 */
package com.galrabex.android.navily.alert.sos.detail.usecase

import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class JoinConversationIfNeededUseCase(
    private val chatRepository: ChatRepository,
    private val notificationRepository: NotificationRepository,
    private val sessionStore: SessionStore,
) : BaseUseCaseDataResult<JoinConversationIfNeededUseCase.Params, Any>() {
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // Any missing link makes the check false, so a join is attempted: counts not loaded, a
        // non-success result, no chat data or no id list. Example: ids [4, 7] with conversationId
        // 7 gives false; 9 gives true.
        val needToJoinConv = !(
            notificationRepository
                .notificationsCount
                .value
                ?.getOrNull()
                ?.chat
                ?.alertConversationIds
                ?.contains(
                    executeParams.alert.conversationId,
                ) ?: false
            )
        if (!needToJoinConv) return DataResult.Success(Unit)
        // This requires the alert to carry a conversation id and a session to be open, or the !!
        // throws.
        return chatRepository.addReceivers(
            conversationId = executeParams.alert.conversationId!!,
            receiverIds =
                listOf(
                    sessionStore.currentSession!!.id,
                ),
        )
    }

    data class Params(
        val alert: SimplifiedAlert,
    )
}
