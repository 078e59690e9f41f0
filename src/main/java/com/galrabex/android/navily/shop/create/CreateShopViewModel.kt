/*
 * Holds the state of a shop-creation form as LiveData, either prefilled from a found ShopSearch or
 * filled by hand with help from a debounced place search. Categories load once in init. The
 * selected category decides which tags are visible, and the selected tags are subtracted from
 * those to give the tags still on offer. initWith must run before the form is used, because it
 * wires the search, the category preselection and the completion flags that drive canGoNext.
 * getCreationItem then turns the current selections into a ShopCreationItem.
 */
package com.galrabex.android.navily.shop.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.debounce
import com.galrabex.android.navily.corepresentation.extensions.model.getDistanceTo
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Shop.Category
import com.galrabex.android.navily.model.Shop.Tag
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.ShopSearch
import com.galrabex.android.navily.model.toShopCreationItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.combineWith
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.shop.usecase.GetPlacesUseCase
import com.galrabex.android.navily.shop.usecase.GetShopCategoriesUseCase
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale

class CreateShopViewModel constructor(
    _getShopCategoriesUseCase: GetShopCategoriesUseCase,
    private val searchPlacesUseCase: GetPlacesUseCase
) : NavilyViewModel() {

    /**
     * The last spot passed to initWith; it is the origin for the distance warning and lets
     * initWith skip repeat calls for the same spot.
     */
    private val shopSearch = MediatorLiveData<ShopSearch?>()
    private val spot = MediatorLiveData<ShopParentItem?>()

    /**
     * True when initWith received no ShopSearch, so the shop is added by hand with its name.
     */
    private val _isManualAddWithNameOnly = MediatorLiveData<Boolean>().apply {
        addSource(shopSearch) { value = it == null }
    }
    val isManualAddWithNameOnly: LiveData<Boolean> get() = _isManualAddWithNameOnly

    private val _getCategoriesResult = MediatorLiveData<LoadingDataResult<List<Category>>>()
    val getCategories: LiveData<LoadingDataResult<List<Category>>> get() = _getCategoriesResult
    val categoryClicked = MediatorLiveData<Event<Boolean>>().apply { value = Event(false) }
    val tagClicked = MediatorLiveData<Event<Boolean>>().apply { value = Event(false) }
    private val _selectedCategory = MediatorLiveData<Category?>()
    val selectedCategory: LiveData<Category?> get() = _selectedCategory
    private val _selectedTags = MediatorLiveData<MutableList<Tag>?>()
    /**
     * Observers get a fresh read-only list on each change rather than the stored mutable list.
     */
    val selectedTags: LiveData<List<Tag>?> get() = _selectedTags.map { it?.toList() }
    /**
     * Both tag streams are assigned once in init, from the combined category and tag sources.
     */
    private var _notSelectedTags: MediatorLiveData<Pair<List<Tag>?, Boolean>>
    private var _allVisibleTags: MediatorLiveData<List<Tag>?>
    val notSelectedTags: LiveData<Pair<List<Tag>?, Boolean>> get() = _notSelectedTags
    val canClickToTags = MediatorLiveData<Event<Boolean>>()

    val searchLoading = MediatorLiveData<Boolean>().apply { value = false }
    private val searchQuery = MutableLiveData("")
    private val searchQueryDebounced = searchQuery.debounce(1000L)
    private val _searchResult = MediatorLiveData<LoadingDataResult<List<AutocompletePrediction>?>>()
    val searchResult: LiveData<LoadingDataResult<List<AutocompletePrediction>?>> = _searchResult
    /**
     * Starts with a default CreateStateLiveData; each source in initCreateState copies it and
     * changes one flag, so the flags build up across sources.
     */
    private val _createState = MediatorLiveData<CreateStateLiveData?>().apply {
        value = CreateStateLiveData()
    }
    private val _placeId = MediatorLiveData<String?>()
    private val _shopName = MediatorLiveData<String?>()
    val coordinate = MediatorLiveData<LocationCoordinate?>()
    val showDistanceMessageError = MediatorLiveData<Boolean>().apply { value = false }
    val address = MediatorLiveData<String?>()
    var canGoNext = MediatorLiveData<Boolean>().apply { value = false }

    init {
        _getShopCategoriesUseCase.executeAsyncLoadingLiveData(
            GetShopCategoriesUseCase.Params(),
            _getCategoriesResult
        )

        // Finds the selected category by id in the loaded list and takes its tags; the result is
        // null while no Success is loaded or no category is chosen.
        _allVisibleTags = _getCategoriesResult.combineWith(selectedCategory) { categoriesResult, category ->
            categoriesResult?.getOrNull()?.find { it.id == category?.id }?.tags
        }

        // Second value tells whether some of the visible tags are already selected
        _notSelectedTags = _allVisibleTags.combineWith(_selectedTags) { allVisibleTags, selectedTags ->
            val notSelectedTags = if (selectedTags != null) allVisibleTags?.minus(selectedTags.toSet()) else allVisibleTags
            // For visible [A, B, C] with [B] selected this gives ([A, C], true); with nothing
            // selected the sizes match and the flag is false.
            Pair(notSelectedTags, notSelectedTags?.size != allVisibleTags?.size)
        }

        // Tags can be opened only while a category is set.
        canClickToTags.addSource(_selectedCategory) {
            canClickToTags.sendEvent(it != null)
        }

        // Warn when the chosen location is too far from the spot
        showDistanceMessageError.addSource(coordinate) { newCoordinates ->
            val origin = spot.value?.coordinate
            val lastDistance = if (origin != null && newCoordinates != null) origin.getDistanceTo(newCoordinates) else null
            // Shows the warning only when both points exist and their distance exceeds 5000; a
            // missing spot or coordinate clears it.
            showDistanceMessageError.value = lastDistance != null && lastDistance > 5000f
        }

        canGoNext.addSource(_createState) { newData ->
            canGoNext.value = newData?.canClickNext() ?: false
        }
    }

    fun initWith(shopSearch: ShopSearch?, placesClient: PlacesClient, spot: ShopParentItem?) {
        // Returning early keeps sources from being added twice for the same spot; because spot
        // starts as null, a first call with a null spot also returns here.
        if (spot == this.spot.value) return

        this.shopSearch.value = shopSearch
        this.spot.value = spot

        // A found shop already has a name, category, tags and address, so all four flags are set
        // at once.
        if (shopSearch != null) {
            _selectedTags.value = shopSearch.tags.toMutableList()
            coordinate.value = shopSearch.coordinate
            _createState.value = _createState.value?.copy(
                name = true,
                category = true,
                subcategory = true,
                address = true,
            )
        } else {
            // Searches run only for debounced queries of two or more characters; shorter queries
            // leave the last result in place.
            _searchResult.addSource(searchQueryDebounced) { nameToSearch ->
                if (nameToSearch.length >= 2) searchPlacesUseCase.executeAsyncNullableLoadingLiveData(
                    GetPlacesUseCase.Params(nameToSearch, placesClient),
                    _searchResult
                )
            }

            // The pin starts at the spot's own coordinate.
            coordinate.value = spot?.coordinate
        }

        _selectedCategory.addSource(_getCategoriesResult) {
            // Preselects the category whose id matches the found shop's; in manual mode shopSearch
            // is null, so each Success sets it to null.
            if (it is LoadingDataResult.Success) _selectedCategory.value = it.data.firstOrNull { category -> category.id == shopSearch?.category?.id }
        }

        searchLoading.addSource(searchResult) {
            searchLoading.value = it is LoadingDataResult.Loading
        }

        // Must come after the branches above so that the preset flags are not overwritten by an
        // earlier copy.
        initCreateState()
    }

    private fun initCreateState() {
        // The name flag needs a non-empty name.
        _createState.addSource(_shopName) {
            _createState.value = _createState.value?.copy(name = !it.isNullOrEmpty())
        }

        _createState.addSource(_selectedCategory) {
            _createState.value = _createState.value?.copy(category = it != null)
        }

        // The subcategory flag tracks whether at least one tag is chosen.
        _createState.addSource(_selectedTags) {
            _createState.value = _createState.value?.copy(subcategory = !it.isNullOrEmpty())
        }

        _createState.addSource(address) {
            _createState.value = _createState.value?.copy(address = !it.isNullOrEmpty())
        }
    }

    fun setShopName(shopName: String?) {
        _shopName.value = shopName
    }

    fun categoryClicked() {
        // peekContent reads without consuming, so this flips the last value; since it starts at
        // false, the first click sends true.
        categoryClicked.sendEvent(!(categoryClicked.value?.peekContent() ?: true))
    }

    fun tagClicked() {
        // Toggles only while the last canClickToTags event is true.
        if (canClickToTags.value?.peekContent() ?: false) tagClicked.sendEvent(!(tagClicked.value?.peekContent() ?: true))
    }

    fun categorySelected(category: Category) {
        _selectedCategory.value = category
        // Tags belong to a category, so choosing a new one clears them and closes the category
        // picker.
        _selectedTags.value = mutableListOf()
        categoryClicked.value = Event(false)
    }

    fun tagSelected(tag: Tag, selected: Boolean) {
        // Builds a new list instead of editing the stored one, so observers receive a new value.
        val newTags = mutableListOf<Tag>()
        _selectedTags.value?.let { newTags.addAll(it) }

        if (selected) newTags.add(tag)
        else newTags.remove(tag)

        _selectedTags.value = newTags
        tagClicked.value = Event(false)
    }

    fun setNewSearchQuery(value: String) {
        searchQuery.value = value
    }

    fun setIsMoving(isMoving: Boolean) {
        _createState.value = _createState.value?.copy(isMoving = isMoving)
    }

    fun locationSelected(latitude: Double?, longitude: Double?, placeId: String?, address: String?) {
        // The location and place id change only when both parts of the coordinate are present, and
        // clearing the result hides the suggestions; the query and address are reset either way.
        if (latitude != null && longitude != null) {
            coordinate.value = LocationCoordinate(latitude, longitude)
            _placeId.value = placeId
            _searchResult.value = null
        }

        searchQuery.value = ""
        this.address.value = address
    }

    fun getCategories(): List<Category>? {
        return _getCategoriesResult.value?.getOrNull()
    }

    fun getCreationItem(createText: String?, spot: ShopParentItem, isMoving: Boolean): ShopCreationItem {
        // The item type is the spot kind's name in lower case, for example a kind named HARBOUR
        // gives "harbour".
        val type = spot.kind.name.lowercase(Locale.ROOT)
        // A null createText selects the found-shop path, which copies shopSearch with the current
        // tags and category.
        return if (createText == null) {
            val shop = shopSearch.value!!.copy(
                tags = _selectedTags.value!!,
                category = _selectedCategory.value!!
            )
            return shop.toShopCreationItem(type, spot.parentId, isMoving)
        } else {
            ShopCreationItem(
                name = createText,
                categoryId = _selectedCategory.value!!.id,
                latitude = coordinate.value?.latitude ?: spot.coordinate!!.latitude,
                longitude = coordinate.value?.longitude ?: spot.coordinate!!.longitude,
                tagsIds = _selectedTags.value!!.map { tag -> tag.id },
                itemType = type,
                itemId = spot.parentId,
                address = address.value,
                isMoving = isMoving,
                placeId = _placeId.value,
                website = null,
                phone = null,
                email = null
            )
        }
    }

    fun hideErrorDialog() {
        // Only hides the dialog; the next coordinate change recomputes the warning.
        showDistanceMessageError.value = false
    }
}
