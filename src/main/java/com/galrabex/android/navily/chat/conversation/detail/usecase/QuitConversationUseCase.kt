/*
 * Leaves a conversation by passing its id to the chat repository and returning the repository's
 * result unchanged as this use case's data result.
 */
package com.galrabex.android.navily.chat.conversation.detail.usecase

import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class QuitConversationUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCaseDataResult<QuitConversationUseCase.Params, Any>() {

    data class Params(
        val conversationId: Int
    )

    override suspend fun execute(executeParams: Params) =
            chatRepository.quitConversation(executeParams.conversationId)
}
