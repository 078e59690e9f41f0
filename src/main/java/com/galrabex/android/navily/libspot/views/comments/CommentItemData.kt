/*
 * Sealed row type for the comments list: each item is either a user comment or an ad campaign
 * shown among them.
 */
package com.galrabex.android.navily.libspot.views.comments

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.campaign.AdCampaignResponse

sealed class CommentItemData() {

    data class CommentData(val comment: Comment): CommentItemData()

    data class CampaignData(val campaign: AdCampaignResponse): CommentItemData()

}
