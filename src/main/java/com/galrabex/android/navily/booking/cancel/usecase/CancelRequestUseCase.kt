/*
 * Cancels a demand remotely, then refreshes the repository's single-demand and my-demands live
 * data and wraps the cancel result in DataResult.Success.
 */
package com.galrabex.android.navily.booking.cancel.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CancelRequestUseCase(private val demandRepository: DemandRepository) :
  BaseUseCaseDataResult<CancelRequestUseCase.Params, Any>() {

  override suspend fun execute(executeParams: Params): DataResult<Any> {
    val result =
      demandRepository
        // Cancel on remote
        .cancelDemand(executeParams.demandId)
        .getOrThrow()

    // These refreshes run only after getOrThrow returns a value, so they are skipped whenever it
    // throws.
    demandRepository.refreshDemandLiveData(executeParams.demandId)
    demandRepository.refreshMyDemandsLiveData(null)

    return DataResult.Success(result)
  }

  data class Params(val demandId: Int)
}
