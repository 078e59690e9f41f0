/*
 * Switches the map view model between online and offline presentation for each emitted (connection
 * status, flag) pair. The map counts as online only when the internet is available and offline
 * mode is not usable, meaning the flag is unset or the user is not premium. For example,
 * INTERNET_AVAILABLE with the flag true for a premium user takes the offline branch but still
 * shows the close button. A value that is not a Pair throws ClassCastException.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.shared.business.useCases.ConnectionStatus

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val viewModel: MapViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Pair<*, *>
        val user: User? = viewModel.user.value ?: viewModel.sessionStore.currentUser
        val state = value.first as ConnectionStatus?

        val isOfflineAvailable =
                (value.second as Boolean).not().not() && (user?.isPremium == true)
        if (state == ConnectionStatus.INTERNET_AVAILABLE && !isOfflineAvailable) {
            //Online
            viewModel._selectedOfflineArea.value = null
            viewModel.showOfflineMap.value = false
            viewModel.showNoDownloadedArea.value = false
            viewModel.showNotPremium.value = false
            // Replaces a non-null search center with a copy of itself, which gives its holder a
            // new instance of the same position.
            if (viewModel._searchCenterPosition.value != null)
                viewModel._searchCenterPosition.value =
                        viewModel._searchCenterPosition.value?.copy()
        } else {
            viewModel.getUserDownloadedOfflineArea()
            viewModel.refreshTopButtonsVisibility()
            viewModel.refreshBottomButtonsVisibility()
        }
        // This is set on both branches, based only on whether the internet is available.
        viewModel.showOfflineCloseButton.value = state == ConnectionStatus.INTERNET_AVAILABLE
    }
}
