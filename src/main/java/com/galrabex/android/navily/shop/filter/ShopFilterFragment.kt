/*
 * Shows shops matching a category filter in two modes: a vertical list, or a Google map with a
 * horizontal carousel of previews that snaps to one item. A bottom-sheet dialog lets the user
 * choose a category and tags. ShopFilterViewModel holds all state; the fragment forwards clicks,
 * marker taps and snap events to it and renders its LiveData. Selection flows both ways: marker
 * taps and carousel snaps call onDataSelected, and the selectedData observer then highlights the
 * marker, scrolls the carousel and animates the camera. The isManualScroll and isFirstScroll flags
 * stop a carousel scroll started by code from being reported back as a new selection.
 */
package com.galrabex.android.navily.shop.filter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.extensions.SnapOnScrollListener
import com.galrabex.android.navily.corepresentation.extensions.attachSnapHelperWithListener
import com.galrabex.android.navily.corepresentation.extensions.betterSmoothScrollToPosition
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.getSnapPosition
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.GridSpaceItemDecoration
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.map.home.tools.CenterZoomLayoutManager
import com.galrabex.android.navily.map.home.tools.askUserLocPermission
import com.galrabex.android.navily.map.home.tools.OpenSeaMapTileProvider
import com.galrabex.android.navily.map.tools.addMapLocationLayerIfPossible
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Shop.Category
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shop.OriginToShopDetail
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.adapters.ShopFilterTagAdapter
import com.galrabex.android.navily.shop.databinding.ShopFilterFragmentBinding
import com.galrabex.android.navily.shop.databinding.ShopFilterViewBinding
import com.galrabex.android.navily.shop.filter.adapter.ShopFilterAdapter
import com.galrabex.android.navily.shop.filter.adapter.ShopViewFilterAdapter
import com.galrabex.android.navily.shop.filter.adapter.ShopViewMapFilterAdapter
import com.galrabex.android.navily.shop.filter.tools.ShopFilterItemMapDrawingHelper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnSnapPositionChangeListener so the preview carousel reports each settled snap
 * position to onSnapPositionChange.
 */
class ShopFilterFragment : BaseFragment(), SnapOnScrollListener.OnSnapPositionChangeListener {

