/*
 * Searches shops by text near a given spot, passing the query and the spot's coordinates to the
 * repository and returning its result as a success.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.SearchShopsResult
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SearchShopsUseCase(
    private val shopRepository: ShopRepository
) : BaseUseCaseDataResult<SearchShopsUseCase.Params, SearchShopsResult>() {

    data class Params(
        val query: String,
        val spot: ShopParentItem
    )

    override suspend fun execute(executeParams: Params): DataResult<SearchShopsResult> {
        /**
         * The spot is split into separate latitude and longitude arguments; the query string goes
         * through unchanged, even when empty.
         */
        val result = shopRepository.searchShop(executeParams.query, executeParams.spot.coordinate.latitude, executeParams.spot.coordinate.longitude).getOrThrow()
        return DataResult.Success(result)
    }
}
