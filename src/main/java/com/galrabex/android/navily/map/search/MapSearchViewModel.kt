/*
 * Drives a map search screen: it turns typed text into place searches, keeps a second list that is
 * filtered by kind and paged, tracks region loading for the screen state, and reads and writes
 * search history. Text goes into searchQuery. Queries shorter than two characters yield a default
 * list at once, while longer ones reach the use case only through the debounced copy and fill
 * _searchResult. _specificSearchResult mirrors _searchResult when the kind filter matches the
 * default mode; otherwise it runs its own paged query for the chosen kind and appends pages on
 * load-more. initWith must run before the filter and query paths, since several of them read
 * defaultSearchMode with !!.
 */
package com.galrabex.android.navily.map.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.debounce
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.map.search.data.KindFilter
import com.galrabex.android.navily.map.search.data.MapSearchData
import com.galrabex.android.navily.map.search.data.SearchMode
import com.galrabex.android.navily.map.search.data.SearchRegionData
import com.galrabex.android.navily.map.search.data.toKindFilter
import com.galrabex.android.navily.map.search.data.toSearchMode
import com.galrabex.android.navily.map.search.tools.MapSearchItemHistoricStore
import com.galrabex.android.navily.map.search.tools.MapSearchPlaceHistoricStore
import com.galrabex.android.navily.map.search.usecase.SearchPlacesUseCase
import com.galrabex.android.navily.map.search.usecase.SearchRegionUseCase
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrDefault
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.combineWith
import com.kennyc.view.MultiStateView

