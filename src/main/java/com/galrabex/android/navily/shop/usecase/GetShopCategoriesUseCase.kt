/*
 * Loads the list of shop categories from the shop repository and returns it as a success result.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetShopCategoriesUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<GetShopCategoriesUseCase.Params, List<Shop.Category>>() {

    data class Params(
        val id: String? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<List<Shop.Category>> {
        /**
         * The repository call takes no arguments, so every Params value, including one with id
         * set, yields the same request.
         */
        val categories = shopRepository.getCategoriesShop().getOrThrow()
        return DataResult.Success(categories)
    }

}
