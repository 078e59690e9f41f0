/*
 * Builds the comment list shown for a port, with an ad campaign item inserted when one is
 * available. execute loads the campaign, then the sorted comments, stamps the port name onto
 * replies, wraps each comment as an item and places the campaign item. The campaign is read with
 * getOrNull and the comments with getOrThrow.
 */
package com.galrabex.android.navily.port.usecase

import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetPortCommentsAndCampaignUseCase(
    private val portRepository: PortRepositoryImpl,
    private val adsCampaignRepository: AdsCampaignRepository,
) : BaseUseCaseDataResult<GetPortCommentsAndCampaignUseCase.Params, List<CommentItemData>>() {

    data class Params(
        val port: Port,
        val commentSortMode: Comment.CommentSortMode,
    )

    override suspend fun execute(executeParams: Params): DataResult<List<CommentItemData>> {
        /**
         * The campaign for the spot comments location is requested before the comments, one call
         * after the other.
         */
        val campaignResponse = adsCampaignRepository.getCampaign(AdCampaignLocation.SPOT_COMMENTS).getOrNull()
        val comments = portRepository.getAllPortComments(
            portId = executeParams.port.id,
            commentSortMode = executeParams.commentSortMode,
        ).getOrThrow().data

        // On renseigne le nom de l'auteur des réponses avec le nom du port
        comments.filter { comment -> comment.response != null }
            .map { it.response!!.authorName = executeParams.port.name }
        /**
         * The list is mutable and typed to the base CommentItemData so that a CampaignData item
         * can be inserted.
         */
        val commentItems = comments.map { CommentItemData.CommentData(it) }.toMutableList<CommentItemData>()
        campaignResponse?.let { campaignResponse ->
            val index = if (commentItems.isNotEmpty()) 1 else 0
            commentItems.add(index, CommentItemData.CampaignData(campaign = campaignResponse))
        }
        return DataResult.Success(commentItems)
    }
}
