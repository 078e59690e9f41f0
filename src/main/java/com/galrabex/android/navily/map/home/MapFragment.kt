/*
 * Runs the home map screen: it obtains a GoogleMap from a child SupportMapFragment and connects
 * it, a horizontal previews list, an offline-area spinner and the add-spot wizard and itinerary
 * child fragments to MapViewModel and several shared view models. onCreateView builds the binding,
 * list and spinner. onActivityCreated initializes the view model from the arguments and asks for
 * the map. Only inside the map-ready callback are listeners set and setupViewModel called, so
 * observers normally find googleMap already assigned. Camera moves are debounced through a single
 * Handler and then reported with bounds widened by the current bottom padding. The wizard and
 * itinerary share the child back stack, and listeners treat an empty stack as "closed". onPause
 * drops every pending Handler task and stops location updates, and onStop saves the camera centre
 * for the next start.
 */
package com.galrabex.android.navily.map.home

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrabex.android.navily.corepresentation.extensions.SnapOnScrollListener
import com.galrabex.android.navily.corepresentation.extensions.attachSnapHelperWithListener
import com.galrabex.android.navily.corepresentation.extensions.betterSmoothScrollToPosition
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.getSnapPosition
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.invisible
import com.galrabex.android.navily.corepresentation.extensions.pxToDp
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.EmptyView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.base.BottomNavigationViewManager
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.addwizard.AddWizardKindChoiceFragment
import com.galrabex.android.navily.map.addwizard.AddWizardLocationFragment
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.addwizard.mooring.AddWizardNearbyItemsFragment
import com.galrabex.android.navily.map.addwizard.mooring.AddWizardProtectionFragment
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardMooringInfoFragment
import com.galrabex.android.navily.map.addwizard.port.AddWizardPortNameFragment
import com.galrabex.android.navily.map.databinding.MapFragmentBinding
import com.galrabex.android.navily.map.filter.MapFilterData
import com.galrabex.android.navily.map.filter.SharedMapFilterViewModel
import com.galrabex.android.navily.map.home.markers.SearchResultsMapDrawingHelper
import com.galrabex.android.navily.map.home.previews.PreviewItemData
import com.galrabex.android.navily.map.home.previews.PreviewsAdapter
import com.galrabex.android.navily.map.home.previews.tutorial.PreviewsTutorialAlertStore
import com.galrabex.android.navily.map.home.previews.tutorial.showPreviewsTutorial
import com.galrabex.android.navily.map.home.tools.CenterZoomLayoutManager
import com.galrabex.android.navily.map.home.tools.MySnapHelper
import com.galrabex.android.navily.map.home.tools.OfflineAreaTileProvider
import com.galrabex.android.navily.map.home.tools.OpenSeaMapTileProvider
import com.galrabex.android.navily.map.home.tools.SelectedData
import com.galrabex.android.navily.map.home.tools.askUserLocPermission
import com.galrabex.android.navily.map.home.tools.toSelectedData
import com.galrabex.android.navily.map.itinerary.MapItineraryFragment
import com.galrabex.android.navily.map.itinerary.MapItineraryViewModel
import com.galrabex.android.navily.map.itinerary.SearchLocation
import com.galrabex.android.navily.map.itinerary.map.ItineraryMapDrawingHelper
import com.galrabex.android.navily.map.search.SharedMapSearchPositionViewModel
import com.galrabex.android.navily.map.tools.addMapLocationLayerIfPossible
import com.galrabex.android.navily.map.tools.removeMapLocationLayerIfPossible
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.onboarding.OnBoardingStore
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.skydoves.powerspinner.PowerSpinnerView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * MapFragment can be opened:
 * - with no arg
 * - with a list of items to show on the map, and a title to display in the toolbar
 * - with a spot to build an itinerary to
 * - with a user to locate on the map
 */
