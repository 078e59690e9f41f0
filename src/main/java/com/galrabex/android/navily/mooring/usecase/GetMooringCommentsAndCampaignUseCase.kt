/*
 * Builds the comment list for a mooring screen. It fetches all of the mooring's comments in the
 * requested sort order, wraps each as a comment item, and inserts at most one ad campaign item
 * among them. The campaign is optional, but the comments are required.
 */
package com.galrabex.android.navily.mooring.usecase

import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetMooringCommentsAndCampaignUseCase(private val mooringRepository: MooringRepository,
                                           private val adsCampaignRepository: AdsCampaignRepository) :
    BaseUseCaseDataResult<GetMooringCommentsAndCampaignUseCase.Params, List<CommentItemData>>() {
    data class Params(
        val mooringId: Int,
        val commentSortMode: Comment.CommentSortMode)

    override suspend fun execute(executeParams: Params): DataResult<List<CommentItemData>> {

        /**
         * getOrNull turns a failed campaign lookup into null, so the comment list is still
         * returned, just without an ad.
         */
        val campaignResult = adsCampaignRepository.getCampaign(AdCampaignLocation.SPOT_COMMENTS).getOrNull()
        /**
         * getOrThrow makes a failed comments request throw out of execute instead of yielding a
         * partial or empty list.
         */
        val comments = mooringRepository.getAllMooringComments(
            executeParams.mooringId,
            executeParams.commentSortMode).getOrThrow().data
        val data = mutableListOf<CommentItemData>()
        comments.forEach {
            data.add(CommentItemData.CommentData(it))
        }

        // The campaign goes after the first comment, or first if there are no comments
        campaignResult?.let {
            // For example, three comments put the campaign at index 1, giving comment, campaign,
            // comment, comment. With no comments, the campaign is the only item, at index 0.
            data.add(when {
                data.isNotEmpty() -> 1
                else              -> 0
            }, CommentItemData.CampaignData(it))
        }

        return DataResult.Success(data)
    }
}
