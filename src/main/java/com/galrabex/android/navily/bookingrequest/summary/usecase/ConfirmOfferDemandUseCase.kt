/*
 * Confirms an offer on a demand with the given card, then asks the repository to refresh that
 * demand and the my-demands data before handing back the confirm result.
 */
package com.galrabex.android.navily.bookingrequest.summary.usecase

import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ConfirmOfferDemandUseCase(
    private val demandRepository: DemandRepository
) : BaseUseCaseDataResult<ConfirmOfferDemandUseCase.Params, DemandMessage>() {

    data class Params(
        val demandId: Int,
        val cardId: Int
    )

    override suspend fun execute(executeParams: Params): DataResult<DemandMessage> {
        // Send demand accept to server
        val demandMessage = demandRepository.confirmOffer(executeParams.demandId, executeParams.cardId, "")
        /**
         * If this throws, the refreshes below are skipped and the failure leaves execute.
         */
        demandMessage.getOrThrow()
        // Refresh data
        demandRepository.refreshDemandLiveData(executeParams.demandId)
        demandRepository.refreshMyDemandsLiveData(null)
        /**
         * Returns the original result, not an unwrapped value.
         */
        return demandMessage
    }
}
