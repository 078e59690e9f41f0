/*
 * Lets the user pick a map location by panning the map under a fixed cross marker. After the
 * activity is created, the map loads asynchronously. The callback stores the map, centres it on
 * the last saved position at zoom 12.5, applies the stored display mode and turns off the toolbar,
 * the my-location button and rotation. On confirm, the cross marker's position relative to the map
 * view is projected to a coordinate. That coordinate is handed back through the previous
 * back-stack entry's saved state.
 */
package com.galrabex.android.navily.map.locationPicker

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.LocationPickerFragmentBinding
import com.galrabex.android.navily.map.tools.addMapLocationLayerIfPossible
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition

import org.koin.android.ext.android.inject

class LocationPickerFragment : BaseFragment() {

    private val mapPositionHistoricStore: MapPositionHistory by inject()
    private val mapSettingStore: MapsSettingsStore by inject()

    private val locationPickerNavigation: LocationPickerNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LocationPickerFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            navigationUpIB.setOnClickListener { locationPickerNavigation.navigateBack() }
            confirmBT.setOnClickListener {
                // Stores the pick under "location" in the previous back-stack entry before
                // leaving, so the caller can read it on return. The value is null when the cross
                // marker is not found. A tap before the map is ready is ignored.
                if (googleMap == null) return@setOnClickListener
                this@LocationPickerFragment.getPreviousBackStackEntrySavedState()?.set("location", getMarkerCrossLoc())
                locationPickerNavigation.navigateBack()
            }
        }
        return binding.rootLayout
    }

    /**
     * Stays null until the getMapAsync callback runs. The confirm handler and the projection both
     * depend on this.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Resolved on first use from the child fragment manager. The non-null cast throws if no
     * fragment with this id exists at that point.
     */
    private val supportMapFragment: SupportMapFragment by lazy { childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        supportMapFragment.getMapAsync { googleMap ->
            this.googleMap = googleMap

            // When there is no saved position, the camera stays wherever the map starts.
            mapPositionHistoricStore.lastMapPosition?.let {
                val cameraPosition = CameraPosition.Builder().target(it.toLatLng())
                    .zoom(12.5f)
                    .build()
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }

            // Any other display mode leaves the map type at its default.
            when (mapSettingStore.getMapDisplayMode()) {
                MapsDisplayMode.STANDARD -> googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                MapsDisplayMode.SATELLITE -> googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                else -> {
                    // Do nothing.
                }
            }

            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isRotateGesturesEnabled = false

            googleMap.addMapLocationLayerIfPossible(activity)
        }
    }

    /**
     * Returns null when the cross view is missing or the map is not ready yet.
     */
    private fun getMarkerCrossLoc(): LocationCoordinate? {
        return getMarkerCrossLocationOnScreen()?.let {
            googleMap?.projection?.fromScreenLocation(it)?.toLocationCoordinate()
        }
    }

    private fun getMarkerCrossLocationOnScreen(): Point? {
        // This is called only from the confirm click, while the view exists, so the non-null
        // assertion holds there.
        return view!!.findViewById<View>(R.id.addPointMarkerIV)?.let { crossMarker ->
            val point = Point()
            val crossMarkerPosOnScreen = IntArray(2)
            crossMarker.getLocationOnScreen(crossMarkerPosOnScreen)
            val mapFragmentPosOnScreen = IntArray(2)
            supportMapFragment.view!!.getLocationOnScreen(mapFragmentPosOnScreen)
            // Converts window coordinates to coordinates relative to the map view, which is what
            // the projection expects. For example, with the cross at screen (500, 300), the map at
            // (0, 100), a 40x60 cross and 8dp equal to 16px, the result is x = 500 - 0 + 20 = 520
            // and y = 300 - 100 + 60 - 16 = 244. That point is horizontally centred and just above
            // the cross's bottom edge.
            point.x = crossMarkerPosOnScreen[0] - mapFragmentPosOnScreen[0] + crossMarker.width / 2
            point.y = crossMarkerPosOnScreen[1] - mapFragmentPosOnScreen[1] + crossMarker.height - 8.dpToPx
            point
        }
    }
}
