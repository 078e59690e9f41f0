/*
 * Filters the shops of one port or mooring for a list and map screen and steers the map camera.
 * `initWith` starts the shop load, whose result is sorted into `_allShops`. `_allShops` is
 * combined with the applied category into `_previewItems` and `previewMapItems`, and with the
 * category and tags chosen in the filter view into `tags` and `filteredResult`. The filter-view
 * choices stay apart from the applied filter until `validateFilters` copies them over and re-emits
 * `changeView`. The map position comes from the first mappable shop or from the location use case,
 * and reaches the view through `_moveMapToLocation` only after `initWith` has run once.
 */
package com.galrabex.android.navily.shop.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.galrabex.android.navily.corepresentation.MapSharedViewModel
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.map.home.usecase.GetInitialSearchPositionUseCase
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.combineWith
import com.galrabex.android.navily.shop.usecase.GetMooringsShopsUseCase
import com.galrabex.android.navily.shop.usecase.GetPortsShopsUseCase

class ShopFilterViewModel(
    private val userLocationPermissionStore: UserLocationPermissionStore,
    private val getInitialSearchPositionUseCase: GetInitialSearchPositionUseCase,
    private val getPortsShopsUseCase: GetPortsShopsUseCase,
    private val getMooringsShopsUseCase: GetMooringsShopsUseCase
) : NavilyViewModel(), MapSharedViewModel {

    companion object {
        const val ZOOM_DEFAULT = 12.5f
    }

    /**
     * AUTOMATIC and MANUAL record who started the permission request, which
     * `onUserLocationPermissionResult` uses to choose the position lookup; DONE is set after every
     * answer.
     */
    enum class UserLocPermissionState {
        AUTOMATIC, MANUAL, DONE
    }

    private var initialized = false
    /**
     * Each event carries whether map mode is on (first) and a coordinate to centre on (second).
     */
    private val _changeView = MediatorLiveData<Event<Pair<Boolean, LocationCoordinate?>>>()
    val changeView: LiveData<Event<Pair<Boolean, LocationCoordinate?>>>
        get() = _changeView

    /**
     * Starts false and becomes true whenever a non-null shop is selected.
     */
    val showPreviewsList = MediatorLiveData<Boolean>().apply { value = false }
    private val _askUserLocationPermission = MutableLiveData<UserLocPermissionState>()
    val askUserLocationPermission: LiveData<UserLocPermissionState>
        get() = _askUserLocationPermission

    private val _initialPositionResult = MediatorLiveData<LoadingDataResult<LocationCoordinate>>()

    private val _allShops = MediatorLiveData<List<Shop>>()
    private var _previewItems = MediatorLiveData<List<Shop>>()
    val previewItems: LiveData<List<Shop>>
        get() = _previewItems

    val previewMapItems = MediatorLiveData<List<Shop>>()

    private val _moveMapToLocation = MediatorLiveData<Event<LocationCoordinate>>()
    val moveMapToLocation: LiveData<Event<LocationCoordinate>>
        get() = _moveMapToLocation

    private val _selectedData = MediatorLiveData<Pair<Shop?, Boolean>>()
    val selectedData: LiveData<Pair<Shop?, Boolean>>
        get() = _selectedData

    private var _categoryFilter = MediatorLiveData<Shop.Category?>()

    private val _categories = MediatorLiveData<List<Shop.Category>>()
    val categories: LiveData<List<Shop.Category>>
        get() = _categories

    private val _selectedCategoryOnFilterView = MutableLiveData<Shop.Category?>()
    val selectedCategoryOnFilterView: LiveData<Shop.Category?>
        get() = _selectedCategoryOnFilterView

    private val _selectedTags = MutableLiveData(mutableListOf<Shop.Tag>())

    val selectedTags: LiveData<MutableList<Shop.Tag>>
        get() = _selectedTags

    private val _selectionValidated = MutableLiveData<Boolean>(false)

    var filtersCount = MutableLiveData(1)

    var filteredResult = MutableLiveData<List<Shop>>()

    var tags = MediatorLiveData<List<Shop.Tag>>()
    var isEmptyViewVisible = MediatorLiveData<Boolean>()

    private val _getPortsMooringShopsResult = MutableLiveData<LoadingDataResult<List<Shop>>>()
    val getShopsResult: LiveData<LoadingDataResult<List<Shop>>>
        get() = _getPortsMooringShopsResult


    init {
        // A selection whose shop is null hides the previews list.
        showPreviewsList.addSource(selectedData) {
            showPreviewsList.value = it.first != null
        }

        // This reassignment replaces the mediator created above, so `previewItems` returns the
        // combined one built by `combineWith`; with no category every shop passes, and a null shop
        // list yields an empty list.
        _previewItems = _allShops.combineWith(_categoryFilter) { shops, category ->
            if (category == null) shops ?: listOf()
            else shops?.filter { shop ->
                shop.category?.id == category.id
            } ?: listOf()
        }

        // Moving shops are kept out of the map; a null `isMoving` counts as not moving.
        previewMapItems.addSource(_previewItems) { mapItems ->
            previewMapItems.value = mapItems?.filter { !(it.isMoving ?: false) }
        }

        // Collects the distinct tags of shops in the category picked on the filter view, so the
        // tag choices follow that pick; a null category yields an empty list.
        tags =
            _allShops.combineWith(_selectedCategoryOnFilterView) { shops, category ->
                shops?.filter { it.category != null && it.category?.id == category?.id }
                    ?.flatMap {
                        it.tags ?: listOf()
                    }?.distinct() ?: emptyList()
            }

        // Recomputed from view mode, picked category, picked tags and all shops. Tags match if any
        // one is shared: with tags [A, B] picked, a shop in the category tagged only [B] is kept.
        // Tags are ignored when no category is picked.
        filteredResult =
            changeView.combineWith(
                selectedCategoryOnFilterView,
                selectedTags,
                _allShops
            ) { view, category, selectedTags, shops ->
                var result = shops
                // In map mode, moving shops are left out
                if (view?.peekContent()?.first == true) result = result?.filter { it.isMoving != true }
                when {
                    category == null -> result
                    selectedTags.isNullOrEmpty() -> result?.filter { it.category?.id == category.id }
                    else -> result?.filter {
                        it.category?.id == category.id && it.tags?.any { tag ->
                            selectedTags?.contains(tag)
                                ?: false
                        }
                            ?: false
                    }
                }
            }

        // INIT POSITION
        _initialPositionResult.addSource(previewMapItems.distinctUntilChanged()) {
            // The first mappable shop's coordinate becomes the initial position; a shop without a
            // coordinate leaves the position unchanged.
            it?.firstOrNull {  !(it.isMoving ?: false) }?.let {
                it.coordinate?.let {
                    _initialPositionResult.value = LoadingDataResult.Success(it)
                }
            }
        }

        // ALL SHOPS : premium first, then by moving state, then by distance
        _initialPositionResult.addSource(_getPortsMooringShopsResult.distinctUntilChanged()) {
            // Sorting: false comes before true, so premium shops (or a null `isPremium`) come
            // first. Shops with `isMoving` not equal to false come next, then by ascending
            // distance. For example, among two premium shops, a moving one at 5 and a fixed one at
            // 1, the moving one comes first. This source hangs on `_initialPositionResult`, so it
            // runs only while that mediator is active, such as through the `_moveMapToLocation`
            // source added in `initWith`.
            _allShops.value = it?.getOrNull()
                ?.sortedWith(
                    compareBy({ !(it.isPremium ?: true) }, { it.isMoving == false }, { it.distance })
                )
        }

        isEmptyViewVisible.addSource(filteredResult) {
            // A null list leaves the empty view hidden; only an empty list shows it.
            isEmptyViewVisible.value = it?.size == 0
        }
    }

    fun onMapButtonClicked(showMap: Boolean) {
        // No event is sent while there are no map items, so the toggle does nothing until shops
        // have loaded.
        previewMapItems.value?.firstOrNull()?.let {
            _changeView.value = Event(Pair(showMap, it.coordinate))
        }
    }

    override fun onUserLocationPermissionResult(hasGranted: Boolean) {
        // If permission is granted, the user is located only for a manual request. If it is denied
        // after an automatic request, a default location is used. If it is denied after a manual
        // request, no lookup runs.
        if (hasGranted) getInitialPosition(
            locateUser = _askUserLocationPermission.value == UserLocPermissionState.MANUAL,
            defaultLocation = false
        )
        else if (!hasGranted && _askUserLocationPermission.value == UserLocPermissionState.AUTOMATIC) getInitialPosition(
            locateUser = false,
            defaultLocation = true
        )
        // Whatever the answer, the request counts as asked and the state settles on DONE.
        userLocationPermissionStore.setHasAskedForUserLocPermission(true)
        _askUserLocationPermission.value = UserLocPermissionState.DONE
    }

    private fun getInitialPosition(locateUser: Boolean, defaultLocation: Boolean) {
        // The use case reports into `_initialPositionResult`, the same mediator the first-map-item
        // source writes to, so the later value wins.
        getInitialSearchPositionUseCase.executeAsyncLoadingLiveData(
            GetInitialSearchPositionUseCase.Params(locateUser, defaultLocation), _initialPositionResult
        )
    }

    fun initWith(
        category: Shop.Category,
        categories: List<Shop.Category>,
        spot: ShopParentItem
    ) {
        // Shops reload on every call, but the setup below runs only once per ViewModel.
        getShops(spot)

        if (initialized) return

        // Only successful position results move the map; loading and error states are dropped.
        _moveMapToLocation.addSource(_initialPositionResult) {
            if (it is LoadingDataResult.Success) {
                _moveMapToLocation.value = Event(it.data)
            }
        }

        _categories.value = categories
        _categoryFilter.value = category
        initialized = true
    }

    fun onManualAskUserLocationPermission() {
        _askUserLocationPermission.value = UserLocPermissionState.MANUAL
    }

    fun setCurrentCategoryOnFilterView() {
        // Pre-fills the filter view with the applied category; a null applied category leaves the
        // current pick untouched.
        _categoryFilter.value?.let {
            _selectedCategoryOnFilterView.value = it
        }
    }

    fun setCategory(category: Shop.Category?) {
        _selectedCategoryOnFilterView.value = category
        // Tags belong to a category, so changing category clears them.
        _selectedTags.value = mutableListOf()
    }

    fun resetFilter() {
        _selectedCategoryOnFilterView.value = null
        _selectedTags.value = mutableListOf()
        // Shows all shops at once instead of waiting for the combined recomputation.
        filteredResult.value = _allShops.value
    }

    fun validateFilters() {
        // The category counts as one filter and each tag as another: a category with two tags
        // gives a count of 3.
        val mainCategory = if (_selectedCategoryOnFilterView.value == null) 0 else 1
        val view = changeView.value?.peekContent()?.first ?: false
        val location = filteredResult.value?.firstOrNull()?.coordinate

        _selectionValidated.value = true
        // Applies the filter-view pick, which `_previewItems` also reacts to through
        // `_categoryFilter`.
        _categoryFilter.value = _selectedCategoryOnFilterView.value
        _previewItems.value = filteredResult.value ?: emptyList()
        filtersCount.value = mainCategory + (_selectedTags.value?.size ?: 0)
        // Keeps the current view mode and centres on the first filtered shop. Since `changeView`
        // feeds `filteredResult`, this also recomputes it.
        _changeView.value = Event(Pair(view, location))
    }

    fun validateFilterDone() {
        _selectionValidated.value = false
    }

    fun setSelectedTags(tag: Shop.Tag, isSelected: Boolean) {
        // With no list yet, the tag is stored even when `isSelected` is false.
        if (_selectedTags.value == null) _selectedTags.value = mutableListOf(tag)
        else {
            if (isSelected) _selectedTags.value?.add(tag)
            else _selectedTags.value?.remove(tag)

            // The list is changed in place, so posting the same instance is what notifies
            // observers. `postValue` delivers later on the main thread, not at once.
            _selectedTags.postValue(_selectedTags.value)
        }
    }

    fun onDataSelected(selectedData: Shop?, needToUpdatePreview: Boolean = true) {
        // Selecting the shop already shown is ignored, so re-clicking a marker neither re-emits
        // nor changes the preview flag.
        if (selectedData == _selectedData.value?.first) return
        _selectedData.value = Pair(selectedData, needToUpdatePreview)
    }

    private fun getShops(spot: ShopParentItem) {
        // Ports and moorings load through their own use cases into one shared result; any other
        // kind loads nothing and keeps the previous shops.
        when(spot.kind) {
            ShopParentItem.Kind.Port -> {
                getPortsShopsUseCase.executeAsyncLoadingLiveData(
                    GetPortsShopsUseCase.Params(
                        spot.parentId
                    ),
                _getPortsMooringShopsResult)
            }
            ShopParentItem.Kind.Mooring -> {
                getMooringsShopsUseCase.executeAsyncLoadingLiveData(
                    GetMooringsShopsUseCase.Params(
                        spot.parentId
                    ),
                    _getPortsMooringShopsResult)
            }
            else -> { }
        }
    }
}
