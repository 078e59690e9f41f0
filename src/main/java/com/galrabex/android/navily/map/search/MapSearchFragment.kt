/*
 * Drives the map search screen: a query field, kind filter buttons, a paged result list, recent
 * searches and two region carousels, all fed by MapSearchViewModel LiveData. onCreateView builds
 * the binding, adapters and listeners. onViewCreated then starts the view model with the
 * SearchMode argument and calls initLiveData, which binds every observer to the view lifecycle. A
 * tapped result either opens another screen or publishes a SearchLocation to the activity-shared
 * view model and pops back, depending on the mode. The scroll listener requests further pages, and
 * two flags coordinate that with list submission.
 */
package com.galrabex.android.navily.map.search

import com.galrabex.android.navily.corepresentation.databinding.setBold
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.SearchFilterItemBinding
import com.galrabex.android.navily.map.search.data.KindFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.map.databinding.MapSearchFragmentBinding
import com.galrabex.android.navily.map.itinerary.SearchLocation
import com.galrabex.android.navily.map.search.data.MapSearchAdapter
import com.galrabex.android.navily.map.search.data.MapSearchData
import com.galrabex.android.navily.map.search.data.SearchHistoricAdapter
import com.galrabex.android.navily.map.search.data.SearchMode
import com.galrabex.android.navily.map.search.data.SearchRegionAdapter
import com.galrabex.android.navily.map.search.data.SearchRegionData
import com.galrabex.android.navily.map.search.tools.MapSearchItemDecoration
import com.galrabex.android.navily.map.search.tools.MapSearchSwipeToDeleteCallback
import com.galrabex.android.navily.map.search.tools.SearchItemHistoricDecoration
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.onboarding.OnBoardingStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Allows defining the isSelected state of a search filter item
 *
 * @param list: List of [SearchFilterItemBinding]
 * @param isSelected: (Nullable) Indicates the selected state of the [SearchFilterItemBinding] that called the method
 * @param kind: [KindFilter] on which the filter applies
 * @param fragment: [BaseFragment] in which the [SearchFilterItemBinding] is used
 */
fun SearchFilterItemBinding.isSelected(
    list: List<SearchFilterItemBinding> = emptyList(),
    isSelected: Boolean? = null,
    kind: KindFilter,
    fragment: BaseFragment
) {
    val context = root.context

    // The receiver counts as selected whenever a non-empty list is passed. The recursive calls
    // below pass no list, so every other button ends up unselected.
    tagItem.isSelected = list.isNotEmpty()

    // Selecting a specific kind hides the keyboard; ALL and OTHER leave it as it is.
    if(kind != KindFilter.ALL && kind != KindFilter.OTHER) {
        if(tagItem.isSelected) {
            fragment.hideKeyboard()
        }
    }

    // White text if either the explicit flag or the list-derived state says selected; black
    // otherwise.
    if(isSelected == true || tagItem.isSelected) {
        tagItem.setTextColor(R.color.white.toColorStateList(context))
    } else {
        tagItem.setTextColor(R.color.black.toColorStateList(context))
    }

    // Bold depends only on the explicit argument. With the default null, as the observer in
    // initLiveData passes, the text is not bold.
    tagItem.setBold(isSelected == true)

    // Every other button is reset through an empty list and isSelected = false, so it gets an
    // unselected tag and black text. The receiver is filtered out so that its own state is kept.
    list.filter { it != this }.forEach {
        it.isSelected(
            isSelected = false,
            kind = kind,
            fragment = fragment
        )
    }
}

class MapSearchFragment : BaseFragment(), MapSearchSwipeToDeleteCallback.OnMapSearchItemDeletedListener {

    private val mapSearchNavigation: MapSearchNavigation by inject()
    private val onBoardingStore: OnBoardingStore by inject()
    /**
     * Scoped to this fragment.
     */
    private val mapSearchViewModel: MapSearchViewModel by viewModel()
    /**
     * Scoped to the host activity, so a SearchLocation set here outlives this fragment after it
     * navigates back.
     */
    private val sharedMapSearchPositionViewModel: SharedMapSearchPositionViewModel by sharedViewModel()

    /**
     * Read from the bundle built by getArgsBundle. A missing or differently typed value falls back
     * to SearchMode.Default.
     */
    private val argsSearchMode by lazy { arguments?.get(EXTRA_SEARCH_MODE) as? SearchMode ?: SearchMode.Default }

    /**
     * Missing or non-Boolean values mean false.
     */
    private val comingFromChat by lazy { arguments?.get(COMING_FROM_CHAT) as? Boolean ?: false }

