/*
 * Reacts to a (position, disable-spots flag) pair by searching around that position, online
 * through the search-around use case or otherwise from the selected offline area. A null position
 * skips everything, including the timestamp and the ad reset.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.home.usecase.SearchAroundUseCase
import com.galrabex.android.navily.model.LocationCoordinate

import kotlinx.coroutines.flow.FlowCollector

class SearchAroundCollector(private val viewModel: MapViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val pair = (value as Pair<LocationCoordinate?, Boolean>).let { it }
        val position = pair.first
        val disableSpots = pair.second
        if (position != null) {
            // The timestamp and ad reset happen before a path is chosen, so they occur even when
            // no search runs in the end.
            viewModel.lastSearchRequestAt = System.currentTimeMillis()
            viewModel.resetAd()
            // The offline path is taken when the connection is down or spots are disabled, and it
            // loads only if an offline area is selected. For example, being online with spots
            // disabled and no selected area does nothing further.
            if (viewModel.connectionGateway.isConnectionAvailable() && disableSpots.not())
                viewModel.searchAroundUseCase.executeAsyncLoadingLiveData(
                    SearchAroundUseCase.Params(position),
                    viewModel._searchResult
                )
            else
                if (viewModel.selectedOfflineArea.value != null) viewModel.getSearchItemsOffline()
        }
    }
}
