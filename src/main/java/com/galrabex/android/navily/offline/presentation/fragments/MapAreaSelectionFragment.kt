/*
 * Lets the user choose a square map area to download for offline use, then passes its corners to
 * the creation screen. `onCreateView` binds the views, asks for the map asynchronously and
 * dispatches `StartScreen`. Once the map is ready, `onMapReady` draws the tiles and starts
 * observing view state, one-off effects and search results. Camera moves go to
 * `MapAreaSelectionViewModel`, and each new state moves the camera if needed and shrinks the
 * overlay square until its projected diagonal is small enough. The confirm button turns the square
 * into `LatLngBounds`. The view model then replies with an effect that either navigates (after
 * storing the corners in the shared view model) or shows a snackbar.
 */
package com.galrabex.android.navily.offline.presentation.fragments

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.galrabex.android.navily.corepresentation.extensions.model.getDistanceTo
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.map.itinerary.SearchLocation
import com.galrabex.android.navily.map.search.SharedMapSearchPositionViewModel
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.offline.R
import com.galrabex.android.navily.offline.databinding.FragmentMapAreaSelectionBinding
import com.galrabex.android.navily.offline.presentation.navigation.OfflineNavigation
import com.galrabex.android.navily.offline.presentation.tools.MapBoxUrlTileProvider
import com.galrabex.android.navily.offline.presentation.tools.toGeoPoint
import com.galrabex.android.navily.offline.presentation.tools.toLatLng
import com.galrabex.android.navily.offline.presentation.viewmodels.MapAreaSelectionViewModel
import com.galrabex.android.navily.offline.presentation.viewmodels.MapAreaSelectionViewModel.Effect
import com.galrabex.android.navily.offline.presentation.viewmodels.MapAreaSelectionViewModel.MapSelectionAction
import com.galrabex.android.navily.offline.presentation.viewmodels.SharedOfflineAreaCreationViewModel
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NoNavilyDataInAreaFailure
import com.galrabex.android.navily.shared.business.failures.SelectedAreaTooBigFailure
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.infrastructure.tools.FlowObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class MapAreaSelectionFragment : BaseFragment(), OnMapReadyCallback {

	companion object {
		private const val EXTRA_ALREADY_CREATED_COUNT = "already_created_count"

		/**
		 * Builds the arguments that `argsAlreadyCreatedCount` reads back under the same key.
		 */
		fun createArgsBundle(alreadyCreatedCount: Int) = bundleOf(
			EXTRA_ALREADY_CREATED_COUNT to alreadyCreatedCount
		)
	}

	private val offlineNavigation: OfflineNavigation by inject()
	private val areaSelectionViewModel: MapAreaSelectionViewModel by viewModel()
	private val sharedCreationViewModel: SharedOfflineAreaCreationViewModel by sharedViewModel()
	private val sharedMapSearchPositionViewModel: SharedMapSearchPositionViewModel by sharedViewModel()
	private val supportMapFragment by lazy { childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment }
	/**
	 * Falls back to 0 when there are no arguments or the key is absent.
	 */
	private val argsAlreadyCreatedCount by lazy { arguments?.getInt(EXTRA_ALREADY_CREATED_COUNT, 0) ?: 0 }
	private var mapView: SupportMapFragment? = null
	private lateinit var googleMap: GoogleMap
	private lateinit var confirmSelectedAreaButton: MaterialButton
	private lateinit var selectedAreaRect: RelativeLayout
	private lateinit var searchButton: MaterialButton
	/**
	 * Zero means the square has not been measured yet. `setRectAreaMaxSize` sets it once, and
	 * every resize in `changeSelectedRectSize` starts from this value.
	 */
	private var maxRectSize: Int = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View =
		FragmentMapAreaSelectionBinding.inflate(inflater, container, false).run {
			confirmSelectedAreaButton = confirmAreaButton
			this@MapAreaSelectionFragment.selectedAreaRect = selectedAreaRect
			searchButton = searchBT
			this@MapAreaSelectionFragment.mapView = childFragmentManager.findFragmentById(mapView.id) as SupportMapFragment
			// The callback is `onMapReady`, where all state observation begins, so nothing renders
			// before `googleMap` is assigned.
			supportMapFragment.getMapAsync(this@MapAreaSelectionFragment)

			// Dispatched each time the view is created, carrying the count from the arguments.
			areaSelectionViewModel.dispatchAction(MapSelectionAction.StartScreen(argsAlreadyCreatedCount))

			root
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar(view)

		// The bounds are computed from the square's on-screen position and size at the moment of
		// the click.
		confirmSelectedAreaButton.setOnClickListener {
			areaSelectionViewModel.dispatchAction(
				MapSelectionAction.Select(getBoundsForSelectedArea())
			)
		}

		searchButton.setOnClickListener {
			offlineNavigation.navigateToSearchMap()
		}
	}

	override fun onResume() {
		super.onResume()
		// Measured once, before any shrinking. changeSelectedRectSize then shrinks from this value.
		if (maxRectSize == 0) setRectAreaMaxSize()
	}

	/**
	 * Observers are registered here rather than in `onViewCreated` because `renderState` and
	 * `handleEffect` both read the lateinit `googleMap`, which `setupMap` assigns first. All three
	 * are bound to `viewLifecycleOwner`.
	 */
	override fun onMapReady(map: GoogleMap) {
		setupMap(map)
		areaSelectionViewModel.viewState.observe(viewLifecycleOwner) { state -> renderState(state) }
		FlowObserver(viewLifecycleOwner, areaSelectionViewModel.viewEffects.onEach { effect -> handleEffect(effect) }) {}
		// A search result recentres the map at a fixed zoom of 11.8 through the view model.
		// Locations that give no coordinate are ignored.
		sharedMapSearchPositionViewModel.currentSearchLocationChanged.observe(viewLifecycleOwner, EventObserver { location: SearchLocation ->
			val point = getLocationCoordinate(location)
			if (point != null) {
				areaSelectionViewModel.dispatchAction(
					MapSelectionAction.UpdateCamera(
						GeoPoint(point.latitude, point.longitude),
						11.8f,
					)
				)
			}
		})
	}

	/**
	 * Only spot and custom locations carry a coordinate; every other subtype gives null.
	 */
	private fun getLocationCoordinate(searchLocation: SearchLocation): LocationCoordinate? =
		when (searchLocation) {
			is SearchLocation.SpotLocation -> searchLocation.spot.coordinate!!
			is SearchLocation.CustomLocation -> searchLocation.locationCoordinate
			else -> null
		}

	private fun setupToolbar(view: View) {
		val toolbar: Toolbar = view.findViewById(R.id.toolbar)
		navigationUiManager.setupNavigationUI(this, null, toolbar)
	}

	private fun setupMap(map: GoogleMap) {
		googleMap = map

		// With no base map type, only the tiles supplied by `MapBoxUrlTileProvider` through the
		// overlay are visible.
		googleMap.mapType = GoogleMap.MAP_TYPE_NONE

		val tileProvider = MapBoxUrlTileProvider()
		googleMap.addTileOverlay(
			TileOverlayOptions().tileProvider(tileProvider)
		)

		// Tilt and rotation gestures are turned off, so the user cannot tilt or rotate the map and
		// the overlay square stays aligned with the map's axes.
		googleMap.uiSettings.isTiltGesturesEnabled = false
		googleMap.uiSettings.isRotateGesturesEnabled = false
		googleMap.uiSettings.isCompassEnabled = false
		googleMap.uiSettings.isIndoorLevelPickerEnabled = false
		googleMap.uiSettings.isMapToolbarEnabled = false
		googleMap.uiSettings.isMyLocationButtonEnabled = false

		googleMap.setMaxZoomPreference(13f)

		// Reports the settled position and zoom after every camera move. The view model's
		// resulting state comes back through `renderState`.
		googleMap.setOnCameraIdleListener {
			val cameraPosition = googleMap.cameraPosition
			val geoPoint: GeoPoint = cameraPosition.target.toGeoPoint()
			val zoomLevel: Float = cameraPosition.zoom
			areaSelectionViewModel.dispatchAction(
				MapSelectionAction.UpdateCamera(
					location = geoPoint,
					zoomLevel = zoomLevel
				)
			)
		}
	}

	private fun renderState(state: MapAreaSelectionViewModel.State) {
		val cameraPosition = googleMap.cameraPosition
		// The camera is moved only when the state differs from where the map already is. Without
		// this check, the state echoing the idle listener's own report would trigger `moveCamera`
		// again, another idle event, and so on.
		if (state.mapLocation != cameraPosition.target.toGeoPoint()
			|| state.zoomLevel != cameraPosition.zoom
		) {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(state.mapLocation.toLatLng(), state.zoomLevel))
		}

		// Runs on every state because a new zoom changes how much ground the same pixel square
		// covers.
		changeSelectedRectSize()
	}

	private fun handleEffect(effect: Effect) =
		when (effect) {
			is Effect.NavigateToOfflineAreaCreation -> navigateToOfflineAreaCreation(effect.northEastCorner, effect.southWestCorner)
			is Effect.ShowFailure -> showFailure(effect.failure)
		}

	private fun navigateToOfflineAreaCreation(northEastCorner: GeoPoint, southWestCorner: GeoPoint) {
		// These fields are written before navigating so the creation screen can read the count and
		// corners from the shared view model.
		sharedCreationViewModel.alreadyCreatedCount = argsAlreadyCreatedCount
		sharedCreationViewModel.areaNorthEastCorner = northEastCorner
		sharedCreationViewModel.areaSouthWestCorner = southWestCorner
		offlineNavigation.navigateToOfflineAreaCreation()
	}

	private fun showFailure(failure: Failure) {
		// Known failures get dedicated strings. Any other failure fills the "error" placeholder of
		// the generic message with the failure's class simple name.
		val errorMessage = when (failure) {
			is NoNavilyDataInAreaFailure -> getString(R.string.no_navily_data)
			is SelectedAreaTooBigFailure -> getString(R.string.selected_offline_area_too_big)
			else -> StringsFormatter.formatString(
				getString(R.string.error_generic),
				"error",
				failure::class.java.simpleName
			)
		}

		// The snackbar gets empty text and a transparent background, and its padding is zeroed, so
		// only the inflated error layout added below shows.
		val snackbar = Snackbar.make(confirmSelectedAreaButton, "", Snackbar.LENGTH_LONG).apply {
			view.setBackgroundColor(Color.TRANSPARENT)
		}

		val customSnackView: View = layoutInflater.inflate(R.layout.snackbar_error, null)
		customSnackView.findViewById<TextView>(R.id.error_text).text = errorMessage
		snackbar.view.setPadding(0, 0, 0, 0)

		val snackbarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
		snackbarLayout.addView(customSnackView)
		snackbar.show()
	}

	/**
	 * Projects three screen points of the square to coordinates and builds bounds around them. For
	 * example, a 600 px square at (100, 200) gives center (400, 500) and bottom-right (700, 800).
	 * The view's x and y are its position within its parent and are used directly as map screen
	 * pixels.
	 */
	private fun getBoundsForSelectedArea(): LatLngBounds {

		val height = selectedAreaRect.height
		val width = selectedAreaRect.width
		val topLeft = Point(selectedAreaRect.x.toInt(), selectedAreaRect.y.toInt())

		val center = Point(topLeft.x + (width / 2), topLeft.y + (height / 2))
		val bottomRight = Point(topLeft.x + width, topLeft.y + height)

		val centerPositionCoordinate = googleMap.projection.fromScreenLocation(center)
		val topLeftPositionCoordinate = googleMap.projection.fromScreenLocation(topLeft)
		val bottomRightPositionCoordinate = googleMap.projection.fromScreenLocation(bottomRight)

		return LatLngBounds
			.builder()
			.include(topLeftPositionCoordinate)
			.include(bottomRightPositionCoordinate)
			.include(centerPositionCoordinate)
			.build()
	}

	/**
	 * Width and height are always set together, keeping the area square. Reassigning
	 * `layoutParams` makes the view lay out again with the new size.
	 */
	private fun setRectAreaSize(size: Int) {
		selectedAreaRect.layoutParams = selectedAreaRect.layoutParams.apply {
			width = size
			height = size
		}
	}

	private fun setRectAreaMaxSize() {
		// If the view is already laid out, its measured size is read at once. Otherwise a one-shot
		// layout listener removes itself and reads the size after the first layout. The smaller
		// side wins, so a 900×1400 view gives a 900 px square that fits both ways.
		if (ViewCompat.isLaidOut(selectedAreaRect) && !selectedAreaRect.isLayoutRequested) {
			maxRectSize = if (selectedAreaRect.measuredWidth < selectedAreaRect.measuredHeight) {
				selectedAreaRect.measuredWidth
			} else {
				selectedAreaRect.measuredHeight
			}
			setRectAreaSize(maxRectSize)
		} else {
			selectedAreaRect.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					view: View?,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int,
				) {
					selectedAreaRect.removeOnLayoutChangeListener(this)
					maxRectSize = if (selectedAreaRect.measuredWidth < selectedAreaRect.measuredHeight) {
						selectedAreaRect.measuredWidth
					} else {
						selectedAreaRect.measuredHeight
					}
					setRectAreaSize(maxRectSize)
				}
			})
		}
	}

	// Shrinks the selection rectangle until its diagonal distance drops below 300
	private fun changeSelectedRectSize() {
		// Shrinks by 3 % per step with truncation, for example 1000 → 970 → 940. It stops once the
		// distance falls below 300. The loop always ends, because truncation eventually reaches
		// size 0, whose distance is 0. If `maxRectSize` is still 0, the square is simply set to 0.
		var size = maxRectSize
		var distance: Int = getDistanceBySize(size)
		while (distance >= 300) {
			size = (size * 0.97f).toInt()
			distance = getDistanceBySize(size)
		}
		setRectAreaSize(size)
	}

	/**
	 * Measures from the square's current top-left corner to a point offset by `size` on both axes,
	 * regardless of the view's actual size. The distance is divided by 1000 and rounded.
	 */
	private fun getDistanceBySize(size: Int): Int {
		val pointTopStart = Point(selectedAreaRect.x.toInt(), selectedAreaRect.y.toInt())
		val pointBottomEnd = Point(pointTopStart.x + size, pointTopStart.y + size)
		val pointTopStartLatLng = googleMap.projection.fromScreenLocation(pointTopStart)
		val pointBottomEndLatLng = googleMap.projection.fromScreenLocation(pointBottomEnd)
		return (pointTopStartLatLng.toLocationCoordinate()
			.getDistanceTo(pointBottomEndLatLng.toLocationCoordinate()) / 1000.0).roundToInt()
	}
}
