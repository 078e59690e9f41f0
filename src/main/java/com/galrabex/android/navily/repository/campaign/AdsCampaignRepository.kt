/*
 * Turns each AdsCampaignApi endpoint into a suspend function that awaits the Call through
 * awaitDataResult and returns a DataResult. The location and action model types are converted to
 * the raw values the endpoints expect.
 */
package com.galrabex.android.navily.repository.campaign

import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class AdsCampaignRepository(private val adsCampaignApi: AdsCampaignApi) {

    suspend fun getCampaign(adLocation: AdCampaignLocation): DataResult<AdCampaignResponse> {
        return adsCampaignApi.getAdCampaign(adLocation.value).awaitDataResult()
    }

    /**
     * adLocation.value is sent as ad_location_id and action.rawString as type. A null adId or
     * language id is passed through unchanged, so that field is dropped from the form.
     */
    suspend fun logAdCampaign(adId: Int?, adLocation: AdCampaignLocation, action: AdCampaignAction, adTargetingLanguageId: Int?): DataResult<Any> {
        return adsCampaignApi.logAdCampaignAction(adId, adLocation.value, action.rawString, adTargetingLanguageId).awaitDataResult()
    }

    suspend fun clickCampaign(campaignId: Int): DataResult<Any> {
        return adsCampaignApi.clickCampaign(campaignId).awaitDataResult()
    }

}
