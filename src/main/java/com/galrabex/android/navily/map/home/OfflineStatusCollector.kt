/*
 * Sets the view model's isOffline flag from each emitted (connection status, flag) pair.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.shared.business.useCases.ConnectionStatus

import kotlinx.coroutines.flow.FlowCollector

class OfflineStatusCollector(private val viewModel: MapViewModel) : FlowCollector<Any> {
    /**
     * Either condition alone makes the map offline: (INTERNET_AVAILABLE, true) gives true, and
     * only (INTERNET_AVAILABLE, false) gives false.
     */
    override suspend fun emit(value: Any) {
        (value as Pair<ConnectionStatus, Boolean>).let { pair ->
            viewModel.isOffline.value =
                    pair.first == ConnectionStatus.NO_INTERNET || pair.second
        }
    }

}
