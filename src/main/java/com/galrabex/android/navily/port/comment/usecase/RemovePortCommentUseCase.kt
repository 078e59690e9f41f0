/*
 * Removes a comment as a use case. execute passes the Int from Params to
 * commentRepository.removeComment and returns that DataResult, typed Any, so no specific payload
 * type reaches callers.
 */
package com.galrabex.android.navily.port.comment.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class RemovePortCommentUseCase(
    private val commentRepository: CommentRepository
) : BaseUseCaseDataResult<RemovePortCommentUseCase.Params, Any>() {

    data class Params(val portId: Int)

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        return commentRepository.removeComment(executeParams.portId)
    }
}
