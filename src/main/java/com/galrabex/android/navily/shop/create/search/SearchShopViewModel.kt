/*
 * Runs a shop search around a spot and turns its result into one flat list of rows for display.
 * onSearchClicked starts the use case and hands it _searchShopResult to fill. The mediator then
 * rebuilds shopSearchModels on each update. getSearchValue maps a clicked row back to its full
 * search entry. initWith must run first, because the search reads the spot with a non-null
 * assertion.
 */
package com.galrabex.android.navily.shop.create.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.SearchShopsResult
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.ShopSearch
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.shop.usecase.SearchShopsUseCase

class SearchShopViewModel(private val searchShopsUseCase: SearchShopsUseCase) : NavilyViewModel() {

    val spot = MediatorLiveData<ShopParentItem>()
    private val _searchShopResult =
        MediatorLiveData<LoadingDataResult<SearchShopsResult>>()
    val shopSearchModels = MediatorLiveData<List<ShopSearchModel>>()

    val searchShopResult: LiveData<LoadingDataResult<SearchShopsResult>>
        get() = _searchShopResult

    init {
        shopSearchModels.addSource(_searchShopResult) {
            // Any state other than success, such as loading or failure, publishes an empty list,
            // which clears the earlier rows.
            val newValue = mutableListOf<ShopSearchModel>()
            if (it is LoadingDataResult.Success) {
                // Search entries come first, then shops already stored, and each row is tagged
                // with its origin through type.
                val searchResults = it.data.searchs.map { search ->
                    ShopSearchModel(
                        placeId = search.placeId,
                        name = search.name,
                        address = search.formattedAddress,
                        category = search.category,
                        type = ShopSearchModel.SearchOrShop.Search
                    )
                }
                newValue.addAll(searchResults)
                val dbShopResults = it.data.shops.map { shop ->
                    ShopSearchModel(
                        id = shop.id,
                        name = shop.name,
                        address = shop.address,
                        category = shop.category,
                        type = ShopSearchModel.SearchOrShop.Shop
                    )
                }
                newValue.addAll(dbShopResults)
            }
            shopSearchModels.value = newValue
        }
    }

    fun getSearchValue(model: ShopSearchModel): ShopSearch? {
        // Returns null when no result has arrived yet or when no search entry shares the row's
        // placeId.
        return _searchShopResult.value?.getOrThrow()?.searchs?.firstOrNull {
            it.placeId == model.placeId
        }
    }

    fun initWith(spot: ShopParentItem?) {
        this.spot.value = spot
    }

    fun onSearchClicked(query: String) {
        searchShopsUseCase.executeAsyncLoadingLiveData(
            SearchShopsUseCase.Params(
                query, spot.value!!
            ), _searchShopResult
        )
    }
}