    private val shopNavigation by inject<ShopNavigation>()
    private val viewModel: ShopFilterViewModel by viewModel()
    private val mapsSettingsStore by inject<MapsSettingsStore>()
    /**
     * Looked up lazily in the child fragment manager, so it is only valid once the layout has been
     * inflated. The cast throws if the layout has no map fragment with this id.
     */
    private val supportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
    }

    /**
     * Tracks which shop marker is highlighted. changeSelectedMarker queries it and reInitMap asks
     * it to redraw the results.
     */
    private val shopFilterMapDrawingHelper by inject<ShopFilterItemMapDrawingHelper>()

    /**
     * Stays null until the getMapAsync callback in reInitMap runs. Until then, the animateCamera
     * call in moveMapCamera does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept so reInitMap can remove the previous sea-chart overlay before it may add a new one;
     * without it, overlays would stack on every call.
     */
    private var openSeaMapTileOver: TileOverlay? = null
    private lateinit var centerZoomLayoutManager : CenterZoomLayoutManager

    private lateinit var shopsAdapter: ShopViewFilterAdapter
    private lateinit var shopsMapAdapter: ShopViewMapFilterAdapter
    private lateinit var shopsFilterAdapter: ShopFilterAdapter
    private lateinit var shopsFilterTagAdapter: ShopFilterTagAdapter

    private lateinit var snapHelper: LinearSnapHelper

    private lateinit var _binding: ShopFilterFragmentBinding
    private lateinit var _shopFilterViewBinding: ShopFilterViewBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog


    /**
     * false means the next snap event was caused by updatePreviewsPosition scrolling the carousel,
     * not by the user.
     */
    private var isManualScroll: Boolean = true
    /**
     * true until the first snap event arrives; that first event is always treated as a real
     * selection.
     */
    private var isFirstScroll: Boolean = true

    /**
     * Required argument: reading it throws if the bundle has no category.
     */
    private val argCategory by lazy {
        arguments?.getParcelable<Category>(EXTRA_CATEGORY) ?: throw IllegalStateException("no Category")
    }

    /**
     * Optional argument: falls back to an empty list when the key is absent, for example when
     * getArgsBundle received null categories.
     */
    private val argCategories by lazy {
        arguments?.getParcelableArrayList<Category>(EXTRA_CATEGORIES) ?: listOf()
    }

    /**
     * Required argument: throws if the spot is missing or is not a ShopParentItem.
     */
    private val argSpot by lazy {
        arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem ?: throw IllegalStateException("no Spot")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShopFilterFragmentBinding.inflate(inflater, container , false)
        // The second binding is never attached to the fragment's layout. It becomes the content of
        // the bottom-sheet dialog in setupBottomSheetDialog.
        _shopFilterViewBinding = ShopFilterViewBinding.inflate(inflater, container , false)
        // Must run before setupListener, which assigns click handlers on the lateinit adapters
        // created here.
        setupRecycleViews()
        setupListener()
        setupToolbar()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy arguments are first read here, so a missing category or spot fails at this
        // point.
        viewModel.initWith(argCategory, argCategories, argSpot)
        // Must run before initLiveData, because several observers use the dialog's adapters and
        // views that are created here.
        setupBottomSheetDialog()
        initLiveData()
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before onViewCreated built the dialog.
        if (::bottomSheetDialog.isInitialized) bottomSheetDialog.dismiss()
        openSeaMapTileOver = null
        super.onDestroyView()
    }

    private fun setupRecycleViews() {
        _binding.filterRV.run {
            shopsAdapter = ShopViewFilterAdapter()
            adapter = shopsAdapter
        }

        _binding.previewsListRV.run {
            snapHelper = LinearSnapHelper()
            // Lets items draw into the list padding.
            clipToPadding = false
            // Registers this fragment as the snap listener, using the idle-state notification
            // behaviour.
            attachSnapHelperWithListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                this@ShopFilterFragment
            )
            setHasFixedSize(true)

            val spaceSize = resources.getDimensionPixelSize(com.galrabex.android.navily.map.R.dimen.map_previews_item_space)
            addItemDecoration(SimpleSpaceItemDecoration(spaceSize, 0))

            // Kept in a field so updatePreviewsPosition can jump to a position without animation.
            centerZoomLayoutManager = CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManager = centerZoomLayoutManager

            shopsMapAdapter = ShopViewMapFilterAdapter()
            adapter = shopsMapAdapter
        }
    }

    private fun setupListener() {
        _binding.cardButton.setOnClickListener {
            // true when the map is hidden, so the view model is asked to switch to the map; false
            // asks it to switch back to the list.
            val changeList = _binding.mapContainer.visibility == View.GONE
            viewModel.onMapButtonClicked(changeList)
        }

        _binding.userLocBT.setOnClickListener {
            viewModel.onManualAskUserLocationPermission()
        }

        _binding.filterButton.setOnClickListener {
            bottomSheetDialog.show()
        }

        _binding.addBT.setOnClickListener {
            shopNavigation.navigateToSearch(argSpot)
        }

        // Null items are ignored; any other shop opens its detail screen with the Filter origin.
        shopsAdapter.itemClicked = {
            if (it != null) shopNavigation.navigateToShopView(argSpot, it.id, OriginToShopDetail.Filter)
        }

        // Both adapters share the same lambda, so tapping a card in either list opens the same
        // detail screen.
        shopsMapAdapter.itemClicked = shopsAdapter.itemClicked
    }

    private fun setupToolbar() {
        _binding.shopToolbar.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                shopNavigation.navigateBack()
            }
            setTitle(R.string.shops_title)
        }
    }

    private fun setupBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        // Back presses and taps outside do not dismiss the dialog; only the close and apply
        // buttons do.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        _shopFilterViewBinding.filterRV.run {
            // A three-column grid of category cells.
            addItemDecoration(GridSpaceItemDecoration(3, 20, true))
            shopsFilterAdapter = ShopFilterAdapter()
            adapter = shopsFilterAdapter
        }

        _shopFilterViewBinding.tagsRV.run {
            shopsFilterTagAdapter = ShopFilterTagAdapter()
           adapter = shopsFilterTagAdapter
        }

        bottomSheetDialog.setContentView(_shopFilterViewBinding.root)
        // -1: no width limit
        bottomSheetDialog.behavior.maxWidth = -1

        _shopFilterViewBinding.close.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        _shopFilterViewBinding.reset.setOnClickListener {
            viewModel.resetFilter()
        }

        _shopFilterViewBinding.applyButton.setOnClickListener {
            // After validation the dialog closes; the next previewMapItems emission then calls
            // validateFilterDone.
            viewModel.validateFilters()
            bottomSheetDialog.dismiss()
        }

        shopsFilterAdapter.itemClicked = {
            viewModel.setCategory(it)
        }

        // dividerIndex is the tag's index among the selected tags, with -1 meaning not yet
        // selected, so setSelectedTags gets true to add the tag and false to remove it. For
        // example, with tags [A, B, C] and selected [B], clicking C gives -1, so C is added and
        // row 2 is toggled on; clicking B gives 0, so B is removed. The row view is toggled
        // directly because the tag list itself is not resubmitted.
        shopsFilterTagAdapter.itemClicked = {
            val dividerIndex = viewModel.selectedTags.value?.indexOf(it) ?: -1
            val positionInTagList = viewModel.tags.value?.indexOf(it) ?: -1

            if (positionInTagList != -1) {
                // Only the row currently laid out for this tag is toggled here.
                _shopFilterViewBinding.tagsRV.findViewHolderForAdapterPosition(positionInTagList)?.itemView?.run {
                    // View.setSelected propagates to child views, so the text field inside the row
                    // gets the same state, and changeTagTextColor reads it.
                    isSelected = !isSelected
                    changeTagTextColor(this)
                }
            }
            viewModel.setSelectedTags(it, dividerIndex == -1)
        }

        // Each time the dialog opens, the view model re-sends the current category, and the
        // selectedCategoryOnFilterView observer highlights its cell.
        bottomSheetDialog.setOnShowListener {
            viewModel.setCurrentCategoryOnFilterView()
        }

        // Submits whatever categories value exists when the dialog is built; the shown observers
        // never resubmit this list.
        shopsFilterAdapter.submitList(viewModel.categories.value)
    }

    private fun initLiveData() {
        viewModel.changeView.observe(viewLifecycleOwner) {
            // Not wrapped in EventObserver, unlike moveMapToLocation, so every delivery re-applies
            // the layout and calls reInitMap. That includes the value replayed to a recreated
            // view.
            val (isMapFilled, moveMapToLocation) = it.peekContent()

            if (isMapFilled) {
                _binding.cardButton.text = requireContext().getString(R.string.shops_list_button_list)
                _binding.mapContainer.visible()
                _binding.filterRV.gone()
            } else {
                _binding.mapContainer.gone()
                _binding.filterRV.visible()
                _binding.cardButton.text = requireContext().getString(R.string.shops_list_map)
            }
            // Runs on every switch between modes, re-binding the map listeners, the overlay and
            // the markers.
            reInitMap(moveMapToLocation)
        }

        viewModel.askUserLocationPermission.observe(viewLifecycleOwner) { userLocationPermissionState ->
            if (userLocationPermissionState != ShopFilterViewModel.UserLocPermissionState.DONE) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    askUserLocPermission(this, viewModel)
                } else {
                    viewModel.onUserLocationPermissionResult(true)
                }
            }
        }

        viewModel.selectedData
            .distinctUntilChanged() // Only notify when the selected pair actually changes
            .observe(viewLifecycleOwner) {
            // selectedData is the chosen shop, or null to clear it; fromInteraction says whether
            // the carousel should follow the selection.
            val (selectedData, fromInteraction) = it
            val ctx = requireContext()
            changeSelectedMarker(ctx, selectedData = selectedData)

            // Snap events and map clicks pass false, so the carousel is not scrolled again in
            // answer to its own scroll.
            if (fromInteraction) {
                // Marks the snap event that the coming scroll will produce, so
                // onSnapPositionChange drops it instead of reselecting.
                isManualScroll = false
                updatePreviewsPosition(selectedData)
            }

            // A selected shop centres the camera at zoom 15, closer than the 12.5 used for
            // moveMapToLocation.
            selectedData?.coordinate?.let { loc ->
                moveMapCamera(loc, 15f)
            }
        }

        viewModel.showPreviewsList.observe(viewLifecycleOwner) {
            // The preview carousel and the user-location button are never shown together.
            _binding.previewsListRV.visibleOrGone(it)
            _binding.userLocBT.visibleOrGone(!it)
        }

        viewModel.moveMapToLocation.observe(
            viewLifecycleOwner,
            EventObserver { coordinate ->
                moveMapCamera(coordinate, 12.5f)
            }
        )

        viewModel.previewItems
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                shopsAdapter.submitList(it)
            }

        viewModel.previewMapItems
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                shopsMapAdapter.submitList(it)
                // isEnabled is false only for an empty list; a null list counts as enabled. For
                // example, [] disables the button and colours it botticelli, while a non-empty
                // list enables it in swell.
                val isEnabled = it?.isEmpty() != true
                val colorResId = if (isEnabled) R.color.swell else R.color.botticelli
                changeCardButtonColors(colorResId, isEnabled)
                _binding.cardButton.isEnabled  = it?.isEmpty() != true

                // Tells the view model the filtered items are now displayed.
                viewModel.validateFilterDone()
            }

        viewModel.tags.observe(viewLifecycleOwner) {
            // The tag heading is hidden when the tag list is null or empty.
            _shopFilterViewBinding.subTag.visibleOrGone(!(it == null || it.isEmpty()))
            shopsFilterTagAdapter.submitList(it)
        }

        viewModel.filtersCount.observe(viewLifecycleOwner) {
            // Fills the %count% placeholder. A count above zero inverts the button to white
            // content on a swell background and marks it selected.
            _binding.filterButton.text = requireContext().getString(R.string.shops_list_filters).replace("%count%", it.toString())

            if (it > 0) {
                changeFilterButtonColors(R.color.white, R.color.swell, true)
            } else {
                changeFilterButtonColors(R.color.swell, R.color.white, false)
            }
        }

        viewModel.filteredResult.observe(viewLifecycleOwner) {
            if (it != null) {
                // Shows how many shops the pending filter matches; a null result leaves the label
                // unchanged.
                _shopFilterViewBinding.applyButton.text = requireContext().getString(R.string.shops_filters_apply).replace("%count%", it.size.toString())
            }
        }

        viewModel.isEmptyViewVisible.observe(viewLifecycleOwner) {
            _shopFilterViewBinding.emptyTextView.visibleOrGone(it)
            // The tag heading appears only when the empty view is hidden and the tag list is known
            // to be non-empty.
            val subTagVisibility = if (!it) viewModel.tags.value?.isEmpty() == false else false
            _shopFilterViewBinding.subTag.visibleOrGone(subTagVisibility)
            _shopFilterViewBinding.tagsRV.visibleOrGone(!it)
            // With no results there is nothing to apply, so the apply button is disabled.
            _shopFilterViewBinding.applyButton.isEnabled = !it
        }

        viewModel.selectedTags.observe(viewLifecycleOwner) {
            // Only the clearing case is handled here, for example after reset; single toggles are
            // applied by the tag click handler. Only rows currently laid out are updated.
            if (it == null || it.isEmpty()) {
                val iterator = _shopFilterViewBinding.tagsRV.children
                iterator.forEach { view ->
                    view.isSelected = false
                    changeTagTextColor(view)
                }
            }
        }

        viewModel.selectedCategoryOnFilterView.observe(viewLifecycleOwner) {
            // categoryIndex is null when categories are not loaded, and then no cell is marked
            // selected.
            val categoryIndex = viewModel.categories.value?.indexOf(it)
            _shopFilterViewBinding.filterRV.children.forEachIndexed { index, view ->
                view.isSelected = categoryIndex == index
                changeTagTextColor(view)
            }
        }

        // Shows a progress dialog while shops load and hides it on success or error; the error
        // case also shows an error dialog.
        viewModel.getShopsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog()
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(result)
                }
            }.exhaustive
        }
    }

    /**
     * The setup runs asynchronously once the map is ready. A given coordinate moves the camera
     * instantly at zoom 12.5; null keeps the current camera.
     */
    private fun reInitMap(zoomToCoordinate: LocationCoordinate?) {
        supportMapFragment.getMapAsync { map ->
            googleMap = map

            zoomToCoordinate?.let {
                val cameraPosition = CameraPosition.Builder()
                    .target(it.toLatLng())
                    .zoom(12.5f)
                    .build()

                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }

            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

            // Removing first and then re-reading the setting means a changed sea-chart preference
            // takes effect on the next reInitMap.
            openSeaMapTileOver?.remove()
            openSeaMapTileOver = null

            if (mapsSettingsStore.getDisplayOpenSeaMapLayer())
                // Tiles are requested at 256 by 256 pixels.
                openSeaMapTileOver = map.addTileOverlay(
                    TileOverlayOptions()
                        .tileProvider(OpenSeaMapTileProvider(256, 256))
                )

            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false

            map.addMapLocationLayerIfPossible(activity)

            // Tapping empty map clears the selection without scrolling the carousel.
            map.setOnMapClickListener {
                viewModel.onDataSelected(null, false)
            }

            // A marker whose tag is not a Shop clears the selection. Returning true consumes the
            // tap, so the map's default marker behaviour does not run.
            map.setOnMarkerClickListener { marker ->
                viewModel.onDataSelected(marker.tag as? Shop)
                true
            }

            // Redraws the current results with the selected shop, if any, after the map has been
            // rebound.
            viewModel.previewMapItems.value?.let {
                shopFilterMapDrawingHelper.updateSearchResultsOnMap(
                    requireContext(),
                    googleMap,
                    it,
                    viewModel.selectedData.value?.first
                )
            }
        }
    }

    /**
     * contentColorResId tints both the text and the icon; backgroundColorResId tints the button
     * background.
     */
    private fun changeFilterButtonColors(contentColorResId: Int, backgroundColorResId: Int, filterButtonState: Boolean) {
        _binding.filterButton.isSelected = filterButtonState
        _binding.filterButton.backgroundTintList = backgroundColorResId.toColorStateList(requireContext())
        _binding.filterButton.setTextColor(contentColorResId.toColorStateList(requireContext()))
        _binding.filterButton.setIconTintResource(contentColorResId)
    }

    private fun changeCardButtonColors(colorResId: Int, isEnabled: Boolean) {
        _binding.cardButton.isEnabled = isEnabled
        _binding.cardButton.setTextColor(colorResId.toColorStateList(requireContext()))
        _binding.cardButton.setStrokeColor(colorResId.toColorStateList(requireContext()))
    }

    private fun changeTagTextColor(view: View) {
        // Category cells and tag rows use different text ids, so tagName is tried first, then
        // infoTV. If neither is found, the cast throws.
        val textField = view.findViewById(R.id.tagName) as? TextView ?: view.findViewById(R.id.infoTV) as TextView

        if (textField.isSelected) {
            textField.setTextColor(R.color.swell.toColorStateList(requireContext()))
        } else {
            textField.setTextColor(R.color.black.toColorStateList(requireContext()))
        }
    }

    /**
     * A zoomLevel of null keeps the current zoom. With offsetYPixels, the target is projected to
     * screen space, moved down and projected back. For example, a point drawn at (540, 800) with
     * offset 100 becomes (540, 900), so once the camera centres there the shop sits 100 px above
     * the centre.
     */
    private fun moveMapCamera(loc: LocationCoordinate, zoomLevel: Float? = null, offsetYPixels: Int? = null) {
        var updatePosition = loc.toLatLng()

        if (offsetYPixels != null) {
            val pointFromPos = googleMap!!.projection.toScreenLocation(updatePosition) as Point
            updatePosition = googleMap!!.projection.fromScreenLocation(
                Point().also { newPoint ->
                    newPoint.x = pointFromPos.x
                    newPoint.y = pointFromPos.y + offsetYPixels
                }
            )
        }

        val cameraUpdate: CameraUpdate = if (zoomLevel == null) {
            CameraUpdateFactory.newLatLng(updatePosition)
        } else {
            CameraUpdateFactory.newLatLngZoom(updatePosition, zoomLevel)
        }

        googleMap?.animateCamera(cameraUpdate)
    }

    private fun selectPreviewAtPosition(position: Int) {
        with(_binding.previewsListRV) {
            betterSmoothScrollToPosition(position, 8)
        }
    }

    /**
     * Finds the shop by id in previewMapItems; a missing id or a null list gives -1 and returns
     * early. The itemCount check skips positions the adapter does not hold yet.
     */
    private fun updatePreviewsPosition(selectedData: Shop?) {
        if (selectedData == null) return

        val position = viewModel.previewMapItems.value
            ?.indexOfFirst {
                it.id == selectedData.id
            } ?: -1

        if (position < 0 || position >= shopsMapAdapter.itemCount) return

        // If the carousel is already snapped on that shop, it jumps without animation.
        val currentScrollIsAtPosition = position == snapHelper.getSnapPosition(_binding.previewsListRV)
        if (currentScrollIsAtPosition) {
            centerZoomLayoutManager.scrollToPosition(position)
            return
        }

        // if recycler visible & initialized
        if (_binding.previewsListRV.visibility == View.VISIBLE && _binding.previewsListRV.childCount > 0) {
            // Smooth scrolling needs laid-out children, so a hidden or empty carousel jumps
            // directly instead.
            selectPreviewAtPosition(position)
        } else {
            centerZoomLayoutManager.scrollToPosition(position)
        }
    }

    /**
     * First event: isFirstScroll is true, so both flags are reset and the item is selected. After
     * a programmatic scroll: isManualScroll is false and isFirstScroll is false, so the event is
     * dropped and the flag re-armed. A user swipe: isManualScroll is true, so the snapped item is
     * selected with fromInteraction false.
     */
    override fun onSnapPositionChange(position: Int) {
        // Skip the snap event caused by the programmatic scroll of updatePreviewsPosition
        if (!isManualScroll && !isFirstScroll) {
            isManualScroll = true
            return
        }

        if (isFirstScroll) {
            isManualScroll = true
            isFirstScroll = false
        }

        val item = shopsMapAdapter.getItem(position)

        viewModel.onDataSelected(item, false)
    }

    /**
     * null clears the highlight. A shop that is already highlighted is left alone to avoid
     * redrawing its marker. Otherwise the old highlight is removed before the new one is set.
     */
    private fun changeSelectedMarker(context: Context, selectedData: Shop?) {

        if (selectedData == null) {
            shopFilterMapDrawingHelper.unselectCurrentItem(context)
            return
        }

        if(shopFilterMapDrawingHelper.isItemSelected(selectedData)) {
            return
        }

        shopFilterMapDrawingHelper.unselectCurrentItem(context)
        shopFilterMapDrawingHelper.selectItemIfPossible(context, selectedData)
    }

    companion object {
        /**
         * Bundle keys shared by getArgsBundle and the lazy argument readers above.
         */
        private const val EXTRA_CATEGORY = "selectedCategory"
        private const val EXTRA_CATEGORIES = "categories"
        private const val EXTRA_SPOT = "spot"

        /**
         * Gets Bundle arguments for call ShopFilterFragment
         */
        fun getArgsBundle(categories: List<Category>?, selectedCategory: Category, spot: ShopParentItem) = bundleOf(
            EXTRA_CATEGORY to selectedCategory,
            EXTRA_SPOT to spot,
            EXTRA_CATEGORIES to categories
        )
    }
}
