/*
 * Reads the user's demands for one filter as LiveData from DemandRepository and asks the
 * repository to refresh that data through the base class's asynchronous execution. getMyDemands is
 * for observing, and refreshMyDemands triggers execute, so callers get new data through the
 * observed LiveData rather than from the refresh call.
 */
package com.galrabex.android.navily.bookingmybookings.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandFilter
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetDemandsUseCase(private val demandRepository: DemandRepository) :
    BaseUseCaseDataResult<GetDemandsUseCase.Params, Unit>() {

    data class Params(
        val demandType: DemandFilter
    )

    fun getMyDemands(executeParams: Params): LiveData<LoadingDataResult<List<Demand>>> {
        return Transformations.map(demandRepository.getMyDemandsLiveData(executeParams.demandType)) {
            // A null value from the repository is shown as Loading, so observers never receive
            // null.
            it ?: LoadingDataResult.Loading()
        }
    }

    fun refreshMyDemands(executeParams: Params, onDone: ((DemandFilter) -> Unit)? = null) {
        executeAsync(executeParams) {
            // onDone receives the same filter that was refreshed, so the caller can tell which
            // filter finished.
            onDone?.invoke(executeParams.demandType)
        }
    }

    override suspend fun execute(executeParams: Params): DataResult<Unit> {
        demandRepository.refreshMyDemandsLiveData(executeParams.demandType)
        // The result is always Success with no data.
        return DataResult.Success(Unit)
    }
}
