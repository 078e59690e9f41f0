/*
 * Sends a chat message that may carry text, an image file, a spot and a location. When a file is
 * given, it is uploaded first, and the resulting media id is sent with the message in place of the
 * file.
 */
package com.galrabex.android.navily.chat.conversation.detail.usecase

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.chat.ConversationMessage
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

import java.io.File

class SendMessageUseCase(
    private val chatRepository: ChatRepository,
    private val mediaRepository: MediaRepository
) : BaseUseCaseDataResult<SendMessageUseCase.Params, ConversationMessage>() {

    data class Params(
        val conversationId: Int,
        val message: String?,
        val file: File?,
        val spot: SearchItem?,
        val location: LocationCoordinate?
    )

    override suspend fun execute(executeParams: Params): DataResult<ConversationMessage> =
        chatRepository.sendMessage(
            conversationId = executeParams.conversationId,
            message = executeParams.message,
            mediaId = executeParams.file?.let {
                /**
                 * getOrThrow throws on a failed upload before sendMessage is called, so no message
                 * goes out; with no file, mediaId is null and no upload happens.
                 */
                mediaRepository.uploadMediaImage(it).getOrThrow().id
            },
            spot = executeParams.spot,
            location = executeParams.location
        )
}
