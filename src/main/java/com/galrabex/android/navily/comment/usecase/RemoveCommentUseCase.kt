/*
 * Removes a comment by passing the Params spotId straight to the comment repository and returning
 * its DataResult, whose payload is typed Any?.
 */
package com.galrabex.android.navily.comment.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class RemoveCommentUseCase(private val commentRepository: CommentRepository) :
	BaseUseCaseDataResult<RemoveCommentUseCase.Params, Any?>() {

	override suspend fun execute(executeParams: Params): DataResult<Any?> {
		// The id is forwarded without any check, so zero or negative values reach the repository
		// unchanged.
		return commentRepository.removeComment(executeParams.spotId)
	}

	data class Params(val spotId: Int)

}
