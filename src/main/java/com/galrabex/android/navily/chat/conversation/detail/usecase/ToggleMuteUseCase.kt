/*
 * Mutes or unmutes a conversation optimistically, mirroring the archive toggle: the Muteable's
 * flag flips and the callback fires before the repository call. On failure the flip is undone and
 * the callback fires again.
 */
package com.galrabex.android.navily.chat.conversation.detail.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.Muteable
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ToggleMuteUseCase(private val chatRepository: ChatRepository) : BaseUseCaseDataResult<ToggleMuteUseCase.Params, Any>() {
    data class Params(
        val muteable: Muteable,
        val onMuteFieldUpdatedCallback: () -> Unit
    )

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        val muteable = executeParams.muteable

        val isMuted = muteable.isMuted

        /**
         * The branch uses the flag read before any change, so a muted conversation takes the
         * unmute path and an unmuted one the mute path.
         */
        val muteResult = if (!isMuted) {
            muteable.didMute()
            executeParams.onMuteFieldUpdatedCallback()
            chatRepository.muteConversation(muteable.id)
        } else {
            muteable.didUnmute()
            executeParams.onMuteFieldUpdatedCallback()
            chatRepository.unmuteConversation(muteable.id)
        }

        return when (muteResult) {
            is DataResult.Success -> DataResult.Success<Unit>(Unit)
            is DataResult.Error -> {
                // Revert the optimistic state change when the request fails
                if (muteable.isMuted) {
                    // The flag is read again here, after the optimistic flip, so this undoes
                    // whichever direction was applied above.
                    muteable.didUnmute()
                } else {
                    muteable.didMute()
                }
                executeParams.onMuteFieldUpdatedCallback()
                // The error from the repository goes back to the caller as-is.
                muteResult
            }
        }
    }

}
