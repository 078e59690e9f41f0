/*
 * Fetches one shop's comments in a requested sort order and wraps each as a CommentItemData entry.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetShopCommentsUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<GetShopCommentsUseCase.Params, List<CommentItemData>>() {

    data class Params(
        val shopId: Int,
        val commentSortMode: Comment.CommentSortMode
    )

    override suspend fun execute(executeParams: Params): DataResult<List<CommentItemData>> {
        /**
         * Only the data list of the paged result is read.
         */
        val paging = shopRepository.getAllShopComments(executeParams.shopId, executeParams.commentSortMode).getOrThrow()
        /**
         * Each comment maps to one CommentData in the same order, so three comments give a
         * three-item mutable list.
         */
        return DataResult.Success(paging.data.map { comment -> CommentItemData.CommentData(comment) }.toMutableList())
    }
}
