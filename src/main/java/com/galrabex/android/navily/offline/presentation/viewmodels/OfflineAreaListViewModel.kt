/*
 * Drives the offline-areas list screen: the view sends actions through dispatchAction, and results
 * come back as LiveData state plus one-shot effects through a buffered channel. Every state change
 * goes through reduceState, which merges a partial state into the current state. A connection
 * watcher, started by WatchInternetConnection and cancelled by QuitScreen, records internet status
 * and dispatches FetchList on each emission. Each fetch in turn re-runs whenever the offline-mode
 * preference emits. For the whole ViewModel lifetime, isOffline separately combines connection
 * status with that preference.
 */
package com.galrabex.android.navily.offline.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.offline.business.useCases.FetchUserOfflineAreasUseCase
import com.galrabex.android.navily.offline.presentation.udf.AreasOrder
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListAction
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListEffect
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaListState
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import com.galrabex.android.navily.shared.business.useCases.ConnectionStatus
import com.galrabex.android.navily.shared.business.useCases.WatchConnectionStatusUseCase
import com.galrabex.android.navily.shared.infrastructure.repositories.OfflinePreferencesRepositoryImpl
import com.galrabex.android.navily.shared.presentation.udf.DataFlow
import com.galrabex.android.navily.shared.presentation.udf.IReduceState
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OfflineAreaListViewModel(
    private val fetchUserOfflineAreas: FetchUserOfflineAreasUseCase,
    private val watchConnectionStatus: WatchConnectionStatusUseCase,
    private val offlinePrefRepo: OfflinePreferencesRepositoryImpl,
) : DataFlow<OfflineAreaListAction, OfflineAreaListState, OfflineAreaListEffect>(),
    IReduceState<OfflineAreaListState, PartialState> {

    /**
     * Because the state starts from createInitialState, viewState.value is non-null from
     * construction, and the !! reads below rely on that.
     */
    protected override val _viewState =
        MutableLiveData<OfflineAreaListState>(createInitialState())

    /**
     * With a buffered channel, effects sent before the view collects are kept, and receiveAsFlow
     * hands each effect to a single collector.
     */
    protected override val _viewEffectsChannel = Channel<OfflineAreaListEffect>(Channel.BUFFERED)

    override val viewState: LiveData<OfflineAreaListState> get() = _viewState

    override val viewEffects: Flow<OfflineAreaListEffect> get() = _viewEffectsChannel.receiveAsFlow()

    /**
     * As a child of the viewModelScope job, it is cancelled when the ViewModel is cleared. As a
     * supervisor, a failing child does not cancel its siblings. It is recreated after QuitScreen
     * cancels it.
     */
    private var cancellableJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * Keeps the running fetch collector so the next FetchList can cancel it before starting
     * another.
     */
    private var fetchJob: Job? = null

    /**
     * True when there is no internet or the offline-mode preference is on.
     */
    val isOffline = MutableLiveData(false)

    init {
        viewModelScope.launch {
            // combine emits only once both flows have emitted, then again on every emission of
            // either, pairing it with the latest value of the other.
            val combinedFlow = watchConnectionStatus().combine(
                offlinePrefRepo.isOffline(),
            ) { connexionStatus, isOffline ->
                Pair(connexionStatus, isOffline)
            }
            // Example: NO_INTERNET with the preference false gives true, and INTERNET_AVAILABLE
            // with the preference true also gives true.
            combinedFlow.collect { pair ->
                isOffline.value =
                    pair.first == ConnectionStatus.NO_INTERNET || pair.second
            }
        }
    }

    override fun dispatchAction(action: OfflineAreaListAction) {
        when (action) {
            is OfflineAreaListAction.FetchList -> retrieveUserOfflineAreaList()
            is OfflineAreaListAction.SeeDetails -> navigateToDetails(action.offlineAreaId)
            is OfflineAreaListAction.CreateNewOfflineArea -> navigateToCreation()
            is OfflineAreaListAction.WatchInternetConnection -> startWatchingConnection()
            is OfflineAreaListAction.QuitScreen -> cancellableJob.cancel()
            OfflineAreaListAction.OrderAreas -> swapOrder()
            OfflineAreaListAction.SwapOfflineMode ->
                swapOfflineMode()
        }
    }

    private fun swapOfflineMode() {
        viewModelScope.launch {
            // The check reads the combined isOffline LiveData, so a missing connection alone also
            // leads to NavigateToMap.
            offlinePrefRepo.swapOfflineMode()
            // Check current status
            if (isOffline.value == true) {
                // If offline mode is enabled => navigate to map
                _viewEffectsChannel.send(
                    OfflineAreaListEffect.NavigateToMap,
                )
            }
        }
    }

    private fun swapOrder() {
        // Toggling needs at least two areas; with zero or one the order stays as it is.
        if ((viewState.value?.offlineAreaList?.size ?: 0) >= 2) {
            val currentOrder = viewState.value?.orderAreas!!
            _viewState.value = viewState.value?.copy(
                orderAreas = when (currentOrder) {
                    AreasOrder.ASCENDING -> AreasOrder.DESCENDING
                    AreasOrder.DESCENDING -> AreasOrder.ASCENDING
                },
            )
        }
    }

    /**
     * The screen starts with nothing shown, descending order, and internet assumed available until
     * the watcher reports otherwise.
     */
    private fun createInitialState() =
        OfflineAreaListState(
            displayResults = false,
            displayFailure = false,
            displayLoading = false,
            displayNewOfflineAreaButton = false,
            displayOfflineModeButton = false,
            offlineAreaList = emptyList(),
            orderAreas = AreasOrder.DESCENDING,
            failure = null,
            internetIsAvailable = true,
        )

    /**
     * Fetch the user's offline areas again each time the offline mode changes
     */
    private fun retrieveUserOfflineAreaList() {
        // Cancelling first leaves only one collector of the preference flow at a time.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // This local shadows the isOffline field; it is the preference flow, not the combined
            // LiveData.
            val isOffline = offlinePrefRepo.isOffline()
            // Each emission of the offline-mode flow starts a new fetch, and each FetchList
            // replaces the previous collector.
            isOffline.collect {
                _viewState.postValue(
                    reduceState(viewState.value!!, PartialState.Loading()),
                )
                // The emitted offline-mode value is passed to the use case, so toggling the mode
                // refetches with the new value.
                val result = fetchUserOfflineAreas(it)
                val partialState = when (result) {
                    is Ok -> PartialState.FetchOfflineAreasSucceed(result.value)
                    is Err -> result.error.let { PartialState.FetchOfflineAreasFailed(it) }
                }
                _viewState.postValue(
                    reduceState(viewState.value!!, partialState),
                )
            }
        }
    }

    private fun navigateToDetails(offlineAreaId: Int) {
        viewModelScope.launch {
            val offlineMode = offlinePrefRepo.isOffline().first()
            // Example: with the new-area button shown and offline mode off, editable is true and
            // the effect receives false. If either condition fails, it receives true.
            val editable = viewState.value?.displayNewOfflineAreaButton != false && !offlineMode
            _viewEffectsChannel.send(OfflineAreaListEffect.NavigateToDetails(offlineAreaId, !editable))
        }
    }

    private fun navigateToCreation() {
        viewModelScope.launch {
            // The current list size is sent with the effect and is 0 when the list is empty.
            val currentNumberOfAreas = viewState.value?.offlineAreaList?.size ?: 0
            _viewEffectsChannel.send(OfflineAreaListEffect.NavigateToCreation(currentNumberOfAreas))
        }
    }

    private fun startWatchingConnection() {
        // After QuitScreen the old job cannot take children, so a fresh supervisor is made under
        // the same parent.
        if (cancellableJob.isCancelled) {
            cancellableJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        }
        // Cancelling earlier watchers keeps repeated WatchInternetConnection actions from stacking
        // collectors.
        cancellableJob.cancelChildren()
        // Create a scope that listens to the view model scope + current job
        CoroutineScope(viewModelScope.coroutineContext + cancellableJob).launch {
            watchConnectionStatus().collect {
                // Any status other than INTERNET_AVAILABLE counts as no connection.
                val internetStatus = if (it == ConnectionStatus.INTERNET_AVAILABLE) {
                    PartialState.HasInternetConnection
                } else {
                    PartialState.NoInternetConnection
                }

                // Setting value directly works because viewModelScope runs on the main dispatcher.
                _viewState.value =
                    reduceState(viewState.value!!, internetStatus)
                // Every status emission refetches, and that fetch cancels the one before it.
                dispatchAction(OfflineAreaListAction.FetchList)
            }
        }
    }

    /**
     * Returns a new state from the current one and leaves the inputs unchanged.
     */
    override fun reduceState(state: OfflineAreaListState, partialState: PartialState) = when (partialState) {
        is PartialState.Loading -> {
            state.copy(displayLoading = partialState.displayLoading)
        }
        is PartialState.FetchOfflineAreasSucceed -> {
            // New areas can be made, and areas opened to download or edit, while internet is
            // available (the connection state from before this update), whether or not an area
            // is downloaded yet.
            val hasDownloadedPackage =
                partialState.offlineAreaList.any { it.packageStatus == PackageStatus.DOWNLOADED }
            // This reads the internet flag already in the state, so it reflects the last status
            // the watcher reduced.
            val displayNewOfflineAreaButton = state.internetIsAvailable
            // orderAreas comes from the partial state, so a refetch replaces any order set by
            // swapOrder.
            state.copy(
                displayLoading = partialState.displayLoading,
                displayFailure = partialState.displayFailure,
                displayResults = partialState.displayResults,
                displayOfflineModeButton = hasDownloadedPackage,
                displayNewOfflineAreaButton = displayNewOfflineAreaButton,
                offlineAreaList = partialState.offlineAreaList,
                orderAreas = partialState.orderAreas,
                failure = partialState.failure,
            )
        }
        is PartialState.FetchOfflineAreasFailed -> {
            // On failure the list is cleared, while the offline-mode and new-area buttons keep
            // their previous values.
            state.copy(
                displayLoading = partialState.displayLoading,
                displayFailure = partialState.displayFailure,
                displayResults = partialState.displayResults,
                offlineAreaList = emptyList(),
                failure = partialState.failure,
            )
        }
        is PartialState.InternetStatusUpdated -> {
            // Only the internet flag changes; the list and the display flags are untouched.
            state.copy(
                internetIsAvailable = partialState.isAvailable,
            )
        }
    }
}
