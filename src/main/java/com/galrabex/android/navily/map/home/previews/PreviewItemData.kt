/*
 * Wraps the three kinds of preview card content, a spot, a user and an ad campaign, behind one
 * sealed type whose id is taken from the wrapped object's id.
 */
package com.galrabex.android.navily.map.home.previews

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.campaign.AdCampaignResponse

sealed class PreviewItemData {

    abstract val id: Int

    data class PreviewSpotData(val searchItem: SearchItem): PreviewItemData() {
        override val id = searchItem.id
    }

    data class PreviewUserData(val user: User): PreviewItemData() {
        override val id = user.id
    }

    data class CampaignData(val campaign: AdCampaignResponse): PreviewItemData() {
        override val id = campaign.id
    }
}
