/*
 * Creates a comment on a spot by sending it to the repository for that kind of spot. execute
 * checks the runtime type of the Params spot: a Mooring goes to the mooring repository and every
 * other Spot goes to the shop repository. Either way the spot's id and the comment data are passed
 * on, and the repository's DataResult is returned as is.
 */
package com.galrabex.android.navily.comment.usecase

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateCommentUseCase(private val mooringRepository: MooringRepository, private val shopRepository: ShopRepository)
	: BaseUseCaseDataResult<CreateCommentUseCase.Params, Comment>() {

	override suspend fun execute(executeParams: Params): DataResult<Comment> {
		// The else branch catches any Spot that is not a Mooring, so a new Spot subtype would also
		// be routed to the shop repository.
		return when (executeParams.spot) {
			is Mooring -> mooringRepository.createMooringComment(executeParams.spot.id, executeParams.commentData)
			else -> shopRepository.createShopComment(executeParams.spot.id, executeParams.commentData)
		}
	}

	data class Params(val spot: Spot, val commentData: Comment.CommentData)
}
