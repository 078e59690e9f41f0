/*
 * Fetches the last premium offer for a purchase token: execute takes the token from Params, passes
 * it straight to PremiumRepository and returns the repository's DataResult unchanged, with no
 * checks or mapping.
 */
package com.galrabex.android.navily.premium.helper

import com.galrabex.android.navily.model.LastPremiumOffer
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.premium.PremiumRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetLastPremiumOfferUseCase(private val premiumRepository: PremiumRepository) :
    BaseUseCaseDataResult<GetLastPremiumOfferUseCase.Params, LastPremiumOffer>() {

    override suspend fun execute(executeParams: Params): DataResult<LastPremiumOffer> {
        return premiumRepository.getLastPremiumOffer(executeParams.purchase_token)
    }

    data class Params(val purchase_token: String)
}
