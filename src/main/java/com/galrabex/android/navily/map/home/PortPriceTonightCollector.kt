/*
 * On each emitted pair, refreshes the visibility of the previews list, then requests tonight's
 * port prices into the view model's result holder. The request runs only when the view model has
 * ids to query and the pair's flag is false.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.home.usecase.GetPortPriceTonightUseCase

import kotlinx.coroutines.flow.FlowCollector

class PortPriceTonightCollector(private val viewModel: MapViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val boolean = (value as Pair<*, Boolean>).second
        viewModel.refreshPreviewsListVisibility()
        // Both null and an empty list skip the request. For example, ids [3, 7] with the flag
        // false start one query, and with the flag true they start none.
        val ids = viewModel.getPortPricesIdsToQuery()
        if (ids != null) {
            if (ids.isNotEmpty() && !boolean) viewModel.getPortPriceTonightUseCase.executeAsyncLoadingLiveData(
                GetPortPriceTonightUseCase.Params(ids),
                viewModel._getPortPriceTonightResult
            )
        }
    }
}
