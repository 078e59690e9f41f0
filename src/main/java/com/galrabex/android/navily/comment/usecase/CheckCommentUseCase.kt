/*
 * Asks the comment repository to check a comment's message text and returns its DataResult of
 * CommentApi.CommentCheckResponse unchanged.
 */
package com.galrabex.android.navily.comment.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.comment.CommentApi
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CheckCommentUseCase(private val commentRepository: CommentRepository) : BaseUseCaseDataResult<CheckCommentUseCase.Params, CommentApi.CommentCheckResponse>() {

	override suspend fun execute(executeParams: Params): DataResult<CommentApi.CommentCheckResponse> {
		return commentRepository.checkComment(executeParams.commentMessage)
	}

	/**
	 * commentMessage is handed over exactly as given; nothing here trims it or rejects an empty
	 * string.
	 */
	data class Params(val commentMessage: String)
}