    private lateinit var _binding: MapSearchFragmentBinding

    /**
     * While true, the list is not scrolled back to the top after the next submit. It is cleared in
     * the submit callback and on every filter change.
     */
    private var _isLoadingMore: Boolean = false

    /**
     * Blocks further page requests from the scroll listener until specificSearchResult delivers a
     * Success.
     */
    private var isLoadingRVLoading = false

    private lateinit var resultsAdapter: MapSearchAdapter

    private lateinit var searchHistoricAdapter: SearchHistoricAdapter
    private lateinit var searchRegionAroundAdapter: SearchRegionAdapter
    private lateinit var searchRegionOtherAdapter: SearchRegionAdapter

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // The layout's binding expressions get the view lifecycle, navigation manager and view
        // model from here.
        _binding = MapSearchFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            navigationManager = mapSearchNavigation
            viewModel = mapSearchViewModel
        }
        // When opened from chat, the region carousels are hidden and the title is replaced.
        if (comingFromChat) {
            hideRegionSection()
            changeToolbarTitle()
        }
        // The same width is given to both region adapters.
        val screenWidth = getScreenWidth()
        _binding.lastSearchRV.apply {
            addItemDecoration(SearchItemHistoricDecoration())
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            searchHistoricAdapter = SearchHistoricAdapter()
            adapter = searchHistoricAdapter
            // Tapping a recent search follows the same mode-dependent flow as tapping a spot
            // result.
            ItemClickSupport.addTo(this)
                .setOnItemClickListener { _, position, _ ->
                    searchHistoricAdapter.getItem(position)?.let { searchItem ->
                        onSearchItemClicked(searchItem)
                    }
                }
        }

        _binding.regionAroundRV.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The horizontal carousels of regions around and other regions open region detail by
            // id on tap.
            searchRegionAroundAdapter = SearchRegionAdapter(screenWidth)
            adapter = searchRegionAroundAdapter
            ItemClickSupport.addTo(this)
                .setOnItemClickListener { _, position, _ ->
                    searchRegionAroundAdapter.getItem(position)?.let {
                        mapSearchNavigation.searchNavigateToRegionDetail(it.id)
                    }
                }
        }

        _binding.regionOtherRV.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            searchRegionOtherAdapter = SearchRegionAdapter(screenWidth)
            adapter = searchRegionOtherAdapter
            ItemClickSupport.addTo(this)
                .setOnItemClickListener { _, position, _ ->
                    searchRegionOtherAdapter.getItem(position)?.let {
                        mapSearchNavigation.searchNavigateToRegionDetail(it.id)
                    }
                }
        }
        _binding.resultsSearchListRV.apply {
            addItemDecoration(MapSearchItemDecoration())
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            resultsAdapter = MapSearchAdapter()
            adapter = resultsAdapter
            // "See all" on a section switches the kind filter, which re-runs the currentKindFilter
            // observer.
            resultsAdapter.onSeeAllClickListener = { mapSearchViewModel.setCurrentSelectedKindFilter(it) }
            // A swipe reports the row position to onMapSearchItemDeleted on this fragment.
            ItemTouchHelper(MapSearchSwipeToDeleteCallback(this@MapSearchFragment)).attachToRecyclerView(this)
        }

        setRecyclerViewScrollListener()

        // The up button stays hidden while the onboarding search choice is set. It is only
        // evaluated here, at view creation, even though a result click saves the choice as false.
        _binding.navigationUpIB.visibility = if (onBoardingStore.onBoardingSearchChosen) View.GONE else View.VISIBLE
        _binding.navigationUpIB.setOnClickListener {
            hideKeyboard()
            mapSearchNavigation.searchNavigateBack()
        }
        _binding.clearHistoricBT.setOnClickListener { mapSearchViewModel.clearSearchItemsHistoric() }
        // The search IME action only hides the keyboard and consumes the event; the query itself
        // is handled by the text watcher below.
        _binding.searchET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        _binding.searchET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Below three characters (null counts as 0, e.g. "po") the filters and empty
                // message are hidden, the default layout is shown and the filter returns to ALL.
                // From the third character on, every change calls onTyping.
                if ((s?.length ?: 0) < 3) {
                    _binding.searchLayoutButtons.gone(true)
                    _binding.emptyTV.gone()
                    _binding.defaultLayout.visible()
                    mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.ALL)
                } else {
                    mapSearchViewModel.onTyping()
                }
            }
        })

        // Each filter button only sets the view model's current kind; highlighting happens in the
        // currentKindFilter observer.
        _binding.allButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.ALL) }
        _binding.portButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.PORT) }
        _binding.mooringButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.MOORING) }
        _binding.regionButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.REGION) }
        _binding.userButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.USER) }
        _binding.shopButtonFilter.root.setOnClickListener { mapSearchViewModel.setCurrentSelectedKindFilter(KindFilter.SHOP) }
        return _binding.rootLayout
    }

    private fun changeToolbarTitle() {
        _binding.searchTitle.text = resources.getString(R.string.search_conversation_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the mode together with localized section titles and the
        // no-results text.
        mapSearchViewModel.initWith(
            argsSearchMode,
            getString(R.string.map_search_section_ports),
            getString(R.string.map_search_section_moorings),
            getString(R.string.search_noResults)
        )
        // ItineraryLocation and PickZone hide the region carousels. ItineraryLocation and
        // SpotPicker each set their own hint.
        if (argsSearchMode is SearchMode.ItineraryLocation) {
            _binding.searchET.setHint(R.string.map_search_itinerary_placeholder)
            hideRegionSection()
        } else if (argsSearchMode == SearchMode.PickZone) {
            hideRegionSection()
        } else if (argsSearchMode is SearchMode.SpotPicker) {
            _binding.searchET.setHint(R.string.conversation_share_spot)
        }
        initLiveData()
        // Every result click saves the onboarding search choice as false and hides the keyboard,
        // then dispatches on the row type. Unlisted types do nothing.
        ItemClickSupport.addTo(_binding.resultsSearchListRV)
            .setOnItemClickListener { _, position, _ ->
                onBoardingStore.saveOnBoardingSearchChoice(false)
                val item = resultsAdapter.getItem(position)
                hideKeyboard()
                when (item) {
                    is MapSearchData.MapSearchResultSearchItem -> {
                        onSearchItemClicked(item.item)
                    }

                    is MapSearchData.MapSearchResultPlace -> {
                        onSearchPlaceClicked(item.item)
                    }

                    is MapSearchData.MapSearchResultPlaceHistoric -> {
                        onSearchPlaceClicked(item.item)
                    }

                    is MapSearchData.MapSearchResultSearchLocation -> {
                        // The user-location row publishes UserLocation and returns. The other
                        // location row opens the picker, whose coordinate comes back through the
                        // "location" saved-state entry observed in initLiveData.
                        if (item.userLocation) {
                            sharedMapSearchPositionViewModel.setNewSearchLocation(SearchLocation.UserLocation)
                            mapSearchNavigation.searchNavigateBack()
                        } else {
                            mapSearchNavigation.searchNavigateToLocationPicker()
                        }
                    }

                    is MapSearchData.MapSearchResultUser -> {
                        mapSearchNavigation.searchNavigateToUserProfile(item.item.id)
                    }

                    is MapSearchData.MapSearchResultRegion -> {
                        mapSearchNavigation.searchNavigateToRegionDetail(item.item.id)
                    }

                    is MapSearchData.MapSearchResultShop -> {
                        mapSearchNavigation.searchNavigateToShopDetail(item.item)
                    }

                    else -> {
                        // nothing to do
                    }
                }
            }
    }

    private fun onSearchPlaceClicked(place: SearchPlace) {
        mapSearchViewModel.onSearchPlaceClicked(place)
        // In Default, ItineraryLocation, PickZone and PickPortAndMooring the place's coordinate is
        // published as a CustomLocation before popping back. Any other mode opens booking port
        // results for the place instead. The view model is told of the click in every mode.
        if (argsSearchMode != SearchMode.Default &&
            argsSearchMode !is SearchMode.ItineraryLocation &&
            argsSearchMode != SearchMode.PickZone &&
            argsSearchMode != SearchMode.PickPortAndMooring
        ) {
            mapSearchNavigation.searchNavigateToBookingPortResults(place)
        } else {
            sharedMapSearchPositionViewModel.setNewSearchLocation(
                SearchLocation.CustomLocation(place.coordinate)
            )
            mapSearchNavigation.searchNavigateBack()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initLiveData() {
        // Equal consecutive results are skipped. A Success carries the per-kind counts in
        // data.second, and those decide which filter buttons are shown.
        mapSearchViewModel.searchResult
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                when (it) {
                    is LoadingDataResult.Loading -> {
                    }

                    is LoadingDataResult.Success -> {
                        setupFilterButtons(it.data.second)
                        _binding.searchLayoutButtons.visible(true)
                    }

                    is LoadingDataResult.Error -> showErrorDialog(it)
                }
            }
        mapSearchViewModel.specificSearchResult
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                when (it) {
                    is LoadingDataResult.Loading -> {
                    }

                    is LoadingDataResult.Success -> {
                        // Clearing this lets the scroll listener request the next page again.
                        isLoadingRVLoading = false
                        (_binding.resultsSearchListRV.itemAnimator as SimpleItemAnimator)
                            .supportsChangeAnimations = false
                        // The callback runs once the diff is applied. A fresh search or filter
                        // scrolls to the top, whereas a loaded page keeps the current position;
                        // the paging flag is then reset for the next emission.
                        resultsAdapter.submitList(it.data.first) {
                            if (!_isLoadingMore) {
                                _binding.resultsSearchListRV.scrollToPosition(0)
                            }
                            _isLoadingMore = false
                        }
                    }

                    is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
            }
        // A filter change marks the next submit as a non-page load, then highlights the matching
        // button and resets the others. OTHER highlights the ALL button.
        mapSearchViewModel.currentKindFilter.distinctUntilChanged().observe(viewLifecycleOwner) {
            _isLoadingMore = false
            val buttons: List<SearchFilterItemBinding> =
                listOf(
                    _binding.allButtonFilter,
                    _binding.portButtonFilter,
                    _binding.mooringButtonFilter,
                    _binding.regionButtonFilter,
                    _binding.userButtonFilter,
                    _binding.shopButtonFilter
                )
            when (it) {
                KindFilter.ALL -> {
                    _binding.allButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.PORT -> {
                    _binding.portButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.MOORING -> {
                    _binding.mooringButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.REGION -> {
                    _binding.regionButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.USER -> {
                    _binding.userButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.SHOP -> {
                    _binding.shopButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                KindFilter.OTHER -> {
                    _binding.allButtonFilter.isSelected(buttons, kind = it, fragment = this)
                }

                else -> {
                }
            }
        }
        // Non-blank text hides the default layout and shows the message. Blank or null text hides
        // the message but leaves the default layout unchanged.
        mapSearchViewModel.emptyText.observe(viewLifecycleOwner) {

            val hasText = !it.isNullOrBlank()
            if (hasText) {
                _binding.defaultLayout.gone()
            }
            _binding.emptyTV.visibleOrGone(hasText)
            _binding.emptyTV.text = it
        }

        mapSearchViewModel.regionResult.observe(viewLifecycleOwner) { it ->
            when (it) {
                is LoadingDataResult.Loading -> {
                }

                is LoadingDataResult.Success -> {
                    // A region Success fills both carousels and the header for regions around.
                    dismissNavilyProgressDialog()
                    it.data.let {
                        searchRegionAroundAdapter.submitList(it.regionsAround)
                        searchRegionOtherAdapter.submitList(it.regionsOther)
                        updateUI(it)
                    }
                }

                is LoadingDataResult.Error -> showErrorDialog(it)
            }
        }
        // The header and list of recent searches are shown only when the history is non-empty.
        mapSearchViewModel.historicResult.observe(viewLifecycleOwner) {
            hideOrShowLastSearchViews(it.isNotEmpty())
            searchHistoricAdapter.submitList(it)
        }

        (getCurrentBackStackEntrySavedState())?.let { stackEntry ->
            stackEntry.getLiveData<LocationCoordinate>("location")?.observe(viewLifecycleOwner, { coordinate ->
                hideKeyboard()
                // The entry is removed before it is acted on, so a given coordinate is handled
                // once. It is then published as a custom location and the screen pops back.
                stackEntry.remove<LocationCoordinate>("location")
                sharedMapSearchPositionViewModel.setNewSearchLocation(SearchLocation.CustomLocation(coordinate))
                mapSearchNavigation.searchNavigateBack()
            })
        }.exhaustive
    }

    private fun hideOrShowLastSearchViews(isVisible: Boolean) {
        _binding.lastSearchHeaderLL.visibleOrGone(isVisible)
        _binding.lastSearchRV.visibleOrGone(isVisible)
    }

    /**
     * The whole bar and the ALL button depend on counts.hasResult(); each kind button appears only
     * if that kind has results.
     */
    private fun setupFilterButtons(counts: SearchResults.Counts) {
        _binding.searchLayoutButtons
            .visibleOrGone(counts.hasResult())
        _binding.allButtonFilter.root
            .visibleOrGone(counts.hasResult())
        _binding.portButtonFilter.root
            .visibleOrGone(counts.hasPorts())
        _binding.mooringButtonFilter.root
            .visibleOrGone(counts.hasMoorings())
        _binding.regionButtonFilter.root
            .visibleOrGone(counts.hasRegions())
        _binding.userButtonFilter.root
            .visibleOrGone(counts.hasUsers())
        _binding.shopButtonFilter.root
            .visibleOrGone(counts.hasShops())
    }

    private fun updateUI(regionData: SearchRegionData) {
        // Without regions around only the header is hidden. Otherwise the flag uses the country
        // code, and the title replaces the literal, case-sensitive %country% placeholder with the
        // country name.
        if (!regionData.hasAroundRegion()) {
            _binding.regionsAroundHeaderLL.gone()
        } else {
            _binding.regionsAroundFlagCCP.setCountryForNameCode(regionData.countryInfo.code)
            _binding.regionsAroundTitleTV.text = getString(R.string.search_region_around).replace(
                "%country%",
                regionData.countryInfo.name,
                ignoreCase = false
            )
        }
    }

    private fun onSearchItemClicked(searchItem: SearchItem) {
        // The item is saved to history in every mode before branching.
        mapSearchViewModel.saveSearchItem(searchItem)
        // ItineraryLocation and PickZone publish the item as a SpotLocation and pop back.
        if (argsSearchMode is SearchMode.ItineraryLocation) {
            sharedMapSearchPositionViewModel.setNewSearchLocation(
                SearchLocation.SpotLocation(searchItem)
            )
            mapSearchNavigation.searchNavigateBack()
        } else if (argsSearchMode == SearchMode.PickZone) {
            sharedMapSearchPositionViewModel.setNewSearchLocation(
                SearchLocation.SpotLocation(searchItem)
            )
            mapSearchNavigation.searchNavigateBack()
        } else if (argsSearchMode is SearchMode.SpotPicker) {
            // SpotPicker hands the item to the previous back-stack entry under "spot" instead of
            // the shared view model.
            getPreviousBackStackEntrySavedState()?.set("spot", searchItem)
            mapSearchNavigation.searchNavigateBack()
        } else {
            // In other modes only moorings and ports publish and pop back; other kinds only stay
            // saved in history, and the screen remains.
            if (searchItem.kind == SearchItem.Kind.MOORING ||
                searchItem.kind == SearchItem.Kind.PORT
            ) {
                sharedMapSearchPositionViewModel.setNewSearchLocation(
                    SearchLocation.SpotLocation(searchItem)
                )
                mapSearchNavigation.searchNavigateBack()
            }
        }
    }

    override fun onMapSearchItemDeleted(position: Int) {
        // Only historic place rows pass their position and place to the view model; other row
        // types are ignored.
        resultsAdapter.getItem(position)?.let { result ->
            when (result) {
                is MapSearchData.MapSearchResultPlaceHistoric -> mapSearchViewModel.onSearchPlaceRemovedFromHistoric(position, result.item)
                else -> {
                    // nothing to do
                }
            }
        }
    }

    private fun hideRegionSection() {
        _binding.regionsAroundHeaderLL.gone()
        _binding.regionAroundRV.gone()
        _binding.regionOtherHeaderLL.gone()
        _binding.regionOtherRV.gone()
    }

    private fun setRecyclerViewScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val totalItemCount = recyclerView.layoutManager
                val lastVisibleItem = (totalItemCount as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // The request fires on a scroll-state change when the last adapter row is visible
                // (e.g. position 19 of 20 items) and no page is pending. A null position from a
                // non-linear layout manager never matches.
                if (lastVisibleItem == resultsAdapter.itemCount - 1 && !isLoadingRVLoading) {
                    loadMoreItems()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (positive dy) hide the keyboard.
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        }
        _binding.resultsSearchListRV.addOnScrollListener(scrollListener)
    }

    private fun loadMoreItems() {
        // Both flags are set before the request, so the next Success keeps the scroll position and
        // no duplicate request fires meanwhile.
        _isLoadingMore = true
        isLoadingRVLoading = true
        mapSearchViewModel.loadMore()
    }

    companion object {
        private const val EXTRA_SEARCH_MODE = "search_mode"
        private const val COMING_FROM_CHAT = "coming_from_chat"

        /**
         * Builds the bundle read by argsSearchMode and comingFromChat. bundleOf accepts the
         * SearchMode only as a type a Bundle can store, such as Parcelable or Serializable.
         */
        fun getArgsBundle(searchMode: SearchMode, comingFromChatScreen: Boolean = false): Bundle {
            return bundleOf(
                EXTRA_SEARCH_MODE to searchMode,
                COMING_FROM_CHAT to comingFromChatScreen
            )
        }
    }
}
