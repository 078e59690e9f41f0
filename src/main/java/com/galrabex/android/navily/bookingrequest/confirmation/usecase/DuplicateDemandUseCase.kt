/*
 * Asks the repository to duplicate one demand for the ports of the follow-up demands, and returns
 * the repository's list of demands as a DataResult.
 */
package com.galrabex.android.navily.bookingrequest.confirmation.usecase

import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class DuplicateDemandUseCase(private val demandRepository: DemandRepository) :
    BaseUseCaseDataResult<DuplicateDemandUseCase.Params, List<Demand>>() {
    override suspend fun execute(executeParams: Params): DataResult<List<Demand>> {
        // The original demand must have an id, because !! throws when it is null. The port ids are
        // joined with commas, so follow-up demands for ports 12 and 45 send "12,45".
        return demandRepository.duplicateDemand(
            executeParams.originalDemand.id!!,
            executeParams.nextPortsDemands.map { it.port.id }.joinToString(",")
        )
    }

    data class Params(val originalDemand: Demand, val nextPortsDemands: List<Demand>)
}
