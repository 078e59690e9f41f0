/*
 * Creates a shop through the repository from a ShopCreationItem and returns the created Shop as a
 * success result.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateShopUseCase(private val shopRepository: ShopRepository) :
    BaseUseCaseDataResult<CreateShopUseCase.Params, Shop>() {

    override suspend fun execute(executeParams: Params): DataResult<Shop> {
        // The repository's DataResult is unwrapped with getOrThrow, and the shop is then rewrapped
        // in a new Success.
        val newShop = shopRepository.createShop(executeParams.shop).getOrThrow()
        return DataResult.Success(newShop)
    }

    data class Params(
        val shop: ShopCreationItem
    )

}
