/*
 * Exposes comment endpoints as suspend functions, each awaited through awaitDataResult. It also
 * implements LikableRepository, so code written against that interface can like or unlike a
 * comment by its id.
 */
package com.galrabex.android.navily.repository.comment

import com.galrabex.android.navily.repository.tools.LikableRepository
import com.galrabex.android.navily.repository.tools.awaitDataResult

class CommentRepository(
    private val commentApi: CommentApi
) : LikableRepository {

    /**
     * likableId is used as the comment id in the path of the like and unlike endpoints.
     */
    override suspend fun likeObject(likableId: Int) = commentApi.likeComment(likableId).awaitDataResult()

    override suspend fun unlikeObject(likableId: Int) = commentApi.unlikeComment(likableId).awaitDataResult()

    suspend fun removeComment(commentId: Int) = commentApi.removeComment(commentId).awaitDataResult()

    suspend fun reportComment(commentId: Int, message: String) = commentApi.reportComment(
        commentId,
        message
    ).awaitDataResult()

    suspend fun checkComment(message: String) = commentApi.checkComment(message).awaitDataResult()

    suspend fun updateComment(
        commentId: Int,
        message: String,
        rating: Int
    ) = commentApi.updateComment(commentId, message, rating).awaitDataResult()

}
