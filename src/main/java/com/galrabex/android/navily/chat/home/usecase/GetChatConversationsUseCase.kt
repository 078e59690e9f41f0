/*
 * Fetches one batch of chat conversations and maps each to display data for the signed-in user.
 * Repository errors pass through unchanged.
 */
package com.galrabex.android.navily.chat.home.usecase

import android.app.Application
import com.galrabex.android.navily.chat.home.ConversationData
import com.galrabex.android.navily.chat.home.toConversationData
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetChatConversationsUseCase(
    private val sessionStore: SessionStore,
    private val chatRepository: ChatRepository,
    private val application: Application
) :
    BaseUseCaseDataResult<Unit, List<ConversationData>>() {
    override suspend fun execute(executeParams: Unit): DataResult<List<ConversationData>> {
        // The arguments 0 and 100 are fixed, so every call gets the same single batch with no
        // paging. The exhaustive check makes both branches mandatory.
        return when (val result = chatRepository.getConversations(0, 100)) {
            is DataResult.Success -> {
                // Read only on success. The !! throws if currentSession is null, so a session must
                // exist before this runs.
                val userId = sessionStore.currentSession!!.id

                // The success payload wraps its own data list. Each conversation is converted with
                // the user id and the app resources.
                DataResult.Success(result.data.data.map { conversation ->
                    conversation.toConversationData(userId, application.resources)
                })
            }
            is DataResult.Error ->
                DataResult.Error(result.exception)
        }.exhaustive
    }
}
