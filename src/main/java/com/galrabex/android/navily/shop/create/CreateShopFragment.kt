/*
 * Runs the screen for creating a shop at a spot, in one of two modes. With a ShopSearch argument
 * the name, address and pin come from that search result; without one the user types a name,
 * searches or picks an address, and may mark the shop as moving. onCreateView inflates the binding
 * and wires adapters and listeners that forward each user action to CreateShopViewModel.
 * onViewCreated then initialises the view model with the arguments and a Places client, fills
 * fixed fields, and subscribes to view-model LiveData that drive the lists, fields, next button
 * and map. The observers use _binding and distanceErrorDialog, so onCreateView must run before
 * initLiveData.
 */
package com.galrabex.android.navily.shop.create

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.model.pinPoint
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.map.home.tools.getBitmapFromShopVector
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.ShopSearch
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.create.adapter.CreateCategoryAdapter
import com.galrabex.android.navily.shop.create.adapter.CreatePlacesAdapter
import com.galrabex.android.navily.shop.create.adapter.CreateShopCategoryViewHolder
import com.galrabex.android.navily.shop.create.adapter.CreateTagsAdapter
import com.galrabex.android.navily.shop.databinding.CreateShopFragmentBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateShopFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by every observer and view helper; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: CreateShopFragmentBinding

    /**
     * Non-null switches the screen to search-result mode: prefilled name, locked address, hidden
     * moving switch and map button, shop-specific pin, and a null name passed on Next.
     */
    private val argCreateShop by lazy { arguments?.getParcelable<ShopSearch>(EXTRA_CREATE_RESULT) }
    /**
     * Initial text for the name field; it wins over the search result's name in initView.
     */
    private val argCreateText by lazy { arguments?.getString(EXTRA_CREATE_TEXT) }
    /**
     * The safe cast yields null for a missing or wrong-typed value, but later uses apply !!, so
     * Next, the map button and updateMap throw without a spot.
     */
    private val argSpot by lazy { arguments?.getSerializable(EXTRA_CREATE_SPOT) as? ShopParentItem }
    /**
     * Resolved on the first updateMap call; the hard cast throws if the child fragment is absent
     * from the layout.
     */
    private val supportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
    }

    private lateinit var categoryAdapter: CreateCategoryAdapter
    private lateinit var notSelectedTagsAdapter: CreateTagsAdapter
    private lateinit var selectedTagsAdapter: CreateTagsAdapter
    private lateinit var placesAdapter: CreatePlacesAdapter

    private val createShopViewModel: CreateShopViewModel by viewModel()
    private lateinit var distanceErrorDialog: DistanceErrorDialog

    /**
     * Adapter position of the highlighted category, -1 for none; used to reset the previous row's
     * colours when the selection moves.
     */
    private var lastSelectedCategoryIndex = -1

    private val shopNavigation: ShopNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateShopFragmentBinding.inflate(inflater, container, false)
        with(_binding) {
            // The category list and tag containers overlay other content, so they are raised to
            // draw above it.
            categoriesListRV.bringToFront()
            selectedTagsContain.bringToFront()
            otherTagsContain.bringToFront()

            // Init categories RecyclerView
            categoriesListRV.setHasFixedSize(true)
            categoriesListRV.addItemDecoration(SimpleSpaceItemDecoration(5.dpToPx))
            categoriesListRV.layoutManager = LinearLayoutManager(requireContext())
            categoryAdapter = CreateCategoryAdapter().apply {
                // Preselects the search result's category; stays null in manual mode.
                defaultSelectedCategory = argCreateShop?.category?.id
                itemClicked = { createShopViewModel.categorySelected(it) }
            }.also { categoriesListRV.adapter = it }

            // Init selected tags RecyclerView
            selectedTagsListRV.setHasFixedSize(true)
            selectedTagsListRV.layoutManager = LinearLayoutManager(requireContext())
            selectedTagsAdapter = CreateTagsAdapter().apply {
                isSelectedTags = true
                // Both tag lists share this callback; the view model moves the item and the lists
                // are refilled through the selectedTags and notSelectedTags observers.
                itemClicked = { item, selected -> createShopViewModel.tagSelected(item, selected) }
            }.also { selectedTagsListRV.adapter = it }

            // Init other tags RecyclerView
            notSelectedTagsListRV.setHasFixedSize(true)
            notSelectedTagsListRV.layoutManager = LinearLayoutManager(requireContext())
            notSelectedTagsAdapter = CreateTagsAdapter().apply {
                itemClicked = { item, selected -> createShopViewModel.tagSelected(item, selected) }
            }.also { notSelectedTagsListRV.adapter = it }

            // Init places RecyclerView
            placesListRV.setHasFixedSize(true)
            placesListRV.addItemDecoration(SimpleSpaceItemDecoration(5.dpToPx))
            placesListRV.layoutManager = LinearLayoutManager(requireContext())
            placesAdapter = CreatePlacesAdapter().apply {
                // Resolves a chosen prediction to coordinates. Geocoder blocks, so the lookup runs
                // on a plain thread and the result is posted back to the main thread through the
                // view.
                itemClicked = { place ->
                    val geocoder = Geocoder(requireContext())
                    val address = place.getFullText(null).toString()
                    Thread {
                        val addressList =
                            runCatching { geocoder.getFromLocationName(address, 1) }.getOrNull()
                        val coordinate = addressList?.firstOrNull()
                        placesListRV.post {
                            // On no match or failure the view model still gets the place id and
                            // address, with null latitude and longitude.
                            createShopViewModel.locationSelected(
                                coordinate?.latitude,
                                coordinate?.longitude,
                                place.placeId,
                                address
                            )
                        }
                    }.start()
                }
            }.also { placesListRV.adapter = it }

            nameET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    createShopViewModel.setShopName(s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })
            categoryET.setOnClickListener {
                createShopViewModel.categoryClicked()
            }
            tagsET.setOnClickListener {
                createShopViewModel.tagClicked()
            }
            // Checking the switch hides the map and marks the shop as moving.
            inputSwitch.setOnCheckedChangeListener { _, isChecked ->
                mapLayout.visibleOrGone(!isChecked)
                createShopViewModel.setIsMoving(isChecked)
            }

            // Manual mode sends the typed name and switch state; search mode sends a null name and
            // false, since both come from the search result.
            nextBT.setOnClickListener {
                val creationItem = if (argCreateShop == null) {
                    val shopName = nameET.text.toString()
                    createShopViewModel.getCreationItem(shopName, argSpot!!, inputSwitch.isChecked)
                } else {
                    createShopViewModel.getCreationItem(null, argSpot!!, false)
                }
                shopNavigation.navigateToShopCompletion(creationItem, argSpot!!)
            }
            selectOnMapBT.setOnClickListener {
                shopNavigation.navigateToCreateShopMapsFragment(argSpot!!)
            }
            addressET.setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    // The keyboard search action submits a non-empty query and returns true to
                    // consume the event; other actions return false for default handling.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val query = view.text.toString()
                        if (query.isNotEmpty()) createShopViewModel.setNewSearchQuery(query)
                        true
                    }
                    else -> false
                }
            }
            addressET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text equal to the view model's address was set by the address observer, not
                    // typed, so it hides the results instead of searching again. Example: picking
                    // "X" sets address "X", setText fires this watcher, the strings match, and the
                    // list is hidden. Empty text also hides it.
                    if (s.toString().isNotEmpty() && s.toString() != createShopViewModel.address.value)
                        createShopViewModel.setNewSearchQuery(s.toString())
                    else placesListRV.gone()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            })
            // Closing the distance error hides it and clears the location, setting the address to
            // an empty string.
            distanceErrorDialog = DistanceErrorDialog(requireContext()) {
                createShopViewModel.hideErrorDialog()
                createShopViewModel.locationSelected(null, null, null, "")
            }
            return wrapLayoutInCoordinatorLayout(root, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initLiveData so the first values observed already reflect the arguments; a
        // new Places client is made on each view creation.
        createShopViewModel.initWith(argCreateShop, Places.createClient(requireContext()), argSpot)
        initView()
        initLiveData()
    }

    private fun initLiveData() {
        with(createShopViewModel) {
            // Loading shows the progress dialog; success dismisses it and fills the category list;
            // errors dismiss it and show the error dialog.
            getCategories.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is LoadingDataResult.Loading -> showNavilyProgressDialog()
                    is LoadingDataResult.Success -> {
                        dismissNavilyProgressDialog()
                        categoryAdapter.submitList(result.data)
                    }
                    is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(
                        result
                    )
                }.exhaustive
            }
            // Manual mode shows the name inputs and description; search mode hides them and shows
            // the search result's name as a title with the general information block.
            isManualAddWithNameOnly.observe(viewLifecycleOwner) { isManualAddWithNameOnly ->
                _binding.nameTV.visibleOrGone(isManualAddWithNameOnly)
                _binding.nameLayout.visibleOrGone(isManualAddWithNameOnly)
                _binding.descriptionContent.visibleOrGone(isManualAddWithNameOnly)
                _binding.searchResultTitle.text = argCreateShop?.name
                _binding.searchResultTitle.visibleOrGone(!isManualAddWithNameOnly)
                _binding.generalInformation.visibleOrGone(!isManualAddWithNameOnly)
            }
            // Showing the category list also hides the tag panel, so only one panel is open.
            categoryClicked.observe(viewLifecycleOwner, EventObserver { visibility ->
                with(_binding) {
                    categoriesListRV.visibleOrGone(visibility)
                    if (visibility) tagsRVContainer.gone()
                }
            })
            // -1 when the category list is null or lacks the category, in which case nothing
            // changes.
            selectedCategory.observe(viewLifecycleOwner) { category ->
                val selectedCategoryIndex = createShopViewModel.getCategories()?.indexOf(category) ?: -1

                // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
                // off-screen rows are skipped by the safe cast and call. Example: moving from
                // index 2 to 4 colours row 4, resets row 2 and stores 4.
                if (selectedCategoryIndex != -1) {
                    (_binding.categoriesListRV.findViewHolderForAdapterPosition(
                        selectedCategoryIndex
                    ) as? CreateShopCategoryViewHolder)
                        ?.changeCategoryColors(true)

                    if (lastSelectedCategoryIndex != -1 && lastSelectedCategoryIndex != selectedCategoryIndex)
                        (_binding.categoriesListRV.findViewHolderForAdapterPosition(
                            lastSelectedCategoryIndex
                        ) as? CreateShopCategoryViewHolder)
                            ?.changeCategoryColors(false)

                    lastSelectedCategoryIndex = selectedCategoryIndex

                    _binding.categoryET.setText(category?.label)
                    _binding.categoriesListRV.gone()
                }
            }
            tagClicked.observe(viewLifecycleOwner, EventObserver { visibility ->
                _binding.tagsRVContainer.visibleOrGone(visibility)
                if (visibility) _binding.categoriesListRV.gone()
            })
            // Refills the selected list, closes the tag panel and shows labels joined by ", ",
            // e.g. "Wifi, Water"; an empty or null list clears the field and hides the selected
            // container.
            selectedTags.observe(viewLifecycleOwner) {
                val hasTags = !it.isNullOrEmpty()
                selectedTagsAdapter.submitList(it)
                selectedTagsAdapter.notifyChanges()

                _binding.tagsRVContainer.gone()
                _binding.selectedTagsContain.visibleOrGone(hasTags)
                if (hasTags) _binding.tagsET.setText(it?.joinToString(", ") { tag -> tag.label })
                else _binding.tagsET.setText("")
            }
            // first is the list of unselected tags, which also decides if their container shows;
            // second toggles the unselected-tags title.
            notSelectedTags.observe(viewLifecycleOwner) { pair ->
                notSelectedTagsAdapter.submitList(pair.first)
                notSelectedTagsAdapter.notifyChanges()
                _binding.unSelectedTagsTV.visibleOrGone(pair.second)
                _binding.otherTagsContain.visibleOrGone(!pair.first.isNullOrEmpty())
            }
            canClickToTags.observe(viewLifecycleOwner) {
                // Reads the wrapped flag through peekContent.
                _binding.tagsLayout.isEnabled = it.peekContent()
            }
            // A null result hides the place list; Loading and Error leave it unchanged.
            searchResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is LoadingDataResult.Success -> {
                        placesAdapter.submitList(result.data)
                        _binding.placesListRV.visibleOrGone(!result.data.isNullOrEmpty())

                    }
                    null -> _binding.placesListRV.gone()
                    else -> Unit
                }
            }
            showDistanceMessageError.observe(viewLifecycleOwner) { showDistanceErrorDialog ->
                distanceErrorDialog.visibleOrGone(showDistanceErrorDialog)
            }
            searchLoading.observe(viewLifecycleOwner) {
                _binding.progressBar.visibleOrGone(it)
            }
            // Setting the text triggers the address watcher, which sees the same string and does
            // not search.
            address.observe(viewLifecycleOwner) {
                _binding.addressET.setText(it)
            }
            canGoNext.observe(viewLifecycleOwner) {
                _binding.nextBT.isEnabled = it
            }

            // Receives an Address from the map picker screen through the back stack's saved state
            // under "locationSelected".
            val savedStateHandle = getCurrentBackStackEntrySavedState()
            savedStateHandle?.getLiveData<Address>("locationSelected")
                ?.observe(viewLifecycleOwner) {
                    // remove the [Address] from the bundle
                    savedStateHandle.remove<Address>("locationSelected")
                    // pass the selected [Address] to the view model
                    createShopViewModel.locationSelected(
                        it.latitude,
                        it.longitude,
                        null,
                        it.getAddressLine(0)
                    )
                }

            // Each coordinate change redraws the map.
            coordinate.observe(viewLifecycleOwner) {
                updateMap(it)
            }
        }
    }

    private fun initView() {
        with(_binding) {
            // Typed text from the previous screen wins over the search result's name; with neither
            // the field is set to null.
            nameET.setText(argCreateText ?: argCreateShop?.name)
            // In search mode the address is fixed, so it is shown but disabled, and the moving
            // option and map picker are hidden.
            argCreateShop?.let {
                // add address
                addressET.setText(it.formattedAddress)
                addressET.isEnabled = false
                addressLayout.isEnabled = false
                isMovingContent.gone()
                selectOnMapBT.gone()
            }
            addressLayout.hint = if (argCreateShop != null) ""
            else getString(R.string.shops_create_tooltips_text)
        }
    }

    private fun updateMap(coordinate: LocationCoordinate?) {
        supportMapFragment.getMapAsync { map ->
            with(map) {
                // Clearing first leaves exactly one marker per update.
                clear()
                uiSettings.isMapToolbarEnabled = false
                setOnMapClickListener {
                }
                val position = coordinate?.toLatLng()
                val drawableId: Int
                // Manual mode uses the drop pin and falls back to the spot's coordinate when none
                // is chosen. Search mode uses the pinpoint drawable mapped from the shop's slug
                // and only the selected coordinate.
                val latlng: LatLng? =
                    if (argCreateShop == null) {
                        drawableId =
                            R.drawable.map_pinpoint_drop_large
                        position ?: argSpot!!.coordinate.toLatLng()
                    } else {
                        drawableId =
                            argCreateShop?.slugForFront?.pinPoint!!
                        position
                    }

                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latlng!!,
                        16f
                    )
                )
                val markerOptions =
                    MarkerOptions().position(latlng).anchor(0.5f, 0.5f)
                        .alpha(1f)
                addMarker(
                    markerOptions.icon(
                        getBitmapFromShopVector(requireContext(), drawableId)
                            .let { BitmapDescriptorFactory.fromBitmap(it) }
                    )
                )
            }
        }
    }

    companion object {

        private const val EXTRA_CREATE_RESULT = "extrasSearchResult"
        private const val EXTRA_CREATE_TEXT = "extrasSearchText"
        private const val EXTRA_CREATE_SPOT = "extrasSearchSpot"

        /**
         * Builds the arguments read lazily by the fragment under the same keys; search and text
         * are optional, and the spot is required because it is later unwrapped with !!.
         */
        fun getArgsBundle(
            search: ShopSearch?,
            searchText: String?,
            spot: ShopParentItem
        ): Bundle {
            return bundleOf(
                EXTRA_CREATE_RESULT to search,
                EXTRA_CREATE_TEXT to searchText,
                EXTRA_CREATE_SPOT to spot
            )
        }
    }
}
