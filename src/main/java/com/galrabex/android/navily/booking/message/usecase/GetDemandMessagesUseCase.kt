/*
 * Fetches the message thread of one demand from the repository by demand id, passing the
 * repository's DataResult straight back through the base use case's execute hook.
 */
package com.galrabex.android.navily.booking.message.usecase

import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetDemandMessagesUseCase(private val demandRepository: DemandRepository) : BaseUseCaseDataResult<GetDemandMessagesUseCase.Params?, List<DemandMessage>>() {

    data class Params(
        val demandId: Int
    )

    override suspend fun execute(executeParams: GetDemandMessagesUseCase.Params?): DataResult<List<DemandMessage>> {
        /**
         * Null Params throw a NullPointerException here instead of yielding an error result.
         */
        return demandRepository.getDemandMessages(executeParams!!.demandId)
    }
}
