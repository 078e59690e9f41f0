/*
 * Toggles a conversation's archived flag optimistically: the Archiveable is flipped locally and
 * the callback fires before the repository request, so the UI changes at once. A failed request
 * flips the flag back, fires the callback again and returns the error.
 */
package com.galrabex.android.navily.chat.conversation.detail.usecase

import com.galrabex.android.navily.model.tools.Archiveable
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ToggleArchiveUseCase(private val chatRepository: ChatRepository) :
    BaseUseCaseDataResult<ToggleArchiveUseCase.Params, Any>() {

    data class Params(
        val archiveable: Archiveable,
        val onArchiveFieldUpdatedCallback: () -> Unit
    )

    /**
     * For example, with isArchived false, didArchive runs, the callback fires and
     * archiveConversation(id) is sent; on success the caller gets Success(Unit), not the
     * repository's payload.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        val archiveable = executeParams.archiveable

        val isArchived = archiveable.isArchived

        val archiveResult = if (!isArchived) {
            archiveable.didArchive()
            executeParams.onArchiveFieldUpdatedCallback()
            chatRepository.archiveConversation(archiveable.id)
        } else {
            archiveable.didUnarchive()
            executeParams.onArchiveFieldUpdatedCallback()
            chatRepository.unarchiveConversation(archiveable.id)
        }

        return when (archiveResult) {
            is DataResult.Success -> DataResult.Success<Unit>(Unit)
            is DataResult.Error -> {
                // Revert the optimistic state change when the request fails
                if (archiveable.isArchived) {
                    archiveable.didUnarchive()
                } else {
                    archiveable.didArchive()
                }
                // The second callback lets the UI show the restored value, and the repository's
                // Error is returned unchanged.
                executeParams.onArchiveFieldUpdatedCallback()
                archiveResult
            }
        }
    }

}
