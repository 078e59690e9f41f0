/*
 * Fetches the shops linked to one mooring id from the repository and returns them as a success
 * result.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetMooringsShopsUseCase(private val shopRepository: ShopRepository) :
    BaseUseCaseDataResult<GetMooringsShopsUseCase.Params, List<Shop>>() {

    override suspend fun execute(executeParams: Params): DataResult<List<Shop>> {
        // The list is unwrapped with getOrThrow and rewrapped as Success, so it reaches callers
        // unchanged; an empty list is returned as is.
        val shops = shopRepository.getMooringsShops(executeParams.mooringId).getOrThrow()
        return DataResult.Success(shops)
    }

    data class Params(
        val mooringId: Int
    )

}
