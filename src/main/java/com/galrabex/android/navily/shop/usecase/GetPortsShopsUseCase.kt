/*
 * Fetches the shops attached to one port and wraps them in a success result, with the port id as
 * the only input.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetPortsShopsUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<GetPortsShopsUseCase.Params, List<Shop>>() {

    data class Params(
        val portId: Int
    )

    override suspend fun execute(executeParams: Params): DataResult<List<Shop>> {
        /**
         * Unwrapping goes through getOrThrow, so when execute returns, it is always a Success.
         */
        val shops = shopRepository.getPortsShops(executeParams.portId).getOrThrow()
        return DataResult.Success(shops)
    }

}
