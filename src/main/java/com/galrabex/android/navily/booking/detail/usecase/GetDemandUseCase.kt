/*
 * Fetches one demand by id as a one-shot suspend call, unlike GetDemandCacheUseCase, which exposes
 * a LiveData.
 */
package com.galrabex.android.navily.booking.detail.usecase

import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetDemandUseCase(
    private val demandRepository: DemandRepository
) : BaseUseCaseDataResult<GetDemandUseCase.Params, Demand>() {


    data class Params(
        val demandId: Int
    )


    /**
     * The repository's DataResult is returned unchanged, so any non-success result reaches the
     * caller as it is.
     */
    override suspend fun execute(executeParams: Params): DataResult<Demand> {
        return demandRepository.getDemand(executeParams.demandId)
    }
}
