package com.galrabex.android.navily.repository.tools.usecase

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.Dislikable
import com.galrabex.android.navily.model.tools.Likable
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.tools.LikableRepository

/**
 * UseCase to (un)like a likable object locally and update a remote datasource accordingly.
 *
 * likable Object to be (un)liked.
 * onLikeFieldUpdatedCallback callback called when the like field is updated (necessary to update views).
 */
class ToggleLikeGenericUseCase(
    private val mediaRepository: MediaRepository,
    private val commentRepository: CommentRepository,
    private val alertRepository: AlertRepository,
) :
    BaseUseCaseDataResult<ToggleLikeGenericUseCase.Params, Any>() {

    /**
     * The callback runs once after the local change and again after any rollback, so views may
     * refresh twice for one call.
     */
    data class Params(
        val likable: Likable,
        val onLikeFieldUpdatedCallback: () -> Unit
    )

    /**
     * Media, Comment and SimplifiedAlert each use their own repository; any other type gets an
     * error before any local state changes.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // Is the likable a media, a comment or an alert ?
        val likableRepository = when (executeParams.likable) {
            is Media -> mediaRepository
            is Comment -> commentRepository
            is SimplifiedAlert -> alertRepository
            else -> return DataResult.Error(Exception("Unknown likableRepository"))
        } as LikableRepository

        /**
         * Read before any change so a failed like can restore a dislike it removed. Null when the
         * object is not Dislikable, which leaves dislikes untouched.
         */
        val phantomDislikable: Dislikable? = executeParams.likable as? Dislikable
        val wasDislikable: Boolean? = phantomDislikable?.isDisliked
        val remoteActionResult = if (!executeParams.likable.isLiked) {
            // If not liked, like it locally
            executeParams.likable.didLike()
            if (wasDislikable == true) {
                // If it was disliked, undislike it locally too.
                phantomDislikable?.didUndislike()
            }
            // Views refresh before the remote call, so the new state shows at once and is reverted
            // only if the remote call fails.
            executeParams.onLikeFieldUpdatedCallback.invoke()
            // And thus like it on remote.
            likableRepository.likeObject(executeParams.likable.id)
        } else {
            // If it was liked, unlike it locally
            executeParams.likable.didUnlike()
            executeParams.onLikeFieldUpdatedCallback.invoke()
            // And thus unlike it on remote.
            likableRepository.unlikeObject(executeParams.likable.id)
        }
        return when(remoteActionResult){

            is DataResult.Success -> {
                // The remote payload is dropped; callers only learn success.
                DataResult.Success(Unit)
            }
            is DataResult.Error -> {
                // Rollback inverts the current local state. The dislike is put back only if the
                // like had removed it.
                if (executeParams.likable.isLiked) {
                    // If it was liked, unlike it locally
                    executeParams.likable.didUnlike()
                    if (wasDislikable == true) {
                        phantomDislikable?.didDislike()
                    }
                } else {
                    // If not liked, like it locally
                    executeParams.likable.didLike()
                }
                executeParams.onLikeFieldUpdatedCallback.invoke()
                remoteActionResult
            }
        }
    }
}
