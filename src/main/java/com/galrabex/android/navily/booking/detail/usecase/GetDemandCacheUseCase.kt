/*
 * Pairs an observable demand with a way to reload it. getDemandLiveData hands out the repository's
 * LiveData for a demand id. refreshDemand passes the same params to the base class's executeAsync
 * with an empty callback. The execute override asks the repository to refresh that demand's
 * LiveData, so callers observe first and then refresh.
 */
package com.galrabex.android.navily.booking.detail.usecase

import androidx.lifecycle.LiveData
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetDemandCacheUseCase(
    private val demandRepository: DemandRepository
) : BaseUseCaseDataResult<GetDemandCacheUseCase.Params, Unit>() {


    data class Params(
        val demandId: Int
    )

    /**
     * Pass the same demandId here and to refreshDemand so that the refresh targets the demand
     * being observed.
     */
    fun getDemandLiveData(executeParams: Params): LiveData<LoadingDataResult<Demand>> {
        return demandRepository.getDemandLiveData(executeParams.demandId)
    }

    fun refreshDemand(executeParams: Params) {
        // The refreshed demand is delivered through the LiveData, so the result is ignored
        executeAsync(executeParams) {

        }
    }

    /**
     * Returns Success(Unit) once the repository refresh call returns; the demand itself is only
     * read through getDemandLiveData.
     */
    override suspend fun execute(executeParams: Params): DataResult<Unit> {
        demandRepository.refreshDemandLiveData(executeParams.demandId)
        return DataResult.Success(Unit)
    }
}
