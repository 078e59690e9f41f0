/*
 * Loads a conversation either by its id or, when no id is given, by its receiver ids, and returns
 * the repository's result.
 */
package com.galrabex.android.navily.chat.conversation.detail.usecase

import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetConversationUseCase(
    private val chatRepository: ChatRepository
) : BaseUseCaseDataResult<GetConversationUseCase.Params, Conversation>() {

    data class Params(
        val conversationId: Int? = null,
        val receiverIds: List<Int>? = null
    )

    override suspend fun execute(executeParams: Params) =
        if (executeParams.conversationId != null) {
            chatRepository.getConversation(executeParams.conversationId)
        } else {
            // This branch runs only when conversationId is null, so null is passed here, and
            // receiverIds must then be non-null or the !! throws.
            chatRepository.getConversationLast(
                executeParams.conversationId,
                executeParams.receiverIds!!
            )
        }
}
