/*
 * Updates an existing comment through the repository for the spot's kind: a Mooring goes to the
 * mooring repository, and any other Spot goes to the shop repository. Unlike creation, the
 * repository call is keyed by the comment's id, not the spot's. The spot only chooses which
 * repository is called.
 */
package com.galrabex.android.navily.comment.usecase

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class UpdateCommentUseCase(private val mooringRepository: MooringRepository, private val shopRepository: ShopRepository)
	: BaseUseCaseDataResult<UpdateCommentUseCase.Params, Comment>() {

	override suspend fun execute(executeParams: Params): DataResult<Comment> {
		return when (executeParams.spot) {
			is Mooring -> mooringRepository.updateMooringComment(executeParams.commentId, executeParams.commentData)
			else -> shopRepository.updateShopComment(executeParams.commentId, executeParams.commentData)
		}
	}

	/**
	 * spot decides which repository receives commentId, so a spot of the wrong kind routes the
	 * update to the other repository.
	 */
	data class Params(val commentId: Int, val commentData: Comment.CommentData, val spot: Spot)

}
