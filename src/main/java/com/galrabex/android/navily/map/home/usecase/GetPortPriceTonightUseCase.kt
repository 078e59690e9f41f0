package com.galrabex.android.navily.map.home.usecase

import com.galrabex.android.navily.model.port.PortPriceTonight
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import timber.log.Timber

/**
 * Call [PortRepositoryImpl.getPortPriceTonight] for each port id and map the results in
 * a [Map<portId, PortPriceTonight>]
 *
 * null price means that there's an error with the call or port don't have a price
 */
class GetPortPriceTonightUseCase(
    private val portRepository: PortRepositoryImpl,
) : BaseUseCaseDataResult<GetPortPriceTonightUseCase.Params, Map<Int, PortPriceTonight?>>() {

    override suspend fun execute(params: Params): DataResult<Map<Int, PortPriceTonight?>> {

        Timber.d("portPricesIdsToQuery ${params.portIds}")

        // Always Success: a failing port only yields a null entry, never fails the whole map.
        // Calls run one at a time in list order; an empty list gives an empty map.
        return DataResult.Success(
            params.portIds.associateWith {
                // A duplicate id is fetched again, but only its last result is kept under one key.
                portRepository.getPortPriceTonight(it).getOrNull()
            }
        )
    }

    data class Params(val portIds: List<Int>)
}
