/*
 * Updates one shop through ShopRepository and returns it as a DataResult.Success, after first
 * unwrapping the repository's result with getOrThrow.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class UpdateShopsUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<UpdateShopsUseCase.Params, Shop>() {

    data class Params(val shop: Shop)

    override suspend fun execute(executeParams: Params): DataResult<Shop> {
        /**
         * Execute never builds a failure result itself: it returns only the Success wrapper around
         * the unwrapped shop.
         */
        return shopRepository.updateShop(executeParams.shop).getOrThrow()
            .let { DataResult.Success(it) }
    }
}