class MapSearchViewModel(
        private val searchPlacesUseCase: SearchPlacesUseCase,
        private val searchRegionUseCase: SearchRegionUseCase,
        private val mapSearchPlaceHistoricStore: MapSearchPlaceHistoricStore,
        private val mapSearchItemHistoricStore: MapSearchItemHistoricStore,
        private val mapsSettingsStore: MapsSettingsStore
) : NavilyViewModel() {

    /**
     * Mode given to initWith. searchMode may later switch to a kind-specific mode and is compared
     * with this one to choose between mirroring and a specific search.
     */
    private var defaultSearchMode: SearchMode? = null
    /**
     * Set by setCurrentSelectedKindFilter. When true, the default branch of the combined source
     * shows the default list instead of the last search result.
     */
    private var isReset = false
    /**
     * Template for the no-result message. Any %text% in it is replaced with the debounced query.
     */
    var emptyTextResource: String? = null

    var searchMode: SearchMode = SearchMode.Default

    val searchQuery = MutableLiveData<String>().apply { value = "" }
    /**
     * Only this copy triggers searches for queries of two or more characters. The raw searchQuery
     * handles shorter input without delay.
     */
    private val searchQueryDebounced = searchQuery.debounce(1500L)
    /**
     * Follows the region request only and starts as LOADING until _regionResult emits.
     */
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply {
        value = MultiStateView.ViewState.LOADING
    }

    /**
     * Guards disableFilterTopSpots so that the saved top-spots filter is switched off at most once
     * per ViewModel.
     */
    private val isResetFilterTopSpots: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _searchResult =
            MediatorLiveData<LoadingDataResult<Pair<List<MapSearchData>, SearchResults.Counts>>>()
    val searchResult: LiveData<LoadingDataResult<Pair<List<MapSearchData>, SearchResults.Counts>>> =
            _searchResult

    /**
     * Kind-filtered result list. It mirrors _searchResult for the default kind and otherwise holds
     * paged results for the selected kind.
     */
    private val _specificSearchResult =
            MediatorLiveData<LoadingDataResult<Pair<List<MapSearchData>, SearchResults.Counts>>>()
    var specificSearchResult: LiveData<LoadingDataResult<Pair<List<MapSearchData>, SearchResults.Counts>>> =
            _specificSearchResult

    private val _regionResult = MediatorLiveData<LoadingDataResult<SearchRegionData>>()

    val regionResult: LiveData<LoadingDataResult<SearchRegionData>> = _regionResult

    private val _historicResult = MediatorLiveData<List<SearchItem>>()
    val historicResult: LiveData<List<SearchItem>> = _historicResult

    val searchLoading: MediatorLiveData<Boolean> = MediatorLiveData()

    val searchListIsVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    val emptyText: MediatorLiveData<String> = MediatorLiveData()

    private val _currentKindFilter: MediatorLiveData<KindFilter?> = MediatorLiveData()

    val currentKindFilter: LiveData<KindFilter?>
        get() = _currentKindFilter

    /**
     * Passed through to every SearchPlacesUseCase request and set by initWith.
     */
    private var portTxt: String = ""
    private var mooringTxt: String = ""

    /**
     * True from loadMore() until the appended page has been merged. It is read through
     * distinctUntilChanged, so only changes of value reach the combined source.
     */
    private val loadMore: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Page counter for kind-specific searches, starting at 1. It is reset to 1 whenever the kind
     * filter changes.
     */
    private val _currentPage = MediatorLiveData<Int>()
    /**
     * Query and kind of the last list loaded for the combined source. When the pair is the same
     * and no load-more is requested, no new fetch is sent.
     */
    private var lastLoadedFor: Pair<String, KindFilter?> = Pair("", null)

    init {
        contentViewState.addSource(_regionResult) {
            contentViewState.value = when (it) {
                is LoadingDataResult.Loading -> {
                    MultiStateView.ViewState.LOADING
                }

                is LoadingDataResult.Success -> {
                    MultiStateView.ViewState.CONTENT
                }

                is LoadingDataResult.Error -> {
                    MultiStateView.ViewState.ERROR
                }

                else -> {
                    // Any result type other than the three known ones falls back to LOADING.
                    MultiStateView.ViewState.LOADING
                }
            }
        }

        // Reacts to every keystroke. A query under two characters, such as "a", cancels the
        // running search and shows the default list at once, and it hides the list unless an
        // itinerary location is being picked.
        _searchResult.addSource(searchQuery) { query ->
            if (query.length < 2) {
                if (searchMode !is SearchMode.ItineraryLocation) {
                    searchListIsVisible.value = false
                }
                searchPlacesUseCase.unsubscribe()
                _searchResult.value = LoadingDataResult.Success(getDefaultResult())
            }
        }

        // Queries of two or more characters, such as "ab", are searched only once they come
        // through the debounced copy, and they use the default search path.
        _searchResult.addSource(searchQueryDebounced) { query ->
            if (query.length >= 2) {
                if (searchMode !is SearchMode.ItineraryLocation) {
                    searchListIsVisible.value = true
                }
                sendQuery(query, true)
            }
        }

        // A new kind restarts paging at the first page.
        _specificSearchResult.addSource(currentKindFilter.distinctUntilChanged()) {
            _currentPage.value = 1
        }


        // The lambda receives the latest kind filter, default search result and load-more flag,
        // and it does all the work. The empty observer at the end only keeps this combined source
        // attached.
        _specificSearchResult.addSource(
                currentKindFilter.distinctUntilChanged().combineWith(
                        _searchResult.distinctUntilChanged(),
                        loadMore.distinctUntilChanged()
                ) { kindFilter, searchResultLoadingDataResult, loadMore ->

                    kindFilter?.let {
                        // OTHER falls back to the default mode. Any other kind maps to its own
                        // search mode, which the checks below compare with defaultSearchMode.
                        searchMode = if (it != KindFilter.OTHER) it.toSearchMode() else defaultSearchMode!!
                    }

                    searchQueryDebounced.value?.let { query ->
                        if (searchMode != defaultSearchMode && query.length >= 2 && searchResultLoadingDataResult is LoadingDataResult.Success) {
                            // A specific search is sent only when more pages are asked for, or
                            // when the query or kind differs from lastLoadedFor. This way,
                            // repeated emissions of the same inputs do not refetch.
                            if (loadMore == true || // load more
                                    lastLoadedFor.first != query || // change query
                                    lastLoadedFor.second != kindFilter // change kind
                            ) {
                                sendQuery(
                                        query = query,
                                        isDefault = false,
                                        isLoadMore = loadMore
                                )
                            }
                        } else { // default
                            // After a reset, or when there is no successful default search, the
                            // default list is shown. Otherwise the default search result is copied
                            // and recorded as loaded for the default kind.
                            if (isReset || searchResultLoadingDataResult !is LoadingDataResult.Success) {
                                _specificSearchResult.value = LoadingDataResult.Success(getDefaultResult())
                            } else {
                                _specificSearchResult.value = LoadingDataResult.Success(searchResultLoadingDataResult.data)
                                lastLoadedFor = Pair(query, defaultSearchMode!!.toKindFilter())
                            }
                        }
                    } ?: (searchResultLoadingDataResult as? LoadingDataResult.Success)?.data?.let {
                        // no debounced query yet
                        _specificSearchResult.value = LoadingDataResult.Success(it)
                    }
                }
        ) {}


        // True exactly while the default search is in its Loading state.
        searchLoading.addSource(_searchResult) {
            searchLoading.value = (_searchResult.value is LoadingDataResult.Loading)
        }

        // Loads the item history once, at creation.
        getSearchItemsHistoric()

    }

    /**
     * With isDefault true, it searches with the current mode into _searchResult and updates
     * emptyText. With false, it delegates to the kind-specific path, which needs isLoadMore to be
     * non-null.
     */
    private fun sendQuery(
            query: String,
            isDefault: Boolean,
            isLoadMore: Boolean? = false
    ) {
        if (isDefault) {
            // Runs before each default search, so the first one turns off the saved top-spots
            // filter.
            disableFilterTopSpots()
            searchPlacesUseCase.unsubscribe()
            // Fetch results for the current search mode
            searchPlacesUseCase.executeAsyncLoadingLiveData(
                    executeParams = SearchPlacesUseCase.Params(
                            searchMode = searchMode,
                            query = query,
                            portTxt = portTxt,
                            mooringTxt = mooringTxt
                    ),
                    result = _searchResult
            ) {
                // The callback gets the loaded list and counts. The default kind is recorded so
                // that the combined source does not refetch the same query.
                lastLoadedFor = Pair(query, defaultSearchMode!!.toKindFilter())

                val textValue = searchQueryDebounced.value

                val counts = it.second
                val hasResult = counts.hasResult(it.first.filterIsInstance<MapSearchData.MapSearchResultPlace>().size)

                // For example, with the template "No result for %text%", the query "ab" and no
                // results, emptyText becomes "No result for ab". With results or an empty query,
                // it is blank.
                if (hasResult || textValue.isNullOrEmpty()) {
                    emptyText.value = ""
                } else {
                    emptyText.value = emptyTextResource?.replace("%text%", textValue)
                }
            }
        } else {
            sendQueryWithSpecificKind(query, isLoadMore!!)
        }
    }

    /**
     * Load-more appends a fetched page to the list already shown. Otherwise the page replaces
     * _specificSearchResult directly.
     */
    private fun sendQueryWithSpecificKind(query: String, isLoadMore: Boolean) {
        searchPlacesUseCase.unsubscribe()
        if (isLoadMore) {
            // The current list is captured before the request, so the page is appended to what was
            // shown when load-more started. If that result is not a Success, currentResultList is
            // null and nothing is published.
            val lastResult = _specificSearchResult.value!!
            val currentResultList = lastResult
                    .getOrDefault(Pair(null, null)).first
            searchPlacesUseCase.executeAsyncLoadingLiveData(
                    executeParams = SearchPlacesUseCase.Params(
                            searchMode = searchMode,
                            query = query,
                            page = _currentPage.value ?: 1,
                            portTxt = portTxt,
                            mooringTxt = mooringTxt
                    )
            ) {
                // The kind comes from the first row; an empty page keeps the current kind filter.
                lastLoadedFor = Pair(query, it.first.firstOrNull()?.kindFilter ?: _currentKindFilter.value)

                val list = _searchResult.value
                        ?.getOrNull()
                        ?.let { it.first }

                // Appending is skipped when the shown list is the same as the default search list.
                // Section rows of the new page are dropped so that headers are not repeated.
                if (currentResultList != list) {
                    val newList = currentResultList?.toMutableList()
                    newList?.addAll(it.first.filterNot { it is MapSearchData.MapSearchResultSection })
                    if (newList != null) {
                        _specificSearchResult.value = LoadingDataResult.Success(Pair(newList, it.second))
                    }
                }
                // Clearing the flag lets the next loadMore() produce a change that passes
                // distinctUntilChanged.
                loadMore.value = false
            }
        } else {
            searchPlacesUseCase.executeAsyncLoadingLiveData(
                    executeParams = SearchPlacesUseCase.Params(
                            searchMode = searchMode,
                            query = query,
                            page = _currentPage.value ?: 1,
                            portTxt = portTxt,
                            mooringTxt = mooringTxt
                    ),
                    result = _specificSearchResult
            ) {
                // The kind is taken from the first row, so an empty result records a null kind.
                lastLoadedFor = Pair(query, it.first.firstOrNull()?.kindFilter)
            }
        }
    }

    /**
     * Loads the saved map filter settings, turns topSpots off, saves them and then marks the
     * change as done.
     */
    private fun disableFilterTopSpots() {
        if (isResetFilterTopSpots.value != true) {
            val filterSettings = mapsSettingsStore.getMapFilterSettings()
            mapsSettingsStore.saveMapFilterSettings(filterSettings.copy(
                    topSpots = false
            ))
            isResetFilterTopSpots.value = true
        }
    }

    /**
     * Must be called before typing or filtering. It sets both the current and the default mode,
     * and publishing the kind filter resets the page to 1 and feeds the combined source. Itinerary
     * location mode shows the list at once and skips the region request, so contentViewState stays
     * LOADING.
     */
    fun initWith(pSearchMode: SearchMode, portTxt: String, mooringTxt: String, emptyText: String) {
        //set search mode
        searchMode = pSearchMode
        defaultSearchMode = pSearchMode

        // show search result list immediately for itinerary locations
        if (pSearchMode is SearchMode.ItineraryLocation) {
            searchListIsVisible.value = true
        }

        if (searchMode !is SearchMode.ItineraryLocation) {
            getRegionsResult()
        }

        _currentKindFilter.value = searchMode.toKindFilter()

        emptyTextResource = emptyText

        this.portTxt = portTxt
        this.mooringTxt = mooringTxt
    }

    private fun getRegionsResult() {
        searchRegionUseCase.executeAsyncLoadingLiveData(
                executeParams = Unit,
                result = _regionResult
        )
    }

    /**
     * The list shown for short or empty queries depends on the mode. Itinerary mode gets one
     * location row, or two when the user location is enabled; spot picker gets nothing; any other
     * mode gets the place history. Counts is always a fresh default instance.
     */
    private fun getDefaultResult(): Pair<List<MapSearchData>, SearchResults.Counts> {
        val counts = SearchResults.Counts()
        return when (searchMode) {
            is SearchMode.ItineraryLocation -> {
                val isMyLocationEnabled = (searchMode as? SearchMode.ItineraryLocation)?.userLocationEnabled == true
                if (isMyLocationEnabled) {
                   Pair(listOf(MapSearchData.MapSearchResultSearchLocation(true), MapSearchData.MapSearchResultSearchLocation(false)), counts)
                } else {
                    Pair(listOf(MapSearchData.MapSearchResultSearchLocation(false)), counts)
                }
            }
            is SearchMode.SpotPicker -> {
                Pair(listOf(), counts)
            }
            else -> {
                Pair(getSearchPlaceHistoric(), counts)
            }
        }
    }

    private fun getSearchPlaceHistoric(): List<MapSearchData.MapSearchResultPlaceHistoric> {
        return mapSearchPlaceHistoricStore.mapSearchPlaceHistoric
                .map { MapSearchData.MapSearchResultPlaceHistoric(it) }
    }

    fun onSearchPlaceClicked(searchPlace: SearchPlace) {
        mapSearchPlaceHistoricStore.addMapSearchPlaceHistoric(searchPlace)
    }

    /**
     * position must index the current _searchResult list, which must be a Success. The row is
     * removed there and the counts are kept unchanged, while the store drops the place.
     */
    fun onSearchPlaceRemovedFromHistoric(position: Int, searchPlace: SearchPlace) {
        mapSearchPlaceHistoricStore.removeMapSearchPlaceHistoric(searchPlace)
        val counts = (_searchResult.value as LoadingDataResult.Success<Pair<List<MapSearchData>, SearchResults.Counts>>)
                .data
                .second
        val newList = (_searchResult.value as LoadingDataResult.Success<Pair<List<MapSearchData>, SearchResults.Counts>>)
                .data
                .first.toMutableList()
        newList.removeAt(position)
        _searchResult.value = LoadingDataResult.Success(Pair(newList, counts))
    }

    private fun getSearchItemsHistoric() {
        // Only the first five stored items are published.
        _historicResult.value = mapSearchItemHistoricStore.mapSearchItemsHistoric.take(5)
    }

    fun saveSearchItem(searchItem: SearchItem) {
        mapSearchItemHistoricStore.addMapSearchItemHistoric(searchItem)
    }

    fun clearSearchItemsHistoric() {
        mapSearchItemHistoricStore.removeMapSearchItemsHistoric()
        _historicResult.value = listOf()
    }

    /**
     * ALL becomes the default mode's kind, or stays ALL when initWith has not run. isReset is
     * stored first so that the combined source sees it when the new filter arrives.
     */
    fun setCurrentSelectedKindFilter(kind: KindFilter, isReset: Boolean = false) {
        this.isReset = isReset
        _currentKindFilter.value = when (kind) {
            KindFilter.ALL -> defaultSearchMode?.let { it.toKindFilter() } ?: kind
            else -> kind
        }
    }


    /**
     * Typing returns the filter to the default kind, so new text goes back through the mirrored
     * default search.
     */
    fun onTyping() {
        if (_currentKindFilter.value != defaultSearchMode?.toKindFilter()) {
            _currentKindFilter.value = defaultSearchMode!!.toKindFilter()
        }
    }

    /**
     * Works only for a non-default kind and when the use case allows another page. The page is
     * incremented before the flag is set, so the request triggered by the flag reads the new page
     * number.
     */
    fun loadMore() {
        val loadMore = SearchPlacesUseCase.canLoadMore(_currentPage.value!!)
        if (_currentKindFilter.value != defaultSearchMode!!.toKindFilter() && loadMore) {
            _currentPage.value = (_currentPage.value ?: 1) + 1
            this.loadMore.value = true
        }
    }

}
