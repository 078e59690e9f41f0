package com.galrabex.android.navily.booking.message.usecase

import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SendMessageUseCase(private val demandRepository: DemandRepository) : BaseUseCaseDataResult<SendMessageUseCase.Params?, List<DemandMessage>>() {

    data class Params(
        val demandId: Int,
        val message : String
    )

    /**
     * Null Params throw a NullPointerException. A refused send returns its error; otherwise callers
     * get the thread as re-read from the repository after it.
     */
    override suspend fun execute(executeParams: SendMessageUseCase.Params?): DataResult<List<DemandMessage>> {
        demandRepository.sendDemandMessage(executeParams!!.demandId, executeParams!!.message).let { if (it is DataResult.Error) return it }

        /**
         * Reading after sending means the returned list reflects the repository state once the
         * send call has completed.
         */
        return demandRepository.getDemandMessages(executeParams.demandId)
    }
}
