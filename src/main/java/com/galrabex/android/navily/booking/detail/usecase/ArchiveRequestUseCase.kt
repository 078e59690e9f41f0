/*
 * Archives one demand by its id through the repository and reports the outcome as a DataResult
 * whose value type is Any.
 */
package com.galrabex.android.navily.booking.detail.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class ArchiveRequestUseCase(
    private val demandRepository: DemandRepository
) : BaseUseCaseDataResult<ArchiveRequestUseCase.Params, Any>() {

    data class Params(val demandId: Int)

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        /**
         * The repository result goes through getOrThrow, and only its unwrapped value is wrapped
         * again in the Success returned here.
         */
        return DataResult.Success(
            demandRepository.archiveDemand(executeParams.demandId)
                .getOrThrow()
        )
    }

}
