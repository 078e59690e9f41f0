/*
 * Deletes a saved spot by passing its id to the repository that matches its concrete type:
 * moorings go to the mooring repository and ports to the port repository. It returns that
 * repository's result unchanged.
 */
package com.galrabex.android.navily.map.addwizard.congrats.usecase

import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class DeleteSpotUseCase(
    private val mooringRepository: MooringRepository,
    private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<DeleteSpotUseCase.Params, Any?>() {
    data class Params(val spot: Spot)

    override suspend fun execute(params: Params): DataResult<Any?> {
        /**
         * Spots that are neither a Mooring nor a Port yield a DataResult.Error without calling
         * either repository.
         */
        return when (params.spot) {
            is Mooring -> {
                mooringRepository.deleteMooring(params.spot.id)
            }
            is Port -> {
                portRepository.deletePort(params.spot.id)
            }
            else -> return DataResult.Error(Exception("Unknown spot type"))
        }
    }
}
