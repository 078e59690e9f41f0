/*
 * Reports an action on an ad campaign by unpacking its Params into the repository's logging call,
 * returning that call's DataResult of Any as is.
 */
package com.galrabex.android.navily.repository.tools.usecase.campaign

import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class LogAdCampaignActionUseCase(private val adsCampaignRepository: AdsCampaignRepository) :
    BaseUseCaseDataResult<LogAdCampaignActionUseCase.Params, Any>() {

    /**
     * adCampaignId defaults to null, while adTargetingLanguageId is nullable but has no default
     * and must always be passed.
     */
    data class Params(val action:AdCampaignAction,
                      val adCampaignLocation: AdCampaignLocation,
                      val adCampaignId:Int? = null,
                      val adTargetingLanguageId:Int?)

    /**
     * Repository argument order is id, location, action, language, unlike Params.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> = adsCampaignRepository.logAdCampaign(
        executeParams.adCampaignId,
        executeParams.adCampaignLocation,
        executeParams.action,
        executeParams.adTargetingLanguageId)
}
