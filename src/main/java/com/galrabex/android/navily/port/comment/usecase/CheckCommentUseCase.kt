/*
 * Wraps a comment check as a use case: execute takes the message from Params and returns the
 * DataResult of CommentCheckResponse from the repository's checkComment as is.
 */
package com.galrabex.android.navily.port.comment.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.comment.CommentApi
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CheckCommentUseCase(
    private val commentRepository: CommentRepository
) : BaseUseCaseDataResult<CheckCommentUseCase.Params, CommentApi.CommentCheckResponse>() {

    data class Params(val commentMessage: String)

    /**
     * Success or failure from the repository is neither caught nor mapped here.
     */
    override suspend fun execute(executeParams: Params): DataResult<CommentApi.CommentCheckResponse> {
        return commentRepository.checkComment(executeParams.commentMessage)
    }
}
