/*
 * Fetches the ad campaign for one placement by passing the location in its Params to the campaign
 * repository and returning the repository's DataResult unchanged.
 */
package com.galrabex.android.navily.repository.tools.usecase.campaign

import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetCampaignUseCase(private val adsCampaignRepository: AdsCampaignRepository) :
    BaseUseCaseDataResult<GetCampaignUseCase.Params, AdCampaignResponse>() {

    data class Params(val adLocation: AdCampaignLocation)

    /**
     * Nothing is mapped or caught here, so a failure reaches the caller as whatever DataResult the
     * repository produced.
     */
    override suspend fun execute(executeParams: Params): DataResult<AdCampaignResponse> = adsCampaignRepository.getCampaign(executeParams.adLocation)
}
