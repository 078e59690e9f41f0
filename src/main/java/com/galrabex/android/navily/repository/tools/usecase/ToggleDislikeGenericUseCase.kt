package com.galrabex.android.navily.repository.tools.usecase

import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.Dislikable
import com.galrabex.android.navily.model.tools.Likable
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.DislikableRepository

/**
 * UseCase to (un)dislike a dislikable object locally and update a remote datasource accordingly.
 *
 *  dislikable Object to be (un)disliked.
 *  onDislikeFieldUpdatedCallback callback called when the dislike field is updated (necessary to update views).
 */
class ToggleDislikeGenericUseCase(
    private val alertRepository: AlertRepository,
) :
    BaseUseCaseDataResult<ToggleDislikeGenericUseCase.Params, Any>() {

    /**
     * The callback runs once after the local change and again after any rollback, so views may
     * refresh twice for one call.
     */
    data class Params(
        val dislikable: Dislikable,
        val onDislikeFieldUpdatedCallback: () -> Unit
    )

    /**
     * Only SimplifiedAlert is accepted; any other type gets an error before any local state
     * changes.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // Only alerts can be disliked for now.
        val dislikableRepository = when (executeParams.dislikable) {
            is SimplifiedAlert -> alertRepository
            else -> return DataResult.Error(Exception("Unknown dislikableRepository"))
        } as DislikableRepository

        /**
         * Read before any change so a failed dislike can restore a like it removed. Null when the
         * object is not Likable, which leaves likes untouched.
         */
        val phantomLikable: Likable? = executeParams.dislikable as? Likable
        val wasLikable: Boolean? = phantomLikable?.isLiked
        /**
         * These casts cannot fail, because every other type has already returned an error above.
         */
        val remoteActionResult = if (!(executeParams.dislikable as SimplifiedAlert).isDisliked) {
            // If not disliked, dislike it locally
            (executeParams.dislikable as SimplifiedAlert).didDislike()
            if (wasLikable == true) {
                // If it was liked, unlike it locally too.
                phantomLikable?.didUnlike()
            }
            // Views refresh before the remote call, so the new state shows at once and is reverted
            // only if the remote call fails.
            executeParams.onDislikeFieldUpdatedCallback.invoke()
            // And thus dislike it on remote.
            dislikableRepository.dislikeObject((executeParams.dislikable as SimplifiedAlert).id)
        } else {
            // If it was disliked, undislike it locally
            (executeParams.dislikable as SimplifiedAlert).didUndislike()
            executeParams.onDislikeFieldUpdatedCallback.invoke()
            // And thus undislike it on remote.
            dislikableRepository.undislikeObject((executeParams.dislikable as SimplifiedAlert).id)
        }
        return when(remoteActionResult){

            is DataResult.Success -> {
                // The remote payload is dropped; callers only learn success.
                DataResult.Success(Unit)
            }
            is DataResult.Error -> {
                // Rollback inverts the current local state. The like is put back only if the
                // dislike had removed it.
                if ((executeParams.dislikable as SimplifiedAlert).isDisliked) {
                    // If it was disliked, undislike it locally
                    (executeParams.dislikable as SimplifiedAlert).didUndislike()
                    if (wasLikable == true) {
                        phantomLikable?.didLike()
                    }
                } else {
                    // If not disliked, dislike it locally
                    (executeParams.dislikable as SimplifiedAlert).didDislike()
                }
                executeParams.onDislikeFieldUpdatedCallback.invoke()
                remoteActionResult
            }
        }
    }
}