class MapFragment :
    BaseFragment(),
    PreviewsAdapter.PreviewsCallback,
    SnapOnScrollListener.OnSnapPositionChangeListener,
    BannerCampaignView.EventsListener {

    /**
     * Set in onCreateView. updatePreviewsPosition reuses it to jump to a preview without animation
     * when smooth scrolling is not possible.
     */
    private lateinit var centerZoomLayoutManager: CenterZoomLayoutManager
    /**
     * Attached to the previews list in onCreateView. Its snap position tells which preview is
     * centred, and updatePreviewsPosition compares that with the wanted index.
     */
    private lateinit var snapHelper: MySnapHelper
    /**
     * Holds the sea-chart tile overlay, which is added in the map-ready callback only when the
     * settings store enables it. Otherwise it stays null.
     */
    private var openSeaMapTileOver: TileOverlay? = null
    private lateinit var previewsAdapter: PreviewsAdapter
    /**
     * Filled by the downloadedOfflineAreas observer. It is also told which area is selected so the
     * spinner can mark it.
     */
    private lateinit var offlineAreaSpinnerAdapter: OfflineAreaSpinnerAdapter
    /**
     * Kept so the spinner dropdown can be dismissed when the map leaves offline mode.
     */
    private lateinit var spinnerView: PowerSpinnerView

    /**
     * Null until the getMapAsync callback runs. Most uses are null-safe. moveMapCamera with an
     * offset and getMarkerCrossLoc use !!, so both require the map to be ready.
     */
    private var googleMap: GoogleMap? = null
    internal val mapViewModel by viewModel<MapViewModel>()
    private val sharedMapFilterViewModel by sharedViewModel<SharedMapFilterViewModel>()
    private val sharedMapSearchPositionViewModel by sharedViewModel<SharedMapSearchPositionViewModel>()
    internal val sharedAddWizardViewModel by sharedViewModel<AddWizardViewModel>()
    private val sharedMapItineraryViewModel by sharedViewModel<MapItineraryViewModel>()

    internal val mapNavigation: MapNavigation by inject()
    private val mapsSettingsStore: MapsSettingsStore by inject()
    private val previewsTutorialAlertStore: PreviewsTutorialAlertStore by inject()
    private val mapPositionHistoricStore: MapPositionHistory by inject()
    private val onBoardingStore: OnBoardingStore by inject()

    /**
     * One Handler serves the camera debounce, delayed selections, wizard animations and the
     * location runnables. onPause calls removeCallbacksAndMessages(null), so anything still
     * pending is discarded when the fragment pauses and never runs later.
     */
    private val handler = Handler()
    private val displayMetrics = DisplayMetrics()
    /**
     * Written by updateGoogleMapPadding and read by cameraIdleRunnable, which moves the bottom
     * edge of the reported bounds down by this many pixels.
     */
    private var currentGoogleMapBottomPadding: Int = 0

    /**
     * Created once and then reused, so that stopQueryingUserPosition removes the same instance
     * that was registered.
     */
    private var updateUserPositionCallback: LocationCallback? = null
    /**
     * Both back-stack listeners are kept in fields so each configure method can unregister the
     * previous one before adding a new one. Without this, opening the wizard or itinerary twice
     * would stack duplicate listeners.
     */
    private var wizardBackStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var itineraryBackStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Draws search results, users, alerts, the selected marker and the wizard's new-point marker.
     * It is paused and resumed together with the fragment.
     */
    private val searchResultsMapDrawingHelper by inject<SearchResultsMapDrawingHelper>()
    private val itineraryMapDrawer = ItineraryMapDrawingHelper()

    /**
     * Lazy, so the child lookup happens only after the view exists. The cast throws if the
     * layout's child with that id is not a SupportMapFragment.
     */
    private val supportMapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
    }

    /**
     * Bound to the host activity on first use. requireActivity throws if this is first touched
     * while the fragment is detached.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    // Offline areas providers

    /**
     * Provides to the GoogleMap the tiles options
     */
    private var offlineTileProvider = OfflineAreaTileProvider()
    /**
     * Removed and replaced each time offline mode turns on, so at most one offline overlay is
     * referenced at a time.
     */
    private var offlineTileOverlay: TileOverlay? = null

    /**
     * The three lazy readers cache their first value. onPause and onDestroyView clear the
     * arguments, but these keep returning what was read before the clear.
     */
    private val argsForcedItems by lazy {
        arguments?.getParcelableArrayList<SearchItem>(EXTRA_ITEMS)
    }
    private val argsTitle by lazy {
        arguments?.getString(EXTRA_TITLE)
    }
    private val argsItinerarySpot by lazy {
        arguments?.getParcelable<SearchItem>(EXTRA_ITINERARY_SPOT)
    }
    /**
     * Unlike the lazy readers, this getter re-reads the arguments on each access. After onPause
     * clears them it returns null, so the user is located at most once per set of arguments.
     */
    private val argsUserToLocate: User?
        get() = arguments?.getParcelable<User>(EXTRA_USER)

    /**
     * Binds the view models and navigation to the layout, then sets up the previews list, the
     * offline spinner and the region tooltip. When forced items were passed, the layout is
     * returned wrapped in a coordinator layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = MapFragmentBinding.inflate(inflater, container, false)
        root.lifecycleOwner = viewLifecycleOwner
        root.viewModel = mapViewModel
        root.wizardViewModel = sharedAddWizardViewModel
        root.itineraryViewModel = sharedMapItineraryViewModel
        root.navigationManager = mapNavigation

        // Previews RecyclerView
        root.previewsListRV.apply {
            snapHelper = MySnapHelper(requireContext())
            // With clipToPadding off, children may draw into the list padding, so neighbouring
            // previews stay visible beside the centred one.
            clipToPadding = false
            // The snap listener calls onSnapPositionChange only when scrolling settles to idle.
            // Intermediate positions during a fling are not reported.
            attachSnapHelperWithListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, this@MapFragment)
            setHasFixedSize(true)
            // Runs once just before the list's first draw and leaves it fully opaque.
            OneShotPreDrawListener.add(this) {
                alpha = 0f
                alpha = 1f
            }
            // The decoration adds the item space dimension between previews and no vertical space.
            val itemSpace = resources.getDimensionPixelSize(R.dimen.map_previews_item_space)
            addItemDecoration(SimpleSpaceItemDecoration(itemSpace, 0))
            centerZoomLayoutManager = CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManager = centerZoomLayoutManager
            previewsAdapter = PreviewsAdapter(this@MapFragment, this@MapFragment)
            adapter = previewsAdapter

            // Item clicks are routed by preview type: a campaign opens the campaign, a user opens
            // the profile, and a spot opens its detail. Any other preview type is ignored.
            ItemClickSupport.addTo(this).setOnItemClickListener { _, position, _ ->
                when (val item = previewsAdapter.getItem(position)) {
                    is PreviewItemData.CampaignData -> onCampaignClick(item.campaign)
                    is PreviewItemData.PreviewUserData -> mapNavigation.navigateFromMapToUserProfile(item.user.id)
                    is PreviewItemData.PreviewSpotData -> onSeeItem(item.searchItem)
                    else -> {}
                }
            }
        }

        // Offline area spinner
        root.spinnerView.apply {
            // A selection in the spinner only informs the view model. The map changes come back
            // through the selectedOfflineArea observer in setupViewModel.
            offlineAreaSpinnerAdapter = OfflineAreaSpinnerAdapter(this)
            setSpinnerAdapter(offlineAreaSpinnerAdapter)
            setOnSpinnerItemSelectedListener<OfflineArea> { _, _, _, newItem ->
                mapViewModel.onOfflineAreaSelected(newItem)
            }
            lifecycleOwner = viewLifecycleOwner
            spinnerView = this
        }

        // region spot animation
        lifecycleScope.launchWhenResumed {
            // On each change the bubble and its frame are shown or hidden together. When hiding
            // while the tooltip is expanded, it is first collapsed. The region image is then
            // reloaded as a circle, with the placeholder used both while loading and on error.
            mapViewModel.showRegionSpot.observe(viewLifecycleOwner) { show ->
                root.outerParent.visibility = if (show) View.VISIBLE else View.GONE
                root.regionParent.visibility = if (show) View.VISIBLE else View.GONE
                if (!show && mapViewModel.expandRegionTooltip.value == true) {
                    unExpandTooltip(root, root.regionParent)
                }
                // The URL is the region media URL with a query asking for a 128-pixel square crop.
                // When the region or its media is null, the interpolated text begins with "null".
                Glide.with(root.regionSpot.context)
                    .load("${mapViewModel.regionNear50Km.value?.media?.url}?s=128&crop_square=1")
                    .placeholder(R.drawable.profile_picture_placeholder)
                    .error(R.drawable.profile_picture_placeholder)
                    .circleCrop()
                    .into(root.regionSpot)

                root.subtitle.text = mapViewModel.regionNear50Km.value?.name
            }
        }

        // Screen width from the system display metrics, converted to dp and back, minus 90 dp.
        // Shifting the bubble left by this amount leaves only its right end on screen. For
        // example, if the width comes back as 1080 px and 90 dp is 270 px, the bubble starts 810
        // px to the left.
        val translateValue =
            (Resources.getSystem().displayMetrics.widthPixels.pxToDp.dpToPx - 90.dpToPx).toFloat()
        root.regionParent.translationX = (-translateValue)

        // The expanded flag lives in the view model. Only an explicit false expands. A value that
        // is still null takes the else branch and runs the collapse animation.
        root.regionSpot.setOnClickListener {
            if (mapViewModel.expandRegionTooltip.value == false) {
                mapViewModel.expandRegionTooltipLogic(true)
                expandTooltip(root, root.regionParent)
            } else {
                mapViewModel.expandRegionTooltipLogic(false)
                unExpandTooltip(root, root.regionParent)
            }
        }

        root.close.setOnClickListener {
            mapViewModel.expandRegionTooltipLogic(false)
            unExpandTooltip(root, root.regionParent)
        }

        // Does nothing when no nearby region is known.
        root.viewRegion.setOnClickListener {
            mapViewModel.regionNear50Km.value?.let { region ->
                mapNavigation.navigateToRegion(region.id)
            }
        }

        // Collects campaign-visibility pings on the view lifecycle, suspended whenever the view is
        // not resumed. distinctUntilChanged reports a campaign, or null, only when it differs from
        // the previous value, so re-centring the same campaign is reported once.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            adCampaignVisibilityChannel
                .distinctUntilChanged()
                .collect(
                    AdCampaignVisibilityCollector(this@MapFragment)
                )
        }
        return if (argsForcedItems == null) {
            root.root
        } else {
            wrapLayoutInCoordinatorLayout(root.root, false)
        }
    }

    /**
     * Reverses expandTooltip. The bubble slides left by the screen width minus 100 dp over 600 ms,
     * and the texts fade out. The view-region and close buttons are set GONE immediately while
     * their fades start, so they stop taking touches at once.
     */
    private fun unExpandTooltip(
        root: MapFragmentBinding,
        regionParent: View
    ) {
        val translateValue =
            (Resources.getSystem().displayMetrics.widthPixels.pxToDp.dpToPx - 100.dpToPx).toFloat()
        // x is an absolute position in the parent, here 10 dp from its left edge, not a relative
        // shift.
        root.regionSpot.animate().x(10.dpToPx.toFloat())
            .setInterpolator(
                AccelerateDecelerateInterpolator()
            )
            .start()
        regionParent.animate().translationX(-translateValue).setDuration(600)
            .setInterpolator(
                AccelerateDecelerateInterpolator()
            )
            .setListener(UnExpandTooltipListener(regionParent))
            .start()
        root.title.animate().alpha(0f).setDuration(400L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.subtitle.animate().alpha(0f).setDuration(400L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.viewRegion.animate().alpha(0f).setDuration(600L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.close.animate().alpha(0f).setDuration(600L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()

        root.viewRegion.visibility = View.GONE
        root.close.visibility = View.GONE
    }

    /**
     * Opens the region tooltip. It sets a 35 dp right margin, makes the two buttons visible before
     * fading them in, and moves the bubble to x = 25 dp over 600 ms. The cast requires the
     * bubble's parent to be a RelativeLayout.
     */
    private fun expandTooltip(
        root: MapFragmentBinding,
        regionParent: View
    ) {
        val layoutParams: RelativeLayout.LayoutParams = regionParent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.rightMargin = 35.dpToPx
        regionParent.layoutParams = layoutParams
        root.viewRegion.visibility = View.VISIBLE
        root.close.visibility = View.VISIBLE
        root.regionSpot.animate().x(35.dpToPx.toFloat()).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        regionParent.animate().x(25.dpToPx.toFloat()).setDuration(600)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        root.title.animate().alpha(1f).setDuration(800L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.subtitle.animate().alpha(1f).setDuration(800L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.viewRegion.animate().alpha(1f).setDuration(800L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
        root.close.animate().alpha(1f).setDuration(800L).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).start()
    }

    /**
     * Initializes the view model from the forced items. When initWith returns true, an itinerary
     * spot from the arguments is applied and the last saved camera position is restored.
     * Everything that needs the map waits for the getMapAsync callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val initForcedItems = mapViewModel.initWith(argsForcedItems)
        if (initForcedItems) {
            argsItinerarySpot?.let { onItineraryToItem(it) }
        }

        // The callback arrives on the main thread once the map is ready. From here on googleMap is
        // non-null while this fragment holds it.
        supportMapFragment.getMapAsync { map ->

            this.googleMap = map

            // Restore the last saved camera position
            if (initForcedItems) {
                // The position saved in onStop is reapplied at a fixed zoom of 12.5, but only when
                // initWith returned true.
                val lastMapPosition = mapPositionHistoricStore.lastMapPosition
                if (lastMapPosition != null) {
                    val cameraPosition = CameraPosition.Builder().target(lastMapPosition.toLatLng()).zoom(12.5f).build()

                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }

            updateGoogleMapTypeFromMapsSettingsStore()
            // OpenSeaMap layer
            if (mapsSettingsStore.getDisplayOpenSeaMapLayer()) {
                // The sea-chart overlay uses 256 × 256 tiles and is drawn above the base map type
                // chosen just before.
                openSeaMapTileOver = map.addTileOverlay(
                    TileOverlayOptions().tileProvider(
                        OpenSeaMapTileProvider(
                            256,
                            256
                        )
                    )
                )
            }

            // Disables the map toolbar, the built-in my-location button and rotation gestures. The
            // blue location layer is added only if addMapLocationLayerIfPossible allows it.
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false
            map.addMapLocationLayerIfPossible(activity)
            // Tapping empty map clears the selection, which closes the previews through the view
            // model.
            map.setOnMapClickListener {
                mapViewModel.onDataSelected(null)
            }

            // The marker tag decides the handling. A SearchItem is selected. A User with an alert
            // opens the alert detail. A User without an alert is selected. Returning true consumes
            // the click, while false for untagged markers leaves the map's default marker
            // behaviour.
            map.setOnMarkerClickListener {
                val item: SearchItem? = it.tag as? SearchItem
                val user = it.tag as? User
                return@setOnMarkerClickListener if (item != null) {
                    mapViewModel.onDataSelected(item.toSelectedData())
                    true
                } else if (user != null) {
                    if (user.alert != null) {
                        val alert = user.alert
                        // The user inside the passed alert is copied with its alert cleared, so
                        // the alert does not contain itself through its user.
                        mapNavigation.navigateFromMapToAlertDetail(
                            alert!!.copy(user = user.copy(alert = null))
                        )
                    } else {
                        mapViewModel.onDataSelected(user.toSelectedData())
                    }
                    true
                } else {
                    false
                }
            }

            // Debounce camera moves before notifying the view models
            map.setOnCameraIdleListener {
                handler.removeCallbacks(cameraIdleRunnable)
                handler.postDelayed(
                    cameraIdleRunnable,
                    if (view?.findViewById<ConstraintLayout>(R.id.wizardLayout)?.visibility == View.VISIBLE) {
                        CAMERA_MOVED_EVENT_DELAY_SHORT
                    } else {
                        CAMERA_MOVED_EVENT_DELAY
                    }
                )
            }

            // Observers are declared only now, so their first deliveries already see googleMap
            // set.
            setupViewModel()

            // If we have list of specified spots, we zoom on these spots bound
            if (mapViewModel.forcedItemsMode) {
                val items = mapViewModel.itemsFiltered.value
                if (items?.isNotEmpty() == true) {
                    val latLngs = items.mapNotNull { loc -> loc.coordinate?.toLatLng() }
                    if (latLngs.isNotEmpty()) zoomOnCoordinatesBounds(latLngs, false)
                }
            }

            // The user is located 200 ms after the map is ready. If the fragment pauses first, the
            // Handler drops this task.
            argsUserToLocate?.let { user ->
                handler.postDelayed(UserLocationRunnable(this, user), 200)
            }

        }

        // Forced-items mode gets a back-arrow toolbar, applied now and again 300 ms later, and the
        // search, add, filter, alert and location controls are hidden.
        if (mapViewModel.forcedItemsMode) {
            setForcedItemsModeToolbar()
            handler.postDelayed({ setForcedItemsModeToolbar() }, 300)
            requireView().findViewById<View>(R.id.alertBT).gone()
            requireView().findViewById<View>(R.id.searchBT).gone()
            requireView().findViewById<View>(R.id.addBT).gone()
            requireView().findViewById<View>(R.id.searchPB).gone()
            requireView().findViewById<View>(R.id.filterBT).gone()
            requireView().findViewById<View>(R.id.userLocBT).gone()
        }
    }

    /**
     * Clears every pending Handler task, including debounced camera reports and delayed
     * selections. It also pauses marker drawing, stops location updates, and clears the arguments
     * so the user-to-locate argument is not applied again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        searchResultsMapDrawingHelper.onPause()
        stopQueryingUserPosition()
        arguments?.clear()
    }

    /**
     * Saves the camera centre when it converts to a coordinate. onActivityCreated restores it the
     * next time initWith returns true.
     */
    override fun onStop() {
        super.onStop()

        val center = googleMap?.cameraPosition?.target
        if (center != null) {
            val coordinate = center.toLocationCoordinate()
            if (coordinate != null) {
                mapPositionHistoricStore.saveCurrentMapPosition(coordinate)
            }
        }
    }

    /**
     * Location updates restart only while an alert is current, which matches the myCurrentAlert
     * observer. The tooltip flag is reset to collapsed on every resume.
     */
    override fun onResume() {
        super.onResume()
        sharedAddWizardViewModel.onResume()
        searchResultsMapDrawingHelper.onResume()
        if (mapViewModel.myCurrentAlert.value != null) {
            startQueryingUserPosition()
        }
        mapViewModel.expandRegionTooltipLogic(false)

        // Check if we were asked to open search fragment
        if (onBoardingStore.onBoardingSearchChosen) {
            mapViewModel.onGoToMapSearch()
            onBoardingStore.saveOnBoardingSearchChoice(false)
        }

        // Filters may have been changed and stored elsewhere, so they are reloaded on every
        // resume.
        sharedMapFilterViewModel.refreshFromStorage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        arguments?.clear()
    }

    /**
     * Handles the wizard's congratulations result. On RESULT_OK the created spot's detail is
     * opened, with the add-photo and add-comment actions passed on. Spots that are neither Mooring
     * nor Port are ignored. The work is posted to the Handler, so a pause before it runs discards
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ADD_WIZARD_CONGRATS -> {
                if (resultCode == Activity.RESULT_OK) { // we navigate to new spot in case of see spot result
                    handler.post {
                        // data is dereferenced with !!, so a RESULT_OK for this request must carry
                        // an intent.
                        val createdSpot = data!!.getParcelableExtra<Spot>("extras_spot")
                        val addPhoto = data.getBooleanExtra("extras_action_add_photo", false)
                        val addComment = data.getBooleanExtra("extras_action_add_comment", false)

                        if (createdSpot is Mooring) {
                            mapNavigation.navigateToMooring(createdSpot.id, actionAddPhoto = addPhoto, actionAddComment = addComment)
                        } else if (createdSpot is Port) {
                            mapNavigation.navigateToPort(createdSpot.id, actionAddPhoto = addPhoto, actionAddComment = addComment)
                        }
                    }
                }
            }
        }
    }

    // PREVIEWS CALLBACK
    override fun onSnapPositionChange(position: Int) {
        val item = previewsAdapter.getItem(position)
        if (item is PreviewItemData.PreviewSpotData) {
            item.searchItem?.let { mapViewModel.onDataSelected(it.toSelectedData()) }
        } else if (item is PreviewItemData.PreviewUserData) {
            item.user?.let { mapViewModel.onDataSelected(it.toSelectedData()) }
        }

        if (item != null) {
            lifecycleScope.launch {
                handleAdCampaignVisibleToUser(position, item)
            }
        }
    }

    /**
     * Clearing the selection lets the view model hide the previews.
     */
    override fun onClosePreviews() {
        mapViewModel.onDataSelected(null)
    }

    /**
     * Mooring and port details receive the currently selected offline area id, which is null when
     * none is selected. Regions are opened without it, and other kinds do nothing.
     */
    override fun onSeeItem(spot: SearchItem) {
        val offlineAreaId = mapViewModel.selectedOfflineArea.value?.id

        when (spot.kind) {
            SearchItem.Kind.MOORING -> mapNavigation.navigateToMooring(spot.id, offlineAreaId)
            SearchItem.Kind.PORT -> mapNavigation.navigateToPort(spot.id, offlineAreaId)
            SearchItem.Kind.REGION -> mapNavigation.navigateToRegion(spot.id)
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Wraps the spot as a spot location and starts an itinerary towards it through the shared
     * itinerary view model.
     */
    override fun onItineraryToItem(spot: SearchItem) {
        sharedMapItineraryViewModel.onItineraryToItemClick(SearchLocation.SpotLocation(spot))
    }

    override fun onSeeUser(user: User) {
        mapNavigation.navigateFromMapToUserProfile(user.id)
    }

    override fun onChatWithUser(user: User) {
        mapNavigation.navigateFromMapToUserChat(user.id)
    }

    /**
     * Records the click in the view model, then opens the campaign URI either as an in-app deep
     * link or in a browser, depending on isDeeplink.
     */
    override fun onCampaignClick(campaign: AdCampaignResponse) {
        mapViewModel.onCampaignAdClicked(campaign)
        val result = campaign.uri
        if (campaign.isDeeplink) {
            mapNavigation.navigateWithDeepLink(result)
        } else {
            requireActivity().browse(result.toString(), true)
        }
    }

    /**
     * Moves the search to the given location, then selects the given data
     */
    internal fun displayLocationAndSelectedData(location: LocationCoordinate, dataToSelect: SelectedData) {
        // The search moves at once, while the selection is posted 1500 ms later. If the fragment
        // pauses within that time, the selection is dropped.
        mapViewModel.onNewSearchPosition(location)

        // delaying item selection
        handler.postDelayed({ mapViewModel.onDataSelected(dataToSelect) }, 1500)
    }

    /**
     * Does nothing while there is no view. The title is replaced only when one was passed, and the
     * back arrow delegates to the activity's back press.
     */
    private fun setForcedItemsModeToolbar() {
        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            if (argsTitle != null) {
                toolbar.title = argsTitle
            }
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_midnight_24dp)
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * Only declares observers
     * No other logic
     */
    private fun setupViewModel() {
        // If the view was destroyed before the map became ready, viewLifecycleOwner would throw,
        // so no observers are set.
        if (view == null) return

        // Offline areas
        mapViewModel.downloadedOfflineAreas.observe(viewLifecycleOwner) { areas ->
            offlineAreaSpinnerAdapter.setItems(areas)
        }

        // Offline mode sets the map type to none so that only the offline tiles show, replacing
        // any earlier overlay with a fresh one over the shared provider. Going back online
        // dismisses the spinner, hides and removes the overlay and restores the map type from
        // settings.
        mapViewModel.showOfflineMap.observe(viewLifecycleOwner) { offlineMode ->
            previewsAdapter.isOffline = offlineMode

            if (offlineMode) {
                googleMap?.apply {
                    mapType = GoogleMap.MAP_TYPE_NONE
                    offlineTileOverlay?.remove()
                    offlineTileOverlay = addTileOverlay(TileOverlayOptions().tileProvider(offlineTileProvider))
                }
            } else {
                spinnerView.dismiss()
                offlineTileOverlay?.isVisible = false
                offlineTileOverlay?.remove()
                updateGoogleMapTypeFromMapsSettingsStore()
            }
        }

        // The spinner mark is updated only for a real area, but the tile provider always receives
        // the value, including null.
        mapViewModel.selectedOfflineArea.observe(viewLifecycleOwner) { offlineArea ->
            if (offlineArea != null) {
                offlineAreaSpinnerAdapter.setSelectedOfflineArea(offlineArea)
            }
            offlineTileProvider.offlineArea = offlineArea
        }

        // Locking first clears the earlier target bounds and zoom limits, so they cannot clamp the
        // move to the new bounds. The camera is fitted with no padding, and the zoom it reaches
        // becomes the minimum, with 13 as the maximum. For example, if fitting gives zoom 9.2, the
        // allowed range becomes 9.2 to 13 and the target is kept inside the bounds.
        mapViewModel.lockMapBounds.observe(
            viewLifecycleOwner,
            EventObserver { bounds ->
                googleMap?.setLatLngBoundsForCameraTarget(null)
                googleMap?.resetMinMaxZoomPreference()

                googleMap?.apply {
                    moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                    setMinZoomPreference(cameraPosition.zoom)
                    setMaxZoomPreference(13f)
                    setLatLngBoundsForCameraTarget(bounds)
                }
            }
        )
        mapViewModel.unlockMapBounds.observe(
            viewLifecycleOwner,
            EventObserver {
                googleMap?.setLatLngBoundsForCameraTarget(null)
                googleMap?.resetMinMaxZoomPreference()
            }
        )
        // The empty view's text is set only on true and is not reset when the value turns false.
        mapViewModel.showNotPremium.observe(viewLifecycleOwner) {
            if (it) view!!.findViewById<EmptyView>(R.id.emptyView).setText(R.string.map_offline_info_premium)
        }
        mapViewModel.showNoDownloadedArea.observe(viewLifecycleOwner) {
            if (it) view!!.findViewById<EmptyView>(R.id.emptyView).setText(R.string.map_offline_info_noData)
        }

        // Map filter
        sharedMapFilterViewModel.currentFilter.observe(viewLifecycleOwner) {
            mapViewModel.onNewMapFilter(it)
        }

        // Location
        mapViewModel.askUserLocationPermission.observe(viewLifecycleOwner) { askPerm ->
            if (askPerm != MapViewModel.UserLocPermissionState.DONE) {

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    askUserLocPermission(this, mapViewModel)
                } else {
                    mapViewModel.onUserLocationPermissionResult(true)
                }
            }
        }
        // Each event animates the camera to the given location at zoom 12.5.
        mapViewModel.moveMapToLocation.observe(
            viewLifecycleOwner,
            EventObserver { loc ->
                moveMapCamera(
                    position = loc,
                    zoomLevel = 12.5f
                )
            }
        )

        // Previews
        mapViewModel.showPreviewsList.observe(viewLifecycleOwner) { showPreviews ->
            updateGoogleMapPadding()
        }
        mapViewModel.showPreviewsTutorial.observe(
            viewLifecycleOwner,
            EventObserver { show ->
                if (show) showPreviewsTutorial(requireActivity(), previewsTutorialAlertStore)
            }
        )
        // The confidentiality update screen is shown 1000 ms after the event. A pause before then
        // drops it.
        mapViewModel.showMapsConfidentialityUpdateScreen.observe(
            viewLifecycleOwner,
            EventObserver {
                handler.postDelayed(ConfidentialityUpdateRunnable(this), 1000)
            }
        )

        // Markers and positions
        mapViewModel.itemsFiltered.observe(viewLifecycleOwner) {
            val context = requireContext()
            searchResultsMapDrawingHelper.updateSearchItemsOnMap(
                context,
                googleMap,
                it,
                mapViewModel.selectedData.value
            )
        }
        mapViewModel.usersOnMap.observe(viewLifecycleOwner) {
            setNewUsersMarkers(it)
        }
        mapViewModel.currentVisibleAlertsOnMap.observe(viewLifecycleOwner) {
            searchResultsMapDrawingHelper.updateAlertsOnMap(requireContext(), googleMap, it)
        }
        // submitList compares the lists off the main thread. Its callback runs after the new list
        // is committed, which is why it repositions the previews only when the view still exists.
        mapViewModel.previewItems.observe(viewLifecycleOwner) { previewItems ->
            previewsAdapter.submitList(previewItems) {
                // The list is compared off the main thread: the map may have been left meanwhile.
                if (view != null) updatePreviewsPosition(mapViewModel.selectedData.value)
            }

            val previewsListRV: RecyclerView = requireView().findViewById(R.id.previewsListRV)
            previewsListRV.addOnLayoutChangeListener(PreviewsLayoutChangeListener(this))
        }
        // Each new selection highlights its marker and brings the matching preview to the centre.
        mapViewModel.selectedData.observe(viewLifecycleOwner) {
            val context = requireContext()
            searchResultsMapDrawingHelper.changeSelectedMarker(context, it)
            updatePreviewsPosition(it)
        }

        mapViewModel.getShowApiError().observe(
            viewLifecycleOwner,
            EventObserver { showErrorDialog(it) }
        )

        // The bottom bar is shown only when the wizard is hidden, the map is not in forced-items
        // mode and no itinerary spot was passed. Opening the wizard resets the filter to default
        // MapFilterData before adding the wizard layout.
        mapViewModel.showAddWizard.observe(viewLifecycleOwner) { show ->
            (activity as? BottomNavigationViewManager)?.onChildAskedToToggleBottomBarVisibility(
                !show && !mapViewModel.forcedItemsMode && argsItinerarySpot == null
            )
            if (show) {
                sharedMapFilterViewModel.setNewFilter(MapFilterData()) // we remove filters in that case
                addWizardLayout()
            }

            updateGoogleMapPadding()
        }

        // The bottom bar hides while an itinerary is shown or when one was passed as an argument.
        // Opening an itinerary first clears the selection and then adds the itinerary fragment.
        mapViewModel.showItinerary.observe(viewLifecycleOwner) { show ->
            (activity as? BottomNavigationViewManager)?.onChildAskedToToggleBottomBarVisibility(
                !show && argsItinerarySpot == null
            )
            if (show) {
                onClosePreviews() // Close the simple previews while the itinerary is shown
                addItineraryLayout()
            }

            updateGoogleMapPadding()

            // adjusting config on UI too
            val bottomGuide = resources.getDimension(if (show) R.dimen.map_bottom_guideline_with_itinerary else R.dimen.map_bottom_guideline).toInt()
            val guidelineStartValue = (requireView().findViewById<Guideline>(R.id.guidelineBottom).layoutParams as ConstraintLayout.LayoutParams).guideEnd
            ObjectAnimator.ofInt(
                requireView().findViewById<Guideline>(R.id.guidelineBottom),
                "guidelineEnd",
                guidelineStartValue,
                bottomGuide
            ).setDuration(if (show) 300 else 200).start()
        }

        // Navigation
        mapViewModel.navigateToPremiumMapFiltersAdvantage.observe(viewLifecycleOwner, EventObserver {
            mapNavigation.navigateToPremiumMapFiltersAdvantage()
        })
        mapViewModel.navigateToMapFilter.observe(viewLifecycleOwner, EventObserver {
            mapNavigation.navigateToMapFilter()
        })

        // While an alert is current, the built-in location layer is removed and periodic position
        // updates run. Without an alert the layer returns and the updates stop.
        mapViewModel.myCurrentAlert.observe(viewLifecycleOwner) {
            if (it == null) {
                googleMap?.addMapLocationLayerIfPossible(context)
                stopQueryingUserPosition()
            } else {
                googleMap?.removeMapLocationLayerIfPossible(context)
                startQueryingUserPosition()
            }
        }
        mapViewModel.refreshCurrentAlertPosition.observe(
            viewLifecycleOwner,
            EventObserver { usr ->
                searchResultsMapDrawingHelper.updateUserPosition(usr)
            }
        )

        // Shared location between search fragment
        sharedMapSearchPositionViewModel.currentSearchLocationChanged.observe(
            viewLifecycleOwner,
            EventObserver { location ->
                if (mapViewModel.showItinerary.value == true) {
                    sharedMapItineraryViewModel.onNewItineraryLocation(location)
                } else {

                    when (location) {
                        is SearchLocation.CustomLocation -> mapViewModel.onNewSearchPosition(location.locationCoordinate)
                        is SearchLocation.SpotLocation -> {
                            val spotCoordinate = location.spot.coordinate
                            if (spotCoordinate != null) {
                                displayLocationAndSelectedData(
                                    location = spotCoordinate,
                                    dataToSelect = location.spot.toSelectedData()
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        )

        // Refresh requested through the back stack entry saved state
        getCurrentBackStackEntrySavedState()?.run {
            getLiveData<Boolean>("refreshMap").observe(viewLifecycleOwner) {
                remove<Boolean>("refreshMap")
                mapViewModel.forceRefreshSearch()
            }
        }

        setupSharedAddWizardViewModel()
        setupSharedItineraryViewModel()
    }

    /**
     * Connects the itinerary view model to the itinerary panel, the map camera, the progress
     * dialog and the route drawing.
     */
    private fun setupSharedItineraryViewModel() {

        sharedMapItineraryViewModel.navigateToPremiumItineraryAdvantage.observe(
            viewLifecycleOwner,
            EventObserver {
                mapNavigation.navigateToPremiumItineraryAdvantage()
            }
        )

        sharedMapItineraryViewModel.addItinerary.observe(viewLifecycleOwner, EventObserver {
            mapViewModel.onItineraryVisibilityChanged(true)
        })

        // Skipped once the child manager has saved its state, since fragment transactions are then
        // not allowed. The close itself is posted to the Handler.
        sharedMapItineraryViewModel.closeItinerary.observe(viewLifecycleOwner, EventObserver {
            if (childFragmentManager.isStateSaved.not()) {
                handler.post(CloseItineraryRunnable(this@MapFragment))
            }
        })

        sharedMapItineraryViewModel.zoomOnWaypoint.observe(
            viewLifecycleOwner,
            EventObserver { waypoint ->
                moveMapCamera(waypoint.coordinate, 15f)
            }
        )

        sharedMapItineraryViewModel.showItineraryError.observe(
            viewLifecycleOwner,
            EventObserver {
                dismissNavilyProgressDialog()
                showErrorDialog(it)
            }
        )

        // Loading removes the drawn route and shows progress. Success draws the route and animates
        // the camera to fit all waypoints. Error only dismisses the progress, because the error
        // dialog comes from showItineraryError. A null result is ignored.
        sharedMapItineraryViewModel.itineraryResult.observe(viewLifecycleOwner) { result ->

            when (result) {
                is LoadingDataResult.Loading -> {
                    itineraryMapDrawer.removeItineraryOnMap()
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog()
                    googleMap?.apply {
                        itineraryMapDrawer.drawItineraryOnMap(
                            requireContext(),
                            this,
                            result.data
                        )
                    }
                    zoomOnCoordinatesBounds(
                        result.data.waypoints.map { it.coordinate.toLatLng() },
                        true
                    )
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialog()
                }
                null -> {}
            }
        }

        // Check if we need to pre-open itinerary with specified destination
        getCurrentBackStackEntrySavedState()?.run {
            getLiveData<SearchItem>("ItineraryDestination").observe(viewLifecycleOwner) {
                remove<SearchItem>("ItineraryDestination")
                onItineraryToItem(it)
            }
        }
    }

    /**
     * Connects the add-spot wizard view model to the child wizard fragments, the centre cross and
     * the spot-creation progress and result.
     */
    private fun setupSharedAddWizardViewModel() {

        // zoomBy with a focus point keeps the map point under the cross fixed on screen. For
        // example, at zoom 10 with a target of 16 the map zooms by 6 around the cross over 800 ms.
        // Without a cross position nothing happens.
        sharedAddWizardViewModel.zoomMapOnAddPointCrossMarker.observe(
            viewLifecycleOwner,
            EventObserver { targetZoomLevel ->
                googleMap?.let { map ->

                    val markerLocation = getMarkerCrossLocationOnScreen()

                    // Zoom around the marker cross location
                    val zoomUpdate = if (markerLocation == null) {
                        null
                    } else {
                        CameraUpdateFactory.zoomBy(
                            targetZoomLevel - map.cameraPosition.zoom,
                            markerLocation
                        )
                    }

                    if (zoomUpdate != null) {
                        googleMap?.animateCamera(zoomUpdate, 800, null)
                    }
                }
            }
        )

        // Marking the wizard visible makes the showAddWizard observer add the wizard layout and
        // recompute the padding.
        sharedAddWizardViewModel.addWizard.observe(
            viewLifecycleOwner,
            EventObserver {
                mapViewModel.onAddWizardVisibilityChanged(true)
            }
        )

        sharedAddWizardViewModel.closeWizard.observe(
            viewLifecycleOwner,
            EventObserver { closeWizardManually() }
        )

        sharedAddWizardViewModel.navigateToPreviousWizardStep.observe(
            viewLifecycleOwner,
            EventObserver {
                navigateToPreviousWizardStep()
            }
        )

        sharedAddWizardViewModel.tryToConfirmPointLocation.observe(
            viewLifecycleOwner,
            EventObserver { pointToConfirm ->
                onWizardTryToConfirmPointLocation(pointToConfirm)
            }
        )

        sharedAddWizardViewModel.navigateToNextWizardStep.observe(
            viewLifecycleOwner,
            EventObserver { step ->
                navigateToNextWizardStep(step)
            }
        )

        // Both mooring and port forms report their chosen location here. A null location removes
        // the new-point marker.
        sharedAddWizardViewModel.addWizardMooringInfoFormDataLive.location.observe(viewLifecycleOwner) { coord ->
            onWizardNewPointChanged(coord, SearchItem.Kind.MOORING)
        }
        sharedAddWizardViewModel.addWizardPortInfoFormDataLive.location.observe(viewLifecycleOwner) { coord ->
            onWizardNewPointChanged(coord, SearchItem.Kind.PORT)
        }

        // Only the start of loading is handled here. The progress dialog is dismissed by the
        // createSpotError or createSpotSuccess events.
        sharedAddWizardViewModel.createSpotLoading.observe(viewLifecycleOwner) {
            if (it) {
                hideKeyboard()
                showNavilyProgressDialog()
            }
        }
        sharedAddWizardViewModel.createSpotError.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                dismissNavilyProgressDialogAndShowErrorDialog(error)
            }
        )
        // The progress dialog ends with its success animation, and CreateSpotDismissAction then
        // handles the created result.
        sharedAddWizardViewModel.createSpotSuccess.observe(
            viewLifecycleOwner,
            EventObserver {
                dismissNavilyProgressDialog(
                    NavilyBaseProgressDialog.Anim.SUCCESS,
                    CreateSpotDismissAction(this, it)
                )
            }
        )
        // The wizard is closed first, and the nearby spot opens 500 ms later through the Handler.
        sharedAddWizardViewModel.openNearSpot.observe(
            viewLifecycleOwner,
            EventObserver {
                closeWizardManually()

                handler.postDelayed(OpenNearSpotRunnable(this, it), 500)
            }
        )

        // Same permission handling as the map's own request, but the result is reported to
        // mapViewModel.
        sharedAddWizardViewModel.askUserLocationPermission.observe(viewLifecycleOwner) { askPerm ->
            if (askPerm != MapViewModel.UserLocPermissionState.DONE) {

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    askUserLocPermission(this, mapViewModel)
                } else {
                    mapViewModel.onUserLocationPermissionResult(true)
                }
            }
        }
        // The boat completion screen is always opened with the mooring kind.
        sharedAddWizardViewModel.showBoatCompletionScreen.observe(
            viewLifecycleOwner,
            EventObserver {
                mapNavigation.mapNavigateToBoatCompletionScreen(SearchItem.Kind.MOORING)
            }
        )
    }

    /**
     * Chooses the map's bottom padding from the panels shown, and the first matching case wins.
     * With a nav bar of 168 px, a previews height of 480 px and 16 dp = 48 px, previews alone give
     * 696 px. An itinerary peek of 300 px alone gives 252 px. The wizard with nothing else gives
     * 0. The result is stored for cameraIdleRunnable.
     */
    private fun updateGoogleMapPadding() {
        val isPreviewsOpened = mapViewModel.showPreviewsList.value == true
        val isItineraryOpened = mapViewModel.showItinerary.value == true
        val isWizardOpened = mapViewModel.showAddWizard.value == true

        val bottomNavHeight = resources.getDimension(R.dimen.bottom_navig_height).toInt()

        currentGoogleMapBottomPadding = when {
            isPreviewsOpened && !isItineraryOpened -> bottomNavHeight + resources.getDimensionPixelSize(R.dimen.previews_list_height) + 16.dpToPx
            isPreviewsOpened && isItineraryOpened -> resources.getDimensionPixelSize(R.dimen.previews_list_height) + resources.getDimensionPixelSize(R.dimen.itinerary_peek_height) + 16.dpToPx
            !isPreviewsOpened && isItineraryOpened -> resources.getDimensionPixelSize(R.dimen.itinerary_peek_height) - 16.dpToPx
            !isWizardOpened -> bottomNavHeight
            else -> 0
        }

        googleMap?.setPadding(0, 0, 0, currentGoogleMapBottomPadding)
    }

    /**
     * With an offset, the target is projected to screen, moved down offsetYPixels and projected
     * back, so the given position ends up that many pixels above the map centre. This branch needs
     * the map ready. A null zoom keeps the current zoom.
     */
    private fun moveMapCamera(
        position: LocationCoordinate,
        zoomLevel: Float? = null,
        offsetYPixels: Int? = null
    ) {
        var location = position.toLatLng()
        if (offsetYPixels != null) {
            val point = googleMap!!.projection.toScreenLocation(location)
            location = googleMap!!.projection.fromScreenLocation(
                Point().apply {
                    x = point.x
                    y = point.y + offsetYPixels
                }
            )
        }

        Timber.d("ZOOM LEVEL moveMapCamera: zoom level $zoomLevel")

        val cameraUpdate = if (zoomLevel == null) {
            CameraUpdateFactory.newLatLng(location)
        } else {
            CameraUpdateFactory.newLatLngZoom(location, zoomLevel)
        }
        googleMap?.animateCamera(cameraUpdate)
    }

    /**
     * Users are drawn without a selected user.
     */
    private fun setNewUsersMarkers(users: List<User>) {
        val context = requireContext()
        searchResultsMapDrawingHelper.updateSearchUsersOnMap(
            context,
            googleMap,
            users,
            null
        )
    }

    private fun selectPreviewAtPosition(index: Int) {
        val previewsListRV = requireView().findViewById<RecyclerView>(R.id.previewsListRV)
        previewsListRV.betterSmoothScrollToPosition(index, 8)
    }

    /**
     * Finds the preview with the same class and id as the selection and brings it to the centre.
     * For example, previews [campaign, spot 7, user 3] and selected user 3 give position 2. An
     * index outside the adapter's current items, such as before a submitted list is committed, is
     * ignored.
     */
    internal fun updatePreviewsPosition(selectedData: SelectedData?) {
        // We search for item to see in list
        if (selectedData == null) return

        val displayedItem = when (selectedData) {
            is SelectedData.SearchItemSelectedData -> PreviewItemData.PreviewSpotData(selectedData.searchItem)
            is SelectedData.UserSelectedData -> PreviewItemData.PreviewUserData(selectedData.user)
        }
        val position = mapViewModel.previewItems.value?.indexOfFirst {
            it::class.java == displayedItem::class.java && it.id == displayedItem.id
        } ?: -1
        if (position < 0 || position > previewsAdapter.itemCount - 1) return

        val snapPosition = snapHelper.getSnapPosition(requireView().findViewById<RecyclerView>(R.id.previewsListRV))
        // If the preview is already centred, no snap event will follow, so campaign visibility is
        // reported here and the layout manager jumps to it.
        if (position == snapPosition) {
            lifecycleScope.launch {
                handleAdCampaignVisibleToUser(
                    position,
                    previewsAdapter.getItem(position)
                )
            }

            centerZoomLayoutManager.scrollToPosition(position)
        } else {
            val isPreviewsListVisible = requireView().findViewById<View>(R.id.previewsListRV).visibility == View.VISIBLE
            val isPreviewsListItemsCreated = requireView().findViewById<RecyclerView>(R.id.previewsListRV).childCount > 0

            // Smooth scrolling is used only when the list is visible and has laid-out children.
            // Otherwise the layout manager jumps without animation.
            if (isPreviewsListVisible && isPreviewsListItemsCreated) {
                selectPreviewAtPosition(position)
            } else {
                centerZoomLayoutManager.scrollToPosition(position)
            }
        }
    }

    /**
     * Fits the camera to all given points with 40 dp padding. LatLngBounds.Builder.build throws
     * when no point was included, so callers must pass at least one point.
     */
    private fun zoomOnCoordinatesBounds(locations: List<LatLng>, animate: Boolean) {
        val builder = LatLngBounds.Builder()
        for (loc in locations) {
            builder.include(loc)
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 40.dpToPx)
        if (animate) {
            googleMap?.animateCamera(cameraUpdate)
        } else {
            googleMap?.moveCamera(cameraUpdate)
        }
    }

    /**
     * Returns without effect when detached or without location permission. Updates use high
     * accuracy every 10 s, at most every 2 s, and are delivered on the calling thread's looper.
     */
    private fun startQueryingUserPosition() {
        val context = context ?: return
        if (context.hasLocationPermission().not()) return
        if (updateUserPositionCallback == null) {
            updateUserPositionCallback = UserPositionCallback()
        }
        fusedLocationProviderClient.requestLocationUpdates(
            LocationRequest().apply {
                interval = 10 * 1000 // 10s
                fastestInterval = 2 * 1000 // 2s
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            updateUserPositionCallback,
            Looper.myLooper()
        )
    }

    /**
     * Does nothing if updates were never started, because the callback is created only when they
     * are.
     */
    private fun stopQueryingUserPosition() {
        updateUserPositionCallback?.let {
            fusedLocationProviderClient.removeLocationUpdates(it)
        }
    }

    /**
     * Emits the campaign currently shown in the previews (or null)
     */
    private val adCampaignVisibilityChannel = MutableSharedFlow<Map<String, Int?>?>(extraBufferCapacity = 1)

    /**
     * Ping in channel in order to know when a campaign (or null) is displayed to the user
     */
    private suspend fun handleAdCampaignVisibleToUser(position: Int, displayedItem: PreviewItemData?) {
        if (displayedItem is PreviewItemData.CampaignData) {
            adCampaignVisibilityChannel.emit(
                mutableMapOf(
                    "campaingId" to displayedItem.campaign.id,
                    "adTargetingLanguageId" to displayedItem.campaign.adTargetingLanguageId
                )
            )
        } else {
            adCampaignVisibilityChannel.emit(null)
        }
    }

    ///  ADD WIZARD

    private fun areWizardFragmentsAlreadyThere() =
        childFragmentManager.backStackEntryCount > 0 && (childFragmentManager.findFragmentByTag("AddWizardKindChoiceFragment") != null)

    /**
     * Builds the bounds reported to the view models. The bottom-left corner is moved down by the
     * current bottom padding before being converted back to a LatLng. For example, with nearLeft
     * at screen (0, 1200) and 696 px of padding, the corner used is (0, 1896). The camera target,
     * zoom and projection are then passed to both view models and the drawing helper.
     */
    private val cameraIdleRunnable = Runnable {
        val gmap = googleMap
        val cameraPos = gmap?.cameraPosition ?: return@Runnable
        val projection = gmap.projection
        val wholeScreen = projection.visibleRegion
        val bottomLeftPoint = projection.toScreenLocation(wholeScreen.nearLeft)
        val newScreenPointLoc = Point().apply {
            x = bottomLeftPoint.x
            y = bottomLeftPoint.y + currentGoogleMapBottomPadding
        }
        val trueBottomLeftLatLng = projection.fromScreenLocation(newScreenPointLoc)
        val mapBounds = LatLngBounds.Builder()
            .include(wholeScreen.farLeft)
            .include(wholeScreen.farRight)
            .include(trueBottomLeftLatLng)
            .include(wholeScreen.nearRight)
            .build()
        val coordinate = cameraPos.target.toLocationCoordinate()
        mapViewModel.onCameraMoved(
            coordinate,
            cameraPos.zoom,
            mapBounds,
            projection
        )
        sharedAddWizardViewModel.onCameraMoved(cameraPos.zoom)
        searchResultsMapDrawingHelper.updateCurrentProjection(projection)
    }

    /**
     * The wizard always uses the hybrid map type. The listener is configured before the
     * transaction, so its starting count is taken before the commit. Existing wizard fragments are
     * just shown again. Otherwise the container stays invisible, keeping its layout, until it
     * slides in 300 ms after the commit.
     */
    private fun addWizardLayout() {
        if (googleMap?.mapType != GoogleMap.MAP_TYPE_HYBRID) {
            googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }

        configureWizardBackStack()

        if (areWizardFragmentsAlreadyThere()) {
            requireView().findViewById<View>(R.id.wizardLayout).visible()
        } else {
            requireView().findViewById<View>(R.id.wizardLayout).invisible()
            val fragment = AddWizardKindChoiceFragment()
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.map_slide_in_bottom,
                    R.anim.slide_out_left_100p,
                    R.anim.slide_in_left_100p,
                    R.anim.map_slide_out_bottom
                )
                .replace(
                    R.id.wizardLayout,
                    fragment,
                    "AddWizardKindChoiceFragment"
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()

            handler.postDelayed({
                requireView().findViewById<View>(R.id.wizardLayout).visible(
                    true,
                    AnimationUtils.loadAnimation(requireContext(), R.anim.map_slide_in_bottom)
                )
            }, 300)
        }
    }

    /**
     * The listener records the starting count and compares each change with it. A lower count
     * means back navigation. The add cross is shown only at depth one. At zero, the wizard is
     * reported closed, the listener unregisters itself and a delayed runnable follows. This back
     * stack is shared with the itinerary fragment.
     */
    private fun configureWizardBackStack() {
        wizardBackStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        wizardBackStackListener = object : FragmentManager.OnBackStackChangedListener {
            var currentBackStackEntryCount = childFragmentManager.backStackEntryCount

            override fun onBackStackChanged() {
                // Check if we are back navigating
                if (currentBackStackEntryCount > childFragmentManager.backStackEntryCount) {
                    sharedAddWizardViewModel.onWizardNavigatedBack()
                }

                // Update add cross aspect
                val atKindChoice = childFragmentManager.backStackEntryCount == 1
                view?.findViewById<AppCompatImageView>(R.id.addPointMarkerIV)?.visibleOrGone(atKindChoice)

                // Check if we closed the wizard after the backstack count has changed
                if (childFragmentManager.backStackEntryCount == 0) {
                    mapViewModel.onAddWizardVisibilityChanged(false)
                    // Stop listening for orders
                    childFragmentManager.removeOnBackStackChangedListener(this)
                    handler.postDelayed(WizardBackStackRunnable(this@MapFragment), 300)
                }
                currentBackStackEntryCount = childFragmentManager.backStackEntryCount
            }
        }
        childFragmentManager.addOnBackStackChangedListener(wizardBackStackListener!!)
    }

    /**
     * Hides the wizard layout and pops its fragments
     */
    private fun closeWizardManually() {
        updateGoogleMapTypeFromMapsSettingsStore()

        requireView().findViewById<View>(R.id.wizardLayout).gone(
            true,
            AnimationUtils.loadAnimation(requireContext(), R.anim.map_slide_out_bottom)
        )

        lifecycleScope.launchWhenResumed {
            delay(400)

            // Remove entries one by one
            (childFragmentManager.backStackEntryCount).takeIf { it >= 0 }?.let {
                for (i in 0..it) {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * STANDARD maps to the normal type and SATELLITE to hybrid, which is satellite imagery with
     * labels. The type is written only when it differs from the current one.
     */
    internal fun updateGoogleMapTypeFromMapsSettingsStore() {
        val mapType = when (mapsSettingsStore.getMapDisplayMode()) {
            MapsDisplayMode.STANDARD -> GoogleMap.MAP_TYPE_NORMAL
            MapsDisplayMode.SATELLITE -> GoogleMap.MAP_TYPE_HYBRID
        }

        if (googleMap?.mapType != mapType) {
            googleMap?.mapType = mapType
        }
    }

    /**
     * Pops synchronously, so the back-stack listeners run before this returns.
     */
    private fun navigateToPreviousWizardStep() {
        childFragmentManager.popBackStackImmediate()
    }

    /**
     * Connect Shared View Model call to this fragment logic
     */
    private fun navigateToNextWizardStep(nextStep: AddWizardViewModel.WizardStep) {
        val newFragment = when (nextStep) {
            AddWizardViewModel.WizardStep.LOCATION -> AddWizardLocationFragment()
            AddWizardViewModel.WizardStep.SPOT_KIND_CHOICE -> AddWizardKindChoiceFragment()
            AddWizardViewModel.WizardStep.PROTECTION -> AddWizardProtectionFragment()
            AddWizardViewModel.WizardStep.CAREFUL_NEARBY -> AddWizardNearbyItemsFragment()
            AddWizardViewModel.WizardStep.ANCHORAGE_INFO -> AddWizardMooringInfoFragment()
            AddWizardViewModel.WizardStep.PORT_NAME -> AddWizardPortNameFragment()
        }

        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right_100p,
                R.anim.slide_out_left_100p,
                R.anim.slide_in_left_100p,
                R.anim.slide_out_right_100p
            )
            .replace(R.id.wizardLayout, newFragment, nextStep.name)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Gives the pixel of the cross tip inside the map view: horizontal centre, bottom edge minus 8
     * dp. For example, a 60 × 80 cross at screen (500, 900), a map view at (0, 200) and 8 dp = 24
     * px give (530, 756). It returns null only when the cross view is missing.
     */
    private fun getMarkerCrossLocationOnScreen(): Point? {
        val markerCross = requireView().findViewById<View>(R.id.addPointMarkerIV) ?: return null

        val markerLoc = Point()

        // Gets the spatial location of the view in the window.
        val markerCrossLocation = IntArray(2)
        markerCross.getLocationOnScreen(markerCrossLocation)

        // Gets the spatial location of the mapFragment view in the window
        val mapContainerLocation = IntArray(2)
        supportMapFragment.requireView().getLocationOnScreen(mapContainerLocation)
        markerLoc.x = markerCrossLocation[0] - mapContainerLocation[0] + (markerCross.width / 2)
        markerLoc.y = markerCrossLocation[1] - mapContainerLocation[1] + markerCross.height - 8.dpToPx
        return markerLoc
    }

    /**
     * Converts the cross tip to a map coordinate. It needs the map to be ready when the cross
     * exists.
     */
    private fun getMarkerCrossLoc(): LocationCoordinate? {
        return if (getMarkerCrossLocationOnScreen() != null) {
            val mapProjection = googleMap!!.projection
            val markerLatLng = mapProjection.fromScreenLocation(getMarkerCrossLocationOnScreen()!!)
            markerLatLng.toLocationCoordinate()
        } else {
            null
        }
    }

    /**
     * When user confirms the position of the new point (either mooring or port) in the wizard, we send it
     * with the items near it
     */
    private fun onWizardTryToConfirmPointLocation(point: AddWizardViewModel.PointToConfirm) {
        // Nothing is sent when the cross position cannot be found. Otherwise the nearby items are
        // looked up for the wizard's point kind.
        val markerCrossLoc = getMarkerCrossLoc()

        if (markerCrossLoc != null) {
            sharedAddWizardViewModel.onLocationConfirmedWithItemsNear(
                markerCrossLoc,
                mapViewModel.getItemsNear(markerCrossLoc, point.kind)
            )
        }
    }

    /**
     * When user defines the position of the new point (either mooring or port) wizard, we show a marker to let him/her confirm the point
     * location
     */
    private fun onWizardNewPointChanged(location: LocationCoordinate?, kind: SearchItem.Kind) {
        if (location == null) {
            searchResultsMapDrawingHelper.newPointMarker?.remove()
            searchResultsMapDrawingHelper.newPointMarker = null
        } else {
            // Add the marker if the map is ready and the marker was not created yet
            if (searchResultsMapDrawingHelper.newPointMarker == null) {
                googleMap?.let { map ->
                    searchResultsMapDrawingHelper.newPointMarker =
                        map.addMarker(MarkerOptions().position(location.toLatLng()).anchor(0.5f, 1f).alpha(1f).apply {
                            val res = when (kind) {
                                SearchItem.Kind.MOORING -> R.drawable.map_pinpoint_drop_mooring
                                SearchItem.Kind.PORT -> R.drawable.map_pinpoint_drop_port
                                else -> -1
                            }
                            icon(BitmapDescriptorFactory.fromResource(res))
                        })
                }
            }
            // Move the map to the position using bottom card height padding
            val cardLayout = requireView().findViewById<ConstraintLayout>(R.id.wizardLayout).findViewById<View>(R.id.cardLayout)
            moveMapCamera(position = location, offsetYPixels = cardLayout?.measuredHeight ?: 0)
        }
    }

    /**
     * True only when the child back stack is non-empty and the itinerary fragment is found by its
     * tag.
     */
    private fun isItineraryFragmentThere() =
        childFragmentManager.backStackEntryCount > 0 && (childFragmentManager.findFragmentByTag("ItineraryFragment") != null)

    /**
     * Works like addWizardLayout, but the container becomes visible right after the commit instead
     * of after a delayed slide-in.
     */
    private fun addItineraryLayout() {
        configureItineraryBackStack()

        if (isItineraryFragmentThere()) {
            requireView().findViewById<View>(R.id.itineraryLayout).visible()
        } else {
            requireView().findViewById<View>(R.id.itineraryLayout).invisible()
            val fragment = MapItineraryFragment()
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.map_slide_in_bottom,
                    R.anim.slide_out_left_100p,
                    R.anim.slide_in_left_100p,
                    R.anim.map_slide_out_bottom
                )
                .replace(
                    R.id.itineraryLayout,
                    fragment,
                    "ItineraryFragment"
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
            requireView().findViewById<View>(R.id.itineraryLayout).visible()
        }
    }

    /**
     * When the shared child back stack empties, the itinerary is reported closed, the listener
     * unregisters itself, a delayed runnable is posted and the drawn route is removed.
     */
    private fun configureItineraryBackStack() {
        itineraryBackStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        itineraryBackStackListener = object : FragmentManager.OnBackStackChangedListener {
            var currentBackStackEntryCount = childFragmentManager.backStackEntryCount

            override fun onBackStackChanged() {
                // Check if we closed the itinerary after the backstack count has changed
                if (childFragmentManager.backStackEntryCount == 0) {
                    mapViewModel.onItineraryVisibilityChanged(false)
                    // Stop listening for orders
                    childFragmentManager.removeOnBackStackChangedListener(this)
                    handler.postDelayed(ItineraryBackStackRunnable(this@MapFragment), 300)
                    itineraryMapDrawer.removeItineraryOnMap()
                }
                currentBackStackEntryCount = childFragmentManager.backStackEntryCount
            }
        }
        childFragmentManager.addOnBackStackChangedListener(itineraryBackStackListener!!)
    }

    companion object {
        /**
         * Each overload writes the keys that the matching lazy argument readers or the user getter
         * read back.
         */
        fun getArgsBundle(items: List<SearchItem>?, title: String? = null) = bundleOf(
            EXTRA_ITEMS to items,
            EXTRA_TITLE to title
        )

        fun getArgsBundle(itineraryToSpot: SearchItem) = bundleOf(
            EXTRA_ITINERARY_SPOT to itineraryToSpot
        )

        fun getArgsBundle(userToLocate: User) = bundleOf(
            EXTRA_USER to userToLocate
        )

        const val EXTRA_ITEMS = "items"
        const val EXTRA_TITLE = "title"
        const val EXTRA_ITINERARY_SPOT = "itinerary_spot"
        const val EXTRA_USER = "user_to_locate"

        const val MARKER_VECTOR_MOORING_NORMAL_SCALE = 0.4f
        const val MARKER_VECTOR_PORT_NORMAL_SCALE = 0.4f
        const val MARKER_VECTOR_BIG_SCALE_RATION = 1.6f
        /**
         * Request code that onActivityResult matches for the wizard's congratulations result.
         */
        internal const val REQUEST_CODE_ADD_WIZARD_CONGRATS = 3

        /**
         * Debounce delay used while the wizard layout is visible, so the wizard receives camera
         * changes sooner.
         */
        private const val CAMERA_MOVED_EVENT_DELAY_SHORT = 100L

        /**
         * Delay after the camera stopped moving before the map display position is updated
         */
        private const val CAMERA_MOVED_EVENT_DELAY = 600L
    }
}
