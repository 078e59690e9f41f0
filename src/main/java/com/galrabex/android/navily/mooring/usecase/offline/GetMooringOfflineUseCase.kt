/*
 * Fetches one mooring from the offline store for a given mooring id and offline area, returning it
 * as a DataResult.
 */
package com.galrabex.android.navily.mooring.usecase.offline

import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring

class GetMooringOfflineUseCase(
    private val offlineMooringRepository: IStoreMooring
) : BaseUseCaseDataResult<GetMooringOfflineUseCase.Params, Mooring>() {

    data class Params(val mooringId: Int, val offlineAreaId: Int)

    /**
     * A null lookup, meaning that pair of ids has no cached entry, becomes an Error rather than a
     * null result.
     */
    override suspend fun execute(executeParams: Params): DataResult<Mooring> =
        offlineMooringRepository.findMooring(executeParams.mooringId, executeParams.offlineAreaId)
            ?.let { DataResult.Success(it) }
            ?: DataResult.Error(Exception("Couldn't find this mooring in cache"))
}
