/*
 * Drives the home map screen: it turns a search center, the camera's zoom and bounds, the map
 * filter and the online or offline state into the spots, users, alerts, previews and button states
 * the screen shows. Most state lives in MediatorLiveData chains wired in init, so writing one
 * source, such as _searchResult or _currentZoomLevel, recomputes filtered items, users, visible
 * alerts and previews in turn. Searches follow changes of _searchCenterPosition and of the offline
 * flag, through collector objects that receive the combined pairs. initWith wires the camera to
 * the initial position, and onCameraMoved feeds zoom and bounds back in.
 */
package com.galrabex.android.navily.map.home

import android.content.Context
import android.graphics.Point

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.galrabex.android.navily.corepresentation.MapSharedViewModel
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.map.filter.MapFilterData
import com.galrabex.android.navily.map.home.previews.PreviewItemData
import com.galrabex.android.navily.map.home.previews.tutorial.PreviewsTutorialAlertStore
import com.galrabex.android.navily.map.home.tools.MapFilterHelper
import com.galrabex.android.navily.map.home.tools.getDistanceBetween
import com.galrabex.android.navily.map.home.tools.getGMapsBounds
import com.galrabex.android.navily.map.home.tools.SelectedData
import com.galrabex.android.navily.map.home.tools.toSelectedData
import com.galrabex.android.navily.map.home.usecase.FetchDownloadedOfflineAreaListUseCase
import com.galrabex.android.navily.map.home.usecase.GetAlertUseCase
import com.galrabex.android.navily.map.home.usecase.GetInitialSearchPositionUseCase
import com.galrabex.android.navily.map.home.usecase.GetPortPriceTonightUseCase
import com.galrabex.android.navily.map.home.usecase.GetSearchItemsInOfflineAreaUseCase
import com.galrabex.android.navily.map.home.usecase.SearchAroundUseCase
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchAroundResults
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.campaign.AdCampaignAction
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortPriceTonight
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.maps.MapsRepository
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.onboarding.OnBoardingStore
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.repository.tools.usecase.campaign.GetCampaignUseCase
import com.galrabex.android.navily.repository.tools.usecase.campaign.LogAdCampaignActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.EmptyFailure
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NotPremiumFailure
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import com.galrabex.android.navily.shared.business.useCases.ConnectionStatus
import com.galrabex.android.navily.shared.business.useCases.WatchConnectionStatusUseCase
import com.galrabex.android.navily.shared.infrastructure.repositories.OfflinePreferencesRepositoryImpl
import com.galrabex.android.navily.shared.infrastructure.tools.AppCoroutineDispatchers
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class MapViewModel(
    private val appContext: Context,
    private val getInitialSearchPositionUseCase: GetInitialSearchPositionUseCase,
    internal val searchAroundUseCase: SearchAroundUseCase,
    private val userLocationPermissionStore: UserLocationPermissionStore,
    private val previewsTutorialAlertStore: PreviewsTutorialAlertStore,
    userRepository: UserRepository,
    getCampaignUseCase: GetCampaignUseCase,
    private val logAdCampaignActionUseCase: LogAdCampaignActionUseCase,
    private val getAlertUseCase: GetAlertUseCase,
    internal val getPortPriceTonightUseCase: GetPortPriceTonightUseCase,
    private val notificationRepository: NotificationRepository,
    private val navigationManager: MapNavigation,
    private val watchConnectionStatus: WatchConnectionStatusUseCase,
    private val fetchDownloadedOfflineAreaList: FetchDownloadedOfflineAreaListUseCase,
    private val getSearchItemsInOfflineArea: GetSearchItemsInOfflineAreaUseCase,
    internal val connectionGateway: ConnectionGateway,
    private val onBoardingStore: OnBoardingStore,
    private val offlineRepo: OfflinePreferencesRepositoryImpl,
    internal val sessionStore: SessionStore,
    private val mapsRepository: MapsRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : NavilyViewModel(), MapSharedViewModel {

    /**
     * Zoom thresholds used by the filters below. Under ALERTS_ZOOM_MIN no users are kept, up to
     * and including ZOOM_MIN only users in alert are kept, and ZOOM_DEFAULT is the zoom assumed
     * before the first camera move. DISTANCE_MOVE_MIN is compared with getDistanceBetween results,
     * both for re-centering the search and for getItemsNear.
     */
    companion object {
        private const val ALERTS_ZOOM_MIN = 10F
        private const val ZOOM_MIN = 11F
        const val OFFLINE_ZOOM_MAX = 13F
        const val ZOOM_DEFAULT = 12.5F
        private const val DISTANCE_MOVE_MIN = 10_000
    }

    /**
     * Read by updateVisibleAlertsOnMap to rate-limit forced refreshes; null is treated as 0, so
     * the first expired alert always triggers a refresh.
     */
    internal var lastSearchRequestAt: Long? = null

    /**
     * Guards initWith so its wiring runs once; the first call sets it and later calls return
     * false.
     */
    var isInit = false
    /**
     * When true, the items given to initWith are shown as is: camera moves, filter changes and the
     * top and bottom buttons are ignored or hidden.
     */
    var forcedItemsMode: Boolean = false
    /**
     * Child of the ViewModel's job, so it is cancelled with the ViewModel; being a supervisor, one
     * failing child coroutine does not cancel the others launched in it.
     */
    private val cancellableJob: CompletableJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * The point searches are made around. It only gets a value from a successful initial position,
     * a large camera move, offline selection or forceRefreshSearch, and its flow in init waits
     * until the first value.
     */
    internal val _searchCenterPosition = MediatorLiveData<LocationCoordinate>()
    private val _currentZoomLevel = MutableLiveData<Float>().apply { value = ZOOM_DEFAULT }

    val showZoomLevelWarning = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Written by the initial-position use case; a Success feeds the search center and, once
     * initWith has run, the camera move event.
     */
    private val _initialPositionResult = MediatorLiveData<LoadingDataResult<LocationCoordinate>>()
    /**
     * Central search result. Its observers in init drive the loading flag, API errors, clearing
     * the selection on error, the filtered items and the users on the map.
     */
    internal val _searchResult = MediatorLiveData<LoadingDataResult<SearchAroundResults>>()

    private val _itemsFiltered = MediatorLiveData<List<SearchItem>>()
    val itemsFiltered: LiveData<List<SearchItem>> get() = _itemsFiltered

    private val _usersOnMap = MediatorLiveData<List<User>>()
    val usersOnMap: LiveData<List<@JvmSuppressWildcards User>> get() = _usersOnMap

    private val _currentVisibleAlertsOnMap = MediatorLiveData<List<SimplifiedAlert>>()
    val currentVisibleAlertsOnMap: LiveData<List<@JvmSuppressWildcards SimplifiedAlert>> get() = _currentVisibleAlertsOnMap

    private val _currentVisibleMapBounds = MutableLiveData<LatLngBounds>()
    private val _currentVisibleMapBoundsExtended = MutableLiveData<LatLngBounds>()
    /**
     * Any write here only tells _previewItems to rebuild the previews for the current bounds; the
     * value itself is ignored.
     */
    private val _refreshPreviewsAfterMapChange = MutableLiveData<Any>()

    private val _previewItems = MediatorLiveData<List<PreviewItemData>>()
    val previewItems = _previewItems as LiveData<List<PreviewItemData>>

    private val showApiError = MediatorLiveData<Event<Throwable>>()
    fun getShowApiError() = showApiError

    private val _askUserLocationPermission = MutableLiveData<UserLocPermissionState>()
    val askUserLocationPermission = _askUserLocationPermission as LiveData<UserLocPermissionState>

    private val _regionNear50Km = MutableLiveData<SearchItem?>()
    val regionNear50Km = _regionNear50Km as LiveData<SearchItem?>

    /**
     * AUTOMATIC is set when the app never asked for location permission and onboarding did not
     * choose search, MANUAL when the user asks from the screen, and DONE once a permission result
     * arrives.
     */
    enum class UserLocPermissionState {
        AUTOMATIC, MANUAL, DONE
    }

    /**
     * On Ok the list is published, which through the source wired in init selects the first area
     * and loads its items. On Err the offline map is hidden, the selection cleared, and the flag
     * matching the failure is raised; other failures become a search error.
     */
    internal fun getUserDownloadedOfflineArea() {
        viewModelScope.launch {
            when (val result = fetchDownloadedOfflineAreaList(isOffline.value == true)) {
                is Ok -> {
                    showNoDownloadedArea.value = false
                    showNotPremium.value = false
                    _downloadedOfflineAreas.value = result.value
                    showOfflineMap.value = true
                }
                is Err -> {
                    val failure: Failure = result.error
                    _selectedOfflineArea.value = null
                    showOfflineMap.value = false
                    when (failure) {
                        is EmptyFailure -> {
                            showNoDownloadedArea.value = true
                        }
                        is NotPremiumFailure -> {
                            showNotPremium.value = true
                        }
                        else -> {
                            _searchResult.value =
                                LoadingDataResult.Error(Exception("Could not get user downloaded areas"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until an offline area is selected. Items are published as a new Success only
     * when they differ from the current filtered list, which keeps an identical result from
     * re-running the whole filter chain.
     */
    internal fun getSearchItemsOffline() {
        val id = selectedOfflineArea.value?.id ?: return
        viewModelScope.launch {
            getSearchItemsInOfflineArea(id).also {
                it.get()?.let { result ->
                    when (_itemsFiltered.value != result) {
                        true -> _searchResult.value = LoadingDataResult.Success(
                            SearchAroundResults(
                                result
                            )
                        )
                        else -> {}
                    }
                }
                it.getError()?.let {
                    _searchResult.value = LoadingDataResult.Error(
                        Exception("Could not find ports nor moorings")
                    )

                }
            }
        }
    }

    private val _moveMapToLocation = MediatorLiveData<Event<LocationCoordinate>>()
    val moveMapToLocation = _moveMapToLocation as LiveData<Event<LocationCoordinate>>

    val searchLoading = MediatorLiveData<Boolean>().apply { value = false }
    val showAddWizard = MediatorLiveData<Boolean>().apply { value = false }
    val showItinerary = MediatorLiveData<Boolean>().apply { value = false }
    val showTopButtons = MediatorLiveData<Boolean>().apply { value = true }
    val showRegionSpot = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Exposed mutable alongside its read-only view; expandRegionTooltipLogic writes it.
     */
    val _expandRegionTooltip = MutableLiveData<Boolean>(false)
    val expandRegionTooltip = _expandRegionTooltip as LiveData<Boolean>
    fun expandRegionTooltipLogic(expand: Boolean) {
        _expandRegionTooltip.value = expand
    }

    val showOfflineMap = MediatorLiveData<Boolean>().apply { value = false }
    val showNoDownloadedArea = MediatorLiveData<Boolean>().apply { value = false }
    val showNotPremium = MediatorLiveData<Boolean>().apply { value = false }
    val showBottomButtons = MediatorLiveData<Boolean>().apply { value = true }
    val showPreviewsList = MediatorLiveData<Boolean>().apply { value = false }
    /**
     * Wrapped in Event so the tutorial is handled at most once per emission.
     */
    val showPreviewsTutorial = MediatorLiveData<Event<Boolean>>()
    val showMapsConfidentialityUpdateScreen = MediatorLiveData<Event<Unit>>()
    val navigateToMapFilter = MutableLiveData<Event<Unit>>()
    val navigateToPremiumMapFiltersAdvantage = MutableLiveData<Event<Unit>>()


    private val _selectedData = MediatorLiveData<SelectedData?>()
    val selectedData = _selectedData as LiveData<SelectedData?>
    private val _lockMapBounds = MediatorLiveData<Event<LatLngBounds>>()
    val lockMapBounds = _lockMapBounds as LiveData<Event<LatLngBounds>>
    val unlockMapBounds = MediatorLiveData<Event<Unit>>()

    internal val _selectedOfflineArea = MediatorLiveData<OfflineArea?>()
    val selectedOfflineArea = _selectedOfflineArea as LiveData<OfflineArea?>

    private val _downloadedOfflineAreas = MediatorLiveData<List<OfflineArea>>()
    val downloadedOfflineAreas = _downloadedOfflineAreas as LiveData<List<OfflineArea>>

    private val _mapFilter = MediatorLiveData<MapFilterData>()

    /**
     * show says whether the filter badge appears; animate tells the view whether the change should
     * be animated.
     */
    data class FilterBadgeVisibility(val show: Boolean, val animate: Boolean = true)

    val showFilterBadge = MediatorLiveData<FilterBadgeVisibility>().apply { value = FilterBadgeVisibility(false) }

    private val _getCampaignResult = MediatorLiveData<LoadingDataResult<AdCampaignResponse>>()

    /**
     * Starts true so the first time previews are shown an ad is fetched; resetAd sets it again to
     * force a fresh fetch.
     */
    private var shouldResetAd = true

    /**
     * Shared user LiveData from the repository; its alert and coordinate are read here and the
     * coordinate may be written in updateUsersOnMapWithFilter.
     */
    internal val user = userRepository.currentUser
    /**
     * Its alertId marks whether the current user has an alert of their own, which drives
     * myCurrentAlert and adding the user to the map.
     */
    private val notificationsCount = notificationRepository.notificationsCount

    private val _currentAlertResult = MediatorLiveData<LoadingDataResult<SimplifiedAlert>>()
    val myCurrentAlert = MediatorLiveData<SimplifiedAlert?>()
    val refreshCurrentAlertPosition = MediatorLiveData<Event<User>>()

    /**
     * Map from port id to its price for tonight; its source in init writes the prices into the
     * filtered items.
     */
    internal val _getPortPriceTonightResult = MediatorLiveData<LoadingDataResult<Map<Int, PortPriceTonight?>>>()

    val showOfflineCloseButton = MutableLiveData<Boolean>(false)

    //offline feature attributes
    val isOffline = MutableLiveData(false)

    /**
     * Regions for small zooms, loaded once at init on the IO dispatcher. They are appended to
     * search items before filtering and scanned for the nearest region spot.
     */
    private val regionsOnMap = MutableStateFlow<List<SearchItem>>(listOf())

    /**
     * Every addSource link below only fires while its mediator has an active observer, as LiveData
     * requires, so the chains run as the screen observes them.
     */
    init {
        // Runs the connection watcher in cancellableJob, separately from the viewModelScope
        // collectors below.
        startWatchingConnection()

        viewModelScope.launch {
            watchConnectionStatus().combine(offlineRepo.isOffline()) { connectionStatus, isOffline ->
                connectionStatus to isOffline
            }.collect { (connectionStatus, offline) ->
                isOffline.value = offline
                // In offline mode the close button shows only with no internet; online it is
                // always shown. For example offline with NO_INTERNET gives true, offline with a
                // working connection gives false.
                showOfflineCloseButton.value = when (offline) {
                    true -> connectionStatus == ConnectionStatus.NO_INTERNET
                    else -> true
                }
                // put here anything related to connection to the network or not
            }
        }

        // Region loading runs on the IO dispatcher; the StateFlow keeps an empty list until it
        // completes.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            regionsOnMap.emit(mapsRepository.getDefaultRegionsForSmallZoom())
        }

        // Selecting an offline area locks the map to that area's bounds; clearing the selection
        // sends an unlock event instead.
        _lockMapBounds.addSource(_selectedOfflineArea) { selectedOfflineArea ->
            selectedOfflineArea?.let {
                _lockMapBounds.sendEvent(it.getGMapsBounds())
            } ?: kotlin.run {
                unlockMapBounds.sendEvent()
            }
        }

        // Each new list of downloaded areas selects its first area and loads that area's items.
        _selectedOfflineArea.addSource(_downloadedOfflineAreas) { areas ->
            _selectedOfflineArea.value = areas[0]
            getSearchItemsOffline()
        }

        // Loading and Error results are ignored here, so the search center keeps its last value
        // when a position lookup fails.
        _searchCenterPosition.addSource(_initialPositionResult) {
            if (it is LoadingDataResult.Success) {
                _searchCenterPosition.value = it.data
            }
        }

        // Each new center or offline flag produces a pair for SearchAroundCollector.
        // distinctUntilChanged drops repeated offline values only, so every center write, even an
        // equal copy, still reaches the collector.
        viewModelScope.launch {
            _searchCenterPosition.asFlow().combine(offlineRepo.isOffline().distinctUntilChanged()) { position, isOffline ->
                position to isOffline
            }.collect(SearchAroundCollector(this@MapViewModel))
        }

        // A failed search clears the selection, which in turn hides the previews.
        _selectedData.addSource(_searchResult) {
            if (it is LoadingDataResult.Error) {
                onDataSelected(null)
            }
        }

        searchLoading.addSource(_searchResult) {
            searchLoading.value = (it is LoadingDataResult.Loading)
        }

        showApiError.addSource(_searchResult) {
            if (it is LoadingDataResult.Error) {
                showApiError.value = Event(it.exception)
            }
        }

        // Only successful results re-run the filter; Loading keeps the previous filtered items on
        // screen.
        _itemsFiltered.addSource(_searchResult) {
            if (it is LoadingDataResult.Success) {
                updateSearchResultsItemsWithFilter()
            }
        }

        _usersOnMap.addSource(_searchResult) {
            if (it is LoadingDataResult.Success) {
                updateUsersOnMapWithFilter()
            }
        }

        // The current user's alert state can add or remove the user from the map, so users are
        // re-filtered when the count changes.
        _usersOnMap.addSource(notificationsCount) {
            if (it is LoadingDataResult.Success) {
                updateUsersOnMapWithFilter()
            }
        }

        // Zoom changes both the user filter and the item filter, since both depend on zoom
        // thresholds.
        _usersOnMap.addSource(_currentZoomLevel) {
            updateUsersOnMapWithFilter()
        }

        _itemsFiltered.addSource(_currentZoomLevel) {
            updateSearchResultsItemsWithFilter()
        }

        // Visible alerts come from both users and items, so either list changing recomputes them.
        _currentVisibleAlertsOnMap.addSource(_usersOnMap) {
            updateVisibleAlertsOnMap()
        }

        _currentVisibleAlertsOnMap.addSource(_itemsFiltered) {
            updateVisibleAlertsOnMap()
        }

        // The zoom warning is a side output: the mediator's value is set inside extractedZoom, and
        // the region spot is recomputed for the current bounds at the same time.
        showZoomLevelWarning.addSource(_currentZoomLevel) { zoomLevel ->
            extractedZoom(zoomLevel)
            calculateRegionBounds(_currentVisibleMapBounds.value)
        }

        // In offline mode, selecting something moves the search center to it; a null selection or
        // coordinate gives latitude and longitude 0.0.
        viewModelScope.launch {
            _selectedData.asFlow().combine(offlineRepo.isOffline().distinctUntilChanged()) { selectedData, isOffline ->
                selectedData to isOffline
            }.collect { (data, offline) ->
                if (offline) {
                    _searchCenterPosition.value = LocationCoordinate(
                        latitude = data?.coordinate?.latitude ?: 0.0,
                        longitude = data?.coordinate?.longitude ?: 0.0,
                    )
                }
            }
        }

        // Every selection or offline change is handed to PortPriceTonightCollector along with the
        // flag.
        viewModelScope.launch {
            _selectedData.asFlow().combine(offlineRepo.isOffline()) { selectedData, isOffline ->
                selectedData to isOffline
            }.collect(PortPriceTonightCollector(this@MapViewModel))
        }

        // Visibility chain: the add wizard controls the previews list, and the wizard, previews,
        // itinerary and offline map together decide the top and bottom buttons.
        showPreviewsList.addSource(showAddWizard) { refreshPreviewsListVisibility() }
        showBottomButtons.addSource(showPreviewsList) { refreshBottomButtonsVisibility() }
        showBottomButtons.addSource(showAddWizard) { refreshBottomButtonsVisibility() }
        showBottomButtons.addSource(showOfflineMap) { refreshBottomButtonsVisibility() }
        showTopButtons.addSource(showAddWizard) { refreshTopButtonsVisibility() }
        showTopButtons.addSource(showItinerary) { refreshTopButtonsVisibility() }
        showTopButtons.addSource(showOfflineMap) { refreshTopButtonsVisibility() }

        // The tutorial is offered when previews appear and the last tutorial event was not yet
        // handled; the store decides whether it is really displayed.
        showPreviewsTutorial.addSource(showPreviewsList) { showPreviews ->
            if (showPreviews && showPreviewsTutorial.value?.hasBeenHandled != true) {
                showPreviewsTutorial.value =
                    Event(previewsTutorialAlertStore.shouldDisplayPreviewsTutorial())
            }
        }

        // Opening the add wizard resets the filter to default values through onNewMapFilter.
        _mapFilter.addSource(showAddWizard) { isWizardShown ->
            if (isWizardShown) {
                onNewMapFilter(MapFilterData())
            }
        }

        // The badge depends on bottom button visibility as well as the filter, because it is
        // hidden whenever those buttons are.
        showFilterBadge.addSource(showBottomButtons) { refreshMapFilterBadgeVisibility() }
        showFilterBadge.addSource(_mapFilter) { refreshMapFilterBadgeVisibility() }

        // Previews are rebuilt only while the list is showing. Item changes refresh spot previews
        // and user changes refresh user previews, matching the kind of the current selection.
        _previewItems.addSource(_refreshPreviewsAfterMapChange) {
            if (showPreviewsList.value == true) {
                refreshPreviewItems()
            }
        }

        _previewItems.addSource(_itemsFiltered) {
            if (showPreviewsList.value == true && isCurrentSelectedItemIsUser() != true) {
                refreshPreviewItems()
            }
        }

        _previewItems.addSource(_usersOnMap) {
            if (showPreviewsList.value == true && isCurrentSelectedItemIsUser() == true) {
                refreshPreviewItems()
            }
        }

        // A campaign result inserts the ad into the previews, but only when not offline.
        _previewItems.addSource(_getCampaignResult) {
            if (isOffline.value == false) {
                addCampaignAdInPreviews()
            }
        }

        // Each change of previews visibility may fetch an ad, or re-publish the last one.
        _getCampaignResult.addSource(showPreviewsList) { showPreviews ->
            queryAdIfNeeded(showPreviews, getCampaignUseCase)
        }

        showMapsConfidentialityUpdateScreen.addSource(user) {
            if (it?.positionPrompt == true) {
                showMapsConfidentialityUpdateScreen.sendEvent()
            }
        }

        // Writes fetched prices into the filtered items. For example, with a result of id 42 and
        // the item of id 42 at index 3 with no price, index 3 is replaced by a copy holding the
        // new price. The list is published once if any item changed, which in turn refreshes the
        // previews.
        _previewItems.addSource(_getPortPriceTonightResult) {
            val result = it?.getOrNull()
            var hasChanged = false
            //update search result with tonightPrice
            val newItems = _itemsFiltered.value?.toMutableList()

            result?.keys?.forEach { id ->
                val itemId =
                    _itemsFiltered.value?.indexOfFirst { searchItem -> searchItem.id == id }
                        ?.takeIf { i -> i != -1 }
                // A missing id gives index -1, and getOrNull(-1) gives null, so ids absent from
                // the filtered list are skipped.
                val searchItem = _itemsFiltered.value?.getOrNull(itemId ?: -1)

                val newPrice = result[id]
                val shouldUpdate =
                    searchItem?.priceTonight?.priceTonight != newPrice?.priceTonight

                if (searchItem != null && shouldUpdate) {
                    newItems?.set(
                        index = itemId!!,
                        element = searchItem.copy(priceTonight = newPrice)
                    )
                    hasChanged = true
                }
            }

            if (hasChanged) {
                _itemsFiltered.value = newItems
            }
        }

        // Acts only when the user's alert id differs from the alert already loaded. A null id
        // clears the alert and re-filters users so the user's own marker is dropped; a new id
        // loads the alert into _currentAlertResult.
        myCurrentAlert.addSource(notificationsCount) {
            val notificationCount = it?.getOrNull() ?: return@addSource
            val alertId = notificationCount.alertId
            if (alertId != myCurrentAlert.value?.id) {
                when (alertId) {
                    null -> {
                        // Only remove alert if we have one
                        if (myCurrentAlert.value != null) {
                            myCurrentAlert.value = null
                            updateUsersOnMapWithFilter()
                        }
                    }
                    else -> {
                        getAlertUseCase.executeAsyncLoadingLiveData(
                            GetAlertUseCase.Params(alertId),
                            _currentAlertResult
                        )
                    }
                }
            }
        }

        // A failed or loading alert result sets myCurrentAlert to null.
        myCurrentAlert.addSource(_currentAlertResult) {
            myCurrentAlert.value = it.getOrNull()
        }

        // While the user has an alert, each position update posts the current user so the alert
        // marker can follow.
        refreshCurrentAlertPosition.addSource(
            UserPositionManager.currentPosition
        ) {
            if (myCurrentAlert.value != null) {
                user.value?.let { u ->
                    refreshCurrentAlertPosition.postValue(Event(u))
                }
            }
        }
    }

    /**
     * With the offline map shown, the warning depends on zoom alone; online it also requires an
     * initial position and no running search. Either way it is suppressed while previews are
     * shown. For example online, position known, not loading, zoom 10.5, previews hidden gives
     * true.
     */
    private fun extractedZoom(zoomLevel: Float) {
        showZoomLevelWarning.value = when (showOfflineMap.value == true) {
            true -> zoomLevel < ZOOM_MIN
            else -> (_initialPositionResult.value?.getOrNull() != null && searchLoading.value != true)
                    && zoomLevel < ZOOM_MIN
        } && showPreviewsList.value == false
    }

    /**
     * Returns true only on the first call. With forced items the search result is set directly and
     * forced mode turns on; otherwise the initial position is requested and the camera is wired to
     * follow it.
     */
    fun initWith(forcedItems: List<SearchItem>? = null) = when (isInit) {
        true -> false
        else -> {
            isInit = true
            forcedItemsMode = forcedItems != null
            when (forcedItems != null) {
                true -> {
                    _searchResult.value = LoadingDataResult.Success(
                        SearchAroundResults(forcedItems!!.toList())
                    )
                }
                else -> {
                    getInitialPosition(
                        locateUser = _askUserLocationPermission.value == UserLocPermissionState.MANUAL,
                        defaultLocation = false
                    )
                    _moveMapToLocation.addSource(_initialPositionResult) {
                        if (it is LoadingDataResult.Success) {
                            _moveMapToLocation.value = Event(it.data)
                        } else if (it is LoadingDataResult.Error && it.exception is GetInitialSearchPositionUseCase.NeverAskedForUserLocalisationPermission) {
                            _askUserLocationPermission.value = when (onBoardingStore.onBoardingSearchChosen) {
                                true -> UserLocPermissionState.DONE
                                else -> UserLocPermissionState.AUTOMATIC
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Combines connection status with the stored offline flag and hands each pair to
     * ConnectionStateCollector, inside cancellableJob.
     */
    private fun startWatchingConnection() {
        CoroutineScope(viewModelScope.coroutineContext + cancellableJob).launch {
            watchConnectionStatus().combine(offlineRepo.isOffline()) { connectionStatus, isOffline ->
                connectionStatus to isOffline
            }.collect(ConnectionStateCollector(this@MapViewModel))
        }
    }

    /**
     * Re-selecting the current area is ignored, so the bounds lock and item load run only on a
     * real change.
     */
    fun onOfflineAreaSelected(selectedArea: OfflineArea) {
        if (selectedArea != _selectedOfflineArea.value) {
            _selectedOfflineArea.value = selectedArea
        }
    }

    /**
     * The result goes to _initialPositionResult, which sets the search center and, after initWith,
     * moves the camera.
     */
    private fun getInitialPosition(locateUser: Boolean, defaultLocation: Boolean) {
        getInitialSearchPositionUseCase.executeAsyncLoadingLiveData(
            GetInitialSearchPositionUseCase.Params(
                locateUser = locateUser,
                showDefault = defaultLocation
            ),
            _initialPositionResult
        )
    }

    fun onManualAskUserLocationPermission() {
        _askUserLocationPermission.value = UserLocPermissionState.MANUAL
    }

    /**
     * Granted permission looks up the user only if the request was manual. A denial during the
     * AUTOMATIC prompt falls back to the default location, while a manual denial requests nothing.
     * In all cases the permission is recorded as asked and the state becomes DONE.
     */
    override fun onUserLocationPermissionResult(hasGranted: Boolean) {
        if (hasGranted) {
            getInitialPosition(
                locateUser = _askUserLocationPermission.value == UserLocPermissionState.MANUAL,
                defaultLocation = false
            )
        } else if (!hasGranted && _askUserLocationPermission.value == UserLocPermissionState.AUTOMATIC) {
            getInitialPosition(
                locateUser = false,
                defaultLocation = true
            )
        }
        userLocationPermissionStore.setHasAskedForUserLocPermission(true)
        _askUserLocationPermission.value = UserLocPermissionState.DONE
    }

    fun onLocationError(throwable: Throwable) {
        showApiError.value = Event(throwable)
    }

    /**
     * Records zoom and bounds, recomputes the region spot, then either re-centers the search or
     * just refreshes previews, and finally recomputes visible alerts.
     */
    fun onCameraMoved(
        newPosition: LocationCoordinate,
        zoomLevel: Float,
        bounds: LatLngBounds?,
        projection: Projection
    ) {
        if (forcedItemsMode) return
        _currentZoomLevel.value = zoomLevel
        _currentVisibleMapBounds.value = bounds
        // The extended bounds are used for alerts, so markers slightly off screen keep their
        // alerts.
        _currentVisibleMapBoundsExtended.value = getExtendedVisibleBounds(projection)
        viewModelScope.launch {
            calculateRegionBounds(_currentVisibleMapBounds.value)
        }
        // Before any search center exists, nothing is re-centered or refreshed and visible alerts
        // are not recomputed.
        val currentCenterPosition = _searchCenterPosition.value ?: return
        // Re-centering needs both a large move and zoom strictly above ZOOM_MIN; at zoom exactly
        // 11 a far move only refreshes previews.
        if (getDistanceBetween(currentCenterPosition, newPosition) > DISTANCE_MOVE_MIN
            && zoomLevel > ZOOM_MIN
        ) {
            _searchCenterPosition.value = newPosition
        } else {
            _refreshPreviewsAfterMapChange.value = true
        }
        updateVisibleAlertsOnMap()
    }

    /**
     * Below ZOOM_MIN the region spot is hidden. Otherwise regions are keyed by their distance in
     * km from the bounds center and the closest one whose radius covers it is shown; for example a
     * center 30,000 m away gives 30 km, kept for a radius of 50. Regions with an equal distance
     * overwrite each other, and when none qualifies both values keep their previous state.
     */
    private fun calculateRegionBounds(bounds: LatLngBounds?) {

        val zoom = _currentZoomLevel.value ?: 0f
        val regions = regionsOnMap.value // all regions
        if (zoom >= ZOOM_MIN) {
            val regionsDistanceMap = emptyMap<Double, SearchItem>().toSortedMap()

            bounds?.let { b ->
                regions.forEach {
                    val distance =
                        SphericalUtil.computeDistanceBetween(
                            b.center,
                            it.coordinate?.toLatLng() ?: return@forEach
                        ) / 1000 // meters to km
                    if (distance <= (it.radius ?: 0.0)) regionsDistanceMap[distance] =
                        it
                }
                val regionNearest = regionsDistanceMap.entries.firstOrNull()
                regionNearest?.value?.let {
                    _regionNear50Km.value = it
                    showRegionSpot.value = true
                }
            }
        } else
            showRegionSpot.value = false
    }

    /**
     * Pads the visible region by 40 dp on each side in screen space: the bottom-left corner moves
     * left and down (screen y grows downward), the top-right corner right and up, then both are
     * mapped back to coordinates.
     */
    private fun getExtendedVisibleBounds(projection: Projection): LatLngBounds {
        val region = projection.visibleRegion

        val bottomLeftScreenPoint = projection.toScreenLocation(region.nearLeft)
        val bottomLeftLatLng = projection.fromScreenLocation(
            Point(
                bottomLeftScreenPoint.x - 40.dpToPx,
                bottomLeftScreenPoint.y + 40.dpToPx
            )
        )

        val topRightScreenPoint = projection.toScreenLocation(region.farRight)
        val topRightLatLng = projection.fromScreenLocation(
            Point(
                topRightScreenPoint.x + 40.dpToPx,
                topRightScreenPoint.y - 40.dpToPx
            )
        )

        return LatLngBounds.builder()
            .include(bottomLeftLatLng)
            .include(topRightLatLng)
            .build()
    }

    /**
     * Collects alerts from users in alert and from items holding an alert, keeping only those
     * inside the extended bounds.
     */
    private fun updateVisibleAlertsOnMap() {
        // Writes the user's coordinate onto the user's alert in place, so the shared alert carries
        // the map position. An item's alert is copied with the item and its coordinate, so the
        // item and the alert it holds don't refer to each other.
        fun getAlertFromUser(it: User) = it.alert!!.also { alert -> alert.coordinate = it.coordinate }
        fun getAlertFromSearchItem(it: SearchItem) = it.alert!!.copy(item = it, coordinate = it.coordinate)

        val extendVisibleMapBounds = _currentVisibleMapBoundsExtended.value ?: return

        val alerts = ArrayList<SimplifiedAlert>()
        // Alerts from users
        _usersOnMap.value
            ?.filter { it.inAlert && it.coordinate?.toLatLng()?.let { coo -> extendVisibleMapBounds.contains(coo) } == true }
            ?.mapTo(alerts, ::getAlertFromUser)

        // Alerts from search items
        _itemsFiltered.value
            ?.filter { it.alert != null && it.coordinate?.toLatLng()?.let { coo -> extendVisibleMapBounds.contains(coo) } == true }
            ?.mapTo(alerts, ::getAlertFromSearchItem)

        // An expired alert forces a new search only if the last request is more than 20,000 ms
        // old; for example a search made 5 s ago blocks the refresh.
        val currentTimeMillis = System.currentTimeMillis()
        val lastSearchRequest = lastSearchRequestAt ?: 0L
        val lastSearchRequestElapsed = currentTimeMillis - lastSearchRequest

        val isAnyAlertExpired = alerts.any { it.isExpired }
        if (isAnyAlertExpired && lastSearchRequestElapsed > 20_000) {
            // Alert expired and last search was done more than 20s ago
            // let's refresh maps to get new alerts info
            forceRefreshSearch()
        }

        // postValue delivers the list later on the main thread; the comparison skips posting an
        // unchanged list.
        if (_currentVisibleAlertsOnMap.value != alerts) {
            _currentVisibleAlertsOnMap.postValue(alerts)
        }
    }

    /**
     * copy() makes a new, equal coordinate, and writing it still notifies observers, so the search
     * flow re-emits and the search is repeated around the same point. With no center yet it writes
     * null.
     */
    fun forceRefreshSearch() {
        _searchCenterPosition.value = _searchCenterPosition.value?.copy()
    }

    /**
     * An unchanged selection is ignored. Clearing it recomputes the zoom warning. A new selection
     * of the same kind as the shown previews is accepted only if it is among them; a change of
     * kind, for example selecting a spot while previews list users, rebuilds the previews for the
     * new kind first.
     */
    fun onDataSelected(selectedData: SelectedData?) {
        if (selectedData == _selectedData.value) return
        when (selectedData) {
            null -> {
                _selectedData.value = null
                _currentZoomLevel.value?.let { extractedZoom(it) }
            }
            else -> {
                val currentPreviewsAreUser = isCurrentPreviewsAreUser()
                val previewsChangeGroup = currentPreviewsAreUser != null
                        && (selectedData is SelectedData.UserSelectedData && currentPreviewsAreUser != true
                        || selectedData is SelectedData.SearchItemSelectedData && currentPreviewsAreUser != false)
                // A null previews visibility counts as shown here.
                if (showPreviewsList.value != false && !previewsChangeGroup) {
                    val selectedObject = selectedData.getObject()
                    // A null preview list counts as containing the selection, so the selection is
                    // accepted before any previews exist.
                    val previewExists =
                        _previewItems.value == null || _previewItems.value?.firstOrNull {
                            currentPreviewsAreUser == true && (it as? PreviewItemData.PreviewUserData)?.user == selectedObject
                                    || currentPreviewsAreUser == false && (it as? PreviewItemData.PreviewSpotData)?.searchItem == selectedObject
                        } != null
                    if (!previewExists) return
                    _selectedData.value = selectedData
                } else {
                    refreshPreviewItems(
                        changeSelectionIfNeeded = false,
                        shouldDisplayUsers = selectedData is SelectedData.UserSelectedData
                    )
                    _selectedData.value = selectedData
                }
            }
        }
    }

    /**
     * Ignored in forced mode, for an equal filter, and for a default filter when none was set yet;
     * otherwise items, users and alerts are re-filtered in that order.
     */
    fun onNewMapFilter(mapFilterData: MapFilterData) {
        if (forcedItemsMode) return
        if (_mapFilter.value == mapFilterData || (_mapFilter.value == null && mapFilterData.isDefaultValues())) return
        _mapFilter.value = mapFilterData
        updateSearchResultsItemsWithFilter()
        updateUsersOnMapWithFilter()
        updateVisibleAlertsOnMap()
    }

    /**
     * Goes through _initialPositionResult rather than the center directly, so the camera also
     * moves after initWith; the same position as the current center is ignored.
     */
    fun onNewSearchPosition(locationCoordinate: LocationCoordinate) {
        if (_searchCenterPosition.value != locationCoordinate)
            _initialPositionResult.value = LoadingDataResult.Success(locationCoordinate)
    }

    /**
     * Runs in a coroutine on the main dispatcher, so the filtered list updates after the current
     * call returns. Regions are added to the search items before filtering, and below ZOOM_MIN the
     * region spot is hidden.
     */
    private fun updateSearchResultsItemsWithFilter() {
        viewModelScope.launch(Dispatchers.Main) {
            val list =
                when (val resultAround = (_searchResult.value as? LoadingDataResult.Success)?.data?.items) {
                    null -> listOf()
                    else -> resultAround
                }
            val zoom = _currentZoomLevel.value ?: 0f

            if (zoom < ZOOM_MIN) {
                showRegionSpot.value = false
            }
            val filteredList =
                MapFilterHelper.filterItems(
                    list + regionsOnMap.value,
                    _mapFilter.value,
                    _currentZoomLevel.value
                )
            // Publishing only a changed list keeps the previews and alerts chained on it from
            // recomputing needlessly.
            if (_itemsFiltered.value != filteredList) _itemsFiltered.value = filteredList
        }
    }

    /**
     * Zoom decides which users stay: below 10 none, from 10 up to and including 11 only those in
     * alert, above 11 all. For example zoom 10.5 keeps only users in alert.
     */
    private fun updateUsersOnMapWithFilter() {
        var list = (_searchResult.value as? LoadingDataResult.Success)?.data?.users?.toList()
            ?: emptyList()

        val zoom = _currentZoomLevel.value ?: 0f
        list = if (zoom < ALERTS_ZOOM_MIN) {
            emptyList()
        } else if (zoom <= ZOOM_MIN) {
            list.filter { it.inAlert }
        } else list

        // When the user has an alert of their own, the user is added to the list, taking the
        // shared current position if the user has no coordinate; this writes to the shared user
        // object.
        notificationsCount.value?.getOrNull()?.alertId?.let {
            if (user.value != null) {
                if (user.value?.coordinate == null) {
                    user.value?.coordinate = UserPositionManager.currentPosition.value
                }
                list = list.toMutableList().apply {
                    this.add(user.value!!)
                }
            }
        }
        val filteredList = MapFilterHelper.filterUsers(list, _mapFilter.value)
        if (_usersOnMap.value != filteredList) _usersOnMap.value = filteredList
    }

    /**
     * The badge shows only while bottom buttons are visible and the filter is not default. Hiding
     * while bottom buttons are hidden, as when the wizard opens, is not animated.
     */
    private fun refreshMapFilterBadgeVisibility() {
        val isWizardClosed = showBottomButtons.value == true
        val isFilterActive = isWizardClosed && _mapFilter.value?.isDefaultValues() == false
        if (showFilterBadge.value == null && !isFilterActive) return
        val animate = isFilterActive || showBottomButtons.value == true
        showFilterBadge.value = FilterBadgeVisibility(isFilterActive, animate)
    }

    /**
     * Bottom buttons show only outside forced mode and when no previews, wizard or offline map is
     * showing.
     */
    internal fun refreshBottomButtonsVisibility() {
        val newIsVisible = !forcedItemsMode && showPreviewsList.value != true
                && showAddWizard.value != true
                && showOfflineMap.value != true
        if (showBottomButtons.value != newIsVisible) showBottomButtons.value = newIsVisible
    }

    /**
     * Top buttons follow the same rule with the itinerary in place of the previews.
     */
    internal fun refreshTopButtonsVisibility() {
        val newIsVisible = !forcedItemsMode && showAddWizard.value != true
                && showItinerary.value != true
                && showOfflineMap.value != true
        if (showTopButtons.value != newIsVisible) showTopButtons.value = newIsVisible
    }

    /**
     * Previews show when something is selected and the wizard is closed; showing them also hides
     * the zoom warning, and hiding them empties the preview list.
     */
    internal fun refreshPreviewsListVisibility() {
        val newIsVisible = selectedData.value != null && showAddWizard.value != true
        when (newIsVisible) {
            true -> {
                showZoomLevelWarning.value = false
            }
            else -> { // Do Nothing
            }
        }

        if (showPreviewsList.value != newIsVisible) {
            showPreviewsList.value = newIsVisible

            if (!newIsVisible) _previewItems.value = emptyList()
        }
    }

    /**
     * Tri-state kind of the selection: true for a user, false for a search item, null when nothing
     * is selected.
     */
    private fun isCurrentSelectedItemIsUser(): Boolean? {
        return when (_selectedData.value) {
            is SelectedData.SearchItemSelectedData -> false
            is SelectedData.UserSelectedData -> true
            null -> null
        }
    }

    /**
     * Same tri-state, read from the first preview; an ad or an empty list gives null.
     */
    private fun isCurrentPreviewsAreUser(): Boolean? {
        return when (val firstPreviewData = _previewItems.value?.firstOrNull()) {
            is PreviewItemData.PreviewUserData -> true
            is PreviewItemData.PreviewSpotData -> false
            else -> null
        }
    }

    private fun shouldGetPricesTonight(searchItem: SearchItem?): Boolean {
        // shouldGetPrice if
        //      - we don't have any
        //      - it's a port
        //      - port Plan is not BASIC

        return searchItem != null &&
                searchItem.priceTonight == null &&
                searchItem.kind == SearchItem.Kind.PORT &&
                searchItem.plan != Port.Plan.BASIC
    }

    /**
     * Returns the selected port id plus the ids of its previous and next spot previews that also
     * lack a price, or null when the selection needs no price. For example previews [A, B, C] with
     * B selected may give [B, A, C]. If the selection is not among the previews its position is
     * -1, so only the first preview is checked, as the next one.
     */
    internal fun getPortPricesIdsToQuery(): MutableList<Int>? {
        val data = (_selectedData.value as? SelectedData.SearchItemSelectedData)
        return when (shouldGetPricesTonight(data?.searchItem)) {
            false -> null// no need to query if not a port, basic plan or already have price
            else -> {
                val selectedData = _selectedData.value!!

                val idsToQuery = mutableListOf<Int>().apply {
                    add(selectedData.id)

                    val selectedDataPosition = _previewItems.value?.indexOfFirst {
                        (it as? PreviewItemData.PreviewSpotData)?.searchItem?.id == selectedData.id
                    } ?: -1

                    val previous = _previewItems.value?.getOrNull(selectedDataPosition - 1)
                            as? PreviewItemData.PreviewSpotData

                    if (shouldGetPricesTonight(previous?.searchItem)) {
                        previous!!.searchItem!!.let {
                            add(it.id)
                        }
                    }

                    val next = _previewItems.value?.getOrNull(selectedDataPosition + 1)
                            as? PreviewItemData.PreviewSpotData

                    if (shouldGetPricesTonight(next?.searchItem)) {
                        next!!.searchItem!!.let {
                            add(it.id)
                        }
                    }
                }
                idsToQuery
            }
        }
    }

    /**
     * Builds user or spot previews from items inside the visible bounds, or all of them with no
     * bounds yet, adds the ad, and publishes the list if it changed. It then keeps the selection
     * if still listed, otherwise selects the first preview or clears the selection when none is
     * left.
     */
    private fun refreshPreviewItems(
        changeSelectionIfNeeded: Boolean = true,
        shouldDisplayUsers: Boolean? = null
    ) {
        val isUsers = (shouldDisplayUsers ?: isCurrentSelectedItemIsUser()) == true

        val mapBounds = _currentVisibleMapBounds.value

        val newList = if (isUsers) {
            val usersOnMap = _usersOnMap.value?.toList() ?: listOf()
            val filteredList = when (mapBounds) {
                null -> usersOnMap
                else -> usersOnMap.filter {
                    it.coordinate?.toLatLng()?.let { coo -> mapBounds.contains(coo) } == true
                }
            }

            filteredList.map(PreviewItemData::PreviewUserData).toMutableList<PreviewItemData>()
        } else {
            val itemsFiltered = _itemsFiltered.value?.toList() ?: listOf()
            val mapFilteredPorts = when (mapBounds) {
                null -> itemsFiltered
                else -> itemsFiltered.filter {
                    it.coordinate?.toLatLng()?.let { coo -> mapBounds.contains(coo) } == true
                }
            }
            mapFilteredPorts.map(PreviewItemData::PreviewSpotData).toMutableList<PreviewItemData>()
        }

        _getCampaignResult.value?.getOrNull()?.takeIf {
            shouldDisplayAd()
        }?.let {
            // The ad goes at index 1, or at 0 when the list is empty.
            newList.add(newList.size.coerceAtMost(1), PreviewItemData.CampaignData(it))
        }

        if (_previewItems.value != newList) {
            _previewItems.value = newList
            // Callers that pass false, or a hidden previews list, keep the current selection as
            // is.
            if (!changeSelectionIfNeeded || showPreviewsList.value != true) return
            val currentSelectedItem = _selectedData.value
            var newSelectedIndex = newList.indexOfFirst {
                if (isUsers) (it as? PreviewItemData.PreviewUserData)?.user?.id == _selectedData.value?.id
                else (it as? PreviewItemData.PreviewSpotData)?.searchItem?.id == _selectedData.value?.id
            }
            if (newSelectedIndex < 0) {
                val newFirstData = when (isUsers) {
                    true -> (newList.firstOrNull() as? PreviewItemData.PreviewUserData)?.user?.toSelectedData()
                    else -> (newList.firstOrNull() as? PreviewItemData.PreviewSpotData)?.searchItem?.toSelectedData()
                }
                when (newFirstData) {
                    null -> _selectedData.value = null
                    else -> when (currentSelectedItem?.id != newFirstData.id) {
                        // The new selection is set from a coroutine on the main dispatcher, so it
                        // lands after this call returns rather than within it.
                        true -> GlobalScope.launch(Dispatchers.Main) {
                            _selectedData.value = newFirstData
                        }
                        else -> _selectedData.value?.id
                    }
                }
            }
        }
    }

    fun onAddWizardVisibilityChanged(show: Boolean) {
        showAddWizard.value = show
    }

    fun onItineraryVisibilityChanged(show: Boolean) {
        showItinerary.value = show
    }

    /**
     * Takes the first three items of the given kind within DISTANCE_MOVE_MIN, in list order rather
     * than by distance.
     */
    fun getItemsNear(location: LocationCoordinate, kind: SearchItem.Kind) = itemsFiltered.value
        ?.asSequence()
        ?.filter { it.kind == kind }
        ?.filter { it.coordinate?.let { coordinate -> getDistanceBetween(coordinate, location) <= DISTANCE_MOVE_MIN } == true }
        ?.toList()
        ?.take(3) ?: emptyList()

    fun addNewlyCreatedPoint() {
        forceRefreshSearch()
    }

    /**
     * Premium users open the filter screen; others are sent to the premium filters screen.
     */
    fun onMapFilterClick() {
        when (isUserPremium()) {
            true -> {
                navigateToMapFilter.sendEvent()
            }
            else -> {
                navigateToPremiumMapFiltersAdvantage.sendEvent()
            }
        }
    }

    private fun isUserPremium() = user.value?.isPremium == true

    /**
     * Returns true, so whether an ad is fetched rests on shouldQueryForNewAd.
     */
    private fun shouldDisplayAd(): Boolean = true

    /**
     * A finished result without a campaign is logged as viewed with null ids. With a campaign, any
     * previous ad is removed and the new one is placed right after the selected preview; when the
     * selection is not found its index is -1, so the ad goes first.
     */
    private fun addCampaignAdInPreviews() {
        val result = _getCampaignResult.value!!
        val campaign = result.getOrNull()
        if (result !is LoadingDataResult.Loading && campaign == null) {
            // If Ad is null (which is totally fine for our use case), we consider it viewed
            onCampaignViewed(null, null)
        }
        if (campaign != null) {
            val previewListWithoutAd = _previewItems.value
                ?.filterNot { it is PreviewItemData.CampaignData }
            val currentSelectedItem =
                (_selectedData.value as? SelectedData.SearchItemSelectedData)?.searchItem
            val currentSelectedUser = (_selectedData.value as? SelectedData.UserSelectedData)?.user
            val selectedItemIndex = when {
                previewListWithoutAd == null -> -1
                currentSelectedItem != null -> {
                    previewListWithoutAd.indexOf(
                        PreviewItemData.PreviewSpotData(
                            currentSelectedItem
                        )
                    )
                }
                currentSelectedUser != null -> {
                    previewListWithoutAd.indexOf(
                        PreviewItemData.PreviewUserData(
                            currentSelectedUser
                        )
                    )
                }
                else -> -1
            }
            val newList = previewListWithoutAd?.toMutableList()?.apply {
                add(selectedItemIndex + 1, PreviewItemData.CampaignData(campaign))
            }
            _previewItems.value = newList
        }
    }

    /**
     * With previews shown, a new ad is fetched when needed; otherwise the current result is
     * written back to itself, which re-triggers the _previewItems source so the ad is placed
     * again.
     */
    private fun queryAdIfNeeded(showPreviews: Boolean, getCampaignUseCase: GetCampaignUseCase) {
        if (showPreviews && shouldDisplayAd()) {
            if (shouldQueryForNewAd()) {
                shouldResetAd = false
                getCampaignUseCase.executeAsyncLoadingLiveData(
                    GetCampaignUseCase.Params(
                        AdCampaignLocation.MAP_PREVIEWS
                    ),
                    _getCampaignResult
                )
            } else _getCampaignResult.apply { value = value }
        }
    }

    /**
     * An ad is fetched when none was loaded yet or a reset was asked for, and only while not
     * offline.
     */
    private fun shouldQueryForNewAd(): Boolean {
        return (_getCampaignResult.value == null || shouldResetAd) && isOffline.value == false
    }

    /**
     * The next time previews are shown, a fresh ad is fetched.
     */
    internal fun resetAd() {
        shouldResetAd = true
    }

    /**
     * Logs the click for the map previews location; the result callback is empty.
     */
    fun onCampaignAdClicked(campaign: AdCampaignResponse) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.CLICKED,
                AdCampaignLocation.MAP_PREVIEWS,
                adCampaignId = campaign.id,
                adTargetingLanguageId = campaign.adTargetingLanguageId
            )
        ) { }
    }

    /**
     * Logs a view; null ids are passed as is when no ad was shown.
     */
    fun onCampaignViewed(campaignId: Int?, adTargetingLanguageId: Int?) {
        logAdCampaignActionUseCase.executeAsync(
            LogAdCampaignActionUseCase.Params(
                AdCampaignAction.VIEWED,
                AdCampaignLocation.MAP_PREVIEWS,
                campaignId,
                adTargetingLanguageId
            )
        ) { }
    }

    /**
     * Without an alert of their own, users with location permission go to alert creation, others
     * are asked for permission manually. With an alert, its detail opens only once myCurrentAlert
     * is loaded; before that the click does nothing.
     */
    fun onCurrentAlertClick() {
        val alertId = notificationsCount.value?.getOrNull()?.alertId
        when (alertId) {
            null -> {
                when (appContext.hasLocationPermission()) {
                    true -> navigationManager.navigateFromMapToAlertCreation()
                    else -> onManualAskUserLocationPermission()
                }
            }
            else -> {
                myCurrentAlert.value?.let {
                    navigationManager.navigateFromMapToAlertDetail(it)
                }
            }
        }
    }

    fun onGoToMapSearch() {
        navigationManager.navigateToMapSearch(false)
    }

    /**
     * Hides the offline map first, then turns off the stored offline mode.
     */
    fun leaveOfflineMode() {
        viewModelScope.launch {
            showOfflineMap.value = false
            offlineRepo.swapOfflineMode(false)
        }
    }
}
