/*
 * Keeps the screen state for the user's bookings, split by the ACTIVE, TO_CONFIRM and PAST
 * filters. Three demand streams feed one mediator, but a result is forwarded only while its filter
 * matches the current filter mode, so nothing shows until a mode is set. Setting the mode asks the
 * use case to refresh that filter, and the matching stream then delivers the result. ACTIVE
 * results get notification entries prepended. The result is then narrowed by the debounced
 * port-name search into demands, and the loading and empty flags are derived from it.
 */
package com.galrabex.android.navily.bookingmybookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.bookingmybookings.usecase.GetDemandsInfoUseCase
import com.galrabex.android.navily.bookingmybookings.usecase.GetDemandsUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.debounce
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandFilter
import com.galrabex.android.navily.model.demand.DemandsInfo
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager

class MyBookingsViewModel(
    private val getDemandsUseCase: GetDemandsUseCase,
    private val getDemandsInfoUseCase: GetDemandsInfoUseCase
) : NavilyViewModel() {

    /**
     * Set by the refresh callback to the filter that was last refreshed, and read by onResume to
     * decide whether the demands info must be fetched again.
     */
    internal var lastFilterMode: DemandFilter? = null
    /**
     * True when onResume runs with a filter already chosen; until the next Success, the demands
     * list then ignores non-success results, and the flag is then cleared.
     */
    private var nextRefreshIsSimpleRefresh: Boolean = false
    private val defaultFilterMode: DemandFilter = DemandFilter.ACTIVE

    val searchQuery = MutableLiveData<String>().apply { value = "" }
    private val searchQueryDebounced = searchQuery.debounce(400)

    internal val _getDemandsResult = MediatorLiveData<LoadingDataResult<List<Demand>>>()
    val getDemandsResult: LiveData<LoadingDataResult<List<Demand>>>
        get() = _getDemandsResult

    private val _getDemandsInfoResult = MutableLiveData<LoadingDataResult<DemandsInfo>>()
    val getDemandsInfoResult: LiveData<LoadingDataResult<DemandsInfo>>
        get() = _getDemandsInfoResult

    private val _demands = MediatorLiveData<List<Demand>>()
    val demands: LiveData<List<Demand>>
        get() = _demands

    private val _demandsFilterMode = MutableLiveData<DemandFilter>()
    val demandsFilterMode: LiveData<DemandFilter>
        get() = _demandsFilterMode

    val showLoadingView = MediatorLiveData<Boolean>()
    val showEmptyView = MediatorLiveData<Boolean>()

    init {
        _getDemandsResult.addSource(getDemandsUseCase.getMyDemands(GetDemandsUseCase.Params(DemandFilter.ACTIVE))) {
            if (_demandsFilterMode.value == DemandFilter.ACTIVE) {
                if (it is LoadingDataResult.Success) {
                    // On success, fetches the demands info and builds the list as
                    // offerToBeConfirmed, then nextConfirmedBooking, both flagged as
                    // notifications, then the loaded demands; the mode is checked again because
                    // the user may switch filters before this returns.
                    getDemandsInfoUseCase.executeAsyncLoadingLiveData(Unit, _getDemandsInfoResult) { demandsInfo ->
                        val newList = ArrayList<Demand>()
                        demandsInfo.offerToBeConfirmed?.let {
                            it.isNotification = true
                            newList.add(it)
                        }
                        demandsInfo.nextConfirmedBooking?.let {
                            it.isNotification = true
                            newList.add(it)
                        }
                        newList.addAll(it.data)
                        if (_demandsFilterMode.value == DemandFilter.ACTIVE) {
                            _getDemandsResult.value = LoadingDataResult.Success(newList)
                        }
                    }
                } else {
                    // Any result that is not a Success, such as Loading, is forwarded unchanged.
                    _getDemandsResult.value = it
                }
            }
        }

        _getDemandsResult.addSource(getDemandsUseCase.getMyDemands(GetDemandsUseCase.Params(DemandFilter.TO_CONFIRM))) {
            if (_demandsFilterMode.value == DemandFilter.TO_CONFIRM) {
                _getDemandsResult.value = it
            }
        }

        _getDemandsResult.addSource(getDemandsUseCase.getMyDemands(GetDemandsUseCase.Params(DemandFilter.PAST))) {
            if (_demandsFilterMode.value == DemandFilter.PAST) {
                _getDemandsResult.value = it
            }
        }

        // Each non-null filter mode starts a refresh for that filter, and its data comes back
        // through the matching source above.
        _getDemandsResult.addSource(demandsFilterMode) {
            if (it != null) {
                getDemandsUseCase.refreshMyDemands(
                    GetDemandsUseCase.Params(it), onDone = { filter ->
                        lastFilterMode = filter
                    })
            }
        }

        showLoadingView.addSource(_getDemandsResult) { showLoadingView.value = it is LoadingDataResult.Loading }
        // True only when the result holds a list and that list is empty.
        showEmptyView.addSource(_getDemandsResult) { showEmptyView.value = it.getOrNull()?.isEmpty() == true }

        // Re-filters the latest result whenever the debounced query changes, and an empty query
        // restores the full list; with a query but no list, the result is an empty list.
        _demands.addSource(searchQueryDebounced) { query ->
            var newList = _getDemandsResult.value?.getOrNull()
            if (!query.isNullOrEmpty()) {
                newList = newList?.filter { it.port.name?.contains(query, ignoreCase = true) == true } ?: emptyList()
            }
            _demands.value = newList
        }

        _demands.addSource(_getDemandsResult) {
            var newList = it.getOrNull()
            val currentQuery = searchQuery.value
            // On a simple refresh, keep the current list until fresh data arrives
            if (nextRefreshIsSimpleRefresh && it !is LoadingDataResult.Success) return@addSource
            nextRefreshIsSimpleRefresh = false
            if (!currentQuery.isNullOrEmpty()) {
                // Demands whose port name is null never match a non-empty query.
                newList = newList?.filter { it.port.name?.contains(currentQuery, ignoreCase = true) == true } ?: emptyList()
            }
            _demands.value = newList
        }
    }

    fun onDemandsFilterChanged(selectedFilter: DemandFilter) {
        // Re-selecting the current filter is ignored, so it does not refresh again.
        if (selectedFilter != _demandsFilterMode.value) {
            _demandsFilterMode.value = selectedFilter
        }
    }

    private fun refreshNotifCount() {
        RefreshNotifCountManager.refreshSoon()
    }

    fun onResume() {
        nextRefreshIsSimpleRefresh =
            _demandsFilterMode.value != null

        // When the last refresh was not for ACTIVE, or no refresh has run yet, the mode comes from
        // the demands info; for example, hasActive false and hasHistory true gives PAST.
        if (lastFilterMode != DemandFilter.ACTIVE) {
            getDemandsInfoUseCase.executeAsyncLoadingLiveData(Unit, _getDemandsInfoResult) {
                _demandsFilterMode.value =
                    if (it.hasActive || !it.hasHistory) DemandFilter.ACTIVE else DemandFilter.PAST
            }
        } else {
            // Setting a LiveData value notifies observers even when it is unchanged, so this
            // reruns the refresh for the current filter, or selects ACTIVE if none is set.
            _demandsFilterMode.value = _demandsFilterMode.value ?: defaultFilterMode
        }

        refreshNotifCount()
    }
}
