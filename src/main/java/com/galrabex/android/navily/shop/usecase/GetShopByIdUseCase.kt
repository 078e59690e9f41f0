/*
 * Looks up a single shop by its id through the shop repository and hands it back as a success
 * result.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetShopByIdUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<GetShopByIdUseCase.Params, Shop>() {

    data class Params(
        val shopId: Int
    )

    override suspend fun execute(executeParams: Params): DataResult<Shop> {
        /**
         * Only the success path builds a result here; a failed lookup is handled by getOrThrow.
         */
        val shop = shopRepository.getShopById(executeParams.shopId).getOrThrow()
        return DataResult.Success(shop)
    }

}
