/*
 * Lets the user pick a shop location by panning a map under a fixed pin image, starting from the
 * coordinate of the spot passed in the arguments. Once the map is ready, every time the camera
 * stops moving the pin tip's screen point is converted to a coordinate and sent to the view model
 * with the current zoom. The view model's needToZoom and showLocationTooFarMessage streams switch
 * between the zoom and confirm buttons and can disable confirming. Confirm reverse-geocodes the
 * pin coordinate and navigates back.
 */
package com.galrabex.android.navily.shop.create.maps

import android.graphics.Point
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.databinding.CreateShopMapsFragmentBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateShopMapsFragment : BaseFragment() {

    private lateinit var _binding: CreateShopMapsFragmentBinding
    /**
     * Stays null until the getMapAsync callback runs, so pin-coordinate lookups made before then
     * give null.
     */
    private var googleMap: GoogleMap? = null
    private val supportMapFragment by lazy { childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment }
    /**
     * Null when there are no arguments or the stored value is not a ShopParentItem; the camera
     * then keeps its default position and initWith receives null.
     */
    private val argSpot by lazy {
        arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem
    }

    companion object {
        private const val EXTRA_SPOT = "spot"
        fun getArgsBundle(spot: ShopParentItem): Bundle {
            return bundleOf(
                EXTRA_SPOT to spot,

                )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateShopMapsFragmentBinding.inflate(inflater, container, false)

        supportMapFragment.getMapAsync {
            googleMap = it
            googleMap?.clear()
            googleMap?.uiSettings?.isMapToolbarEnabled = false

            val center = argSpot?.coordinate?.toLatLng()

            if (center != null) {
                // Initial view at zoom 12; the zoom button later goes to zoom 15.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12f))
            }

            // Fires once each pan or zoom settles, so the view model gets a new position only when
            // movement stops, not on every frame.
            googleMap?.setOnCameraIdleListener {
                onPointLocationChanged()
            }
        }
        _binding.confirmBT.setOnClickListener {
            val latLng = getMarkerCrossLoc()
            if (latLng != null) {
                val geocoder = Geocoder(
                    requireContext()
                )
                // Asks for at most one address; an IOException from the geocoder becomes null and
                // is handled below like an empty result.
                val list = try {
                    geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude, 1
                    )
                } catch (e: IOException) {
                    null
                }
                // The address found goes on the previous back stack entry under "locationSelected"
                // only when the geocoder found one. The screen closes either way.
                if (!list.isNullOrEmpty() && list[0] != null) {
                    getPreviousBackStackEntrySavedState().set(
                        "locationSelected",
                        list[0]
                    )
                }
                shopNavigation.navigateBack()
            }
        }
        // Animates to zoom 15 on the coordinate under the pin, with no vertical offset.
        _binding.zoomBT.setOnClickListener {
            val latLng = getMarkerCrossLoc()
            if (latLng != null) {
                moveMapCamera(latLng, 15f)
            }
        }
        return wrapLayoutInCoordinatorLayout(_binding.root, false)
    }

    private val shopNavigation: ShopNavigation by inject()
    private val viewModel: CreateShopMapsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initWith(argSpot)
        initLiveData()
    }

    private fun initLiveData() {
        // True shows only the zoom button; false shows only the confirm button.
        viewModel.needToZoom.observe(viewLifecycleOwner) {
            _binding.zoomBT.visibleOrGone(it)
            _binding.confirmBT.visibleOrGone(!it)
        }
        // While the location is too far, the warning card is shown and confirm is disabled even if
        // visible.
        viewModel.showLocationTooFarMessage.observe(viewLifecycleOwner) {
            _binding.tooFarCardView.visibleOrGone(it)
            _binding.confirmBT.isEnabled = !it
        }
    }

    // Position of the pin's tip relative to the map view
    private fun getMarkerCrossLocationOnScreen(): Point? {
        // Null when the pin image is not in the view, which makes getMarkerCrossLoc return null
        // too.
        val pinPointMarkerImageView =
            requireView().findViewById<View>(R.id.addPinPointMarkerIV) ?: return null
        val pin = Point()
        val pinpointLocation = IntArray(2)
        pinPointMarkerImageView.getLocationOnScreen(pinpointLocation)
        val mapLocation = IntArray(2)
        supportMapFragment.requireView().getLocationOnScreen(mapLocation)
        // Converts screen coordinates to map-view coordinates and moves to the pin's horizontal
        // center and to 8dp above its bottom. Example: pin at (300, 900), map at (0, 200), pin
        // 40×60, 8dp = 24px gives (320, 736).
        pin.x = pinpointLocation[0] - mapLocation[0] + pinPointMarkerImageView.width / 2
        pin.y = pinpointLocation[1] - mapLocation[1] + pinPointMarkerImageView.height - 8.dpToPx
        return pin
    }

    /**
     * Null if the pin view is missing or the map is not ready yet; otherwise the projection turns
     * the pin's map-view point into a coordinate.
     */
    private fun getMarkerCrossLoc() =
        if (getMarkerCrossLocationOnScreen() != null) {
            val proj = googleMap?.projection
            proj?.fromScreenLocation(getMarkerCrossLocationOnScreen()!!)?.toLocationCoordinate()
        } else {
            null
        }

    private val getCurrentZoom: (() -> Float?) = {
        googleMap?.cameraPosition?.zoom
    }

    private fun onPointLocationChanged() {
        // Nothing is reported while the coordinate is unavailable; the location is still sent when
        // zoom is null, and zoom always goes first.
        getMarkerCrossLoc()?.let {
            getCurrentZoom.invoke()?.let { validCurrentZoom ->
                viewModel.onCameraMoved(validCurrentZoom)
            }
            viewModel.setNewLocation(it)
        }
    }

    private fun moveMapCamera(
        position: LocationCoordinate,
        zoomLevel: Float? = null,
        offsetYPixels: Int? = null
    ) {
        // With an offset, the target's screen point is moved down by offsetYPixels and projected
        // back. An offset of 100 centers the camera on the point 100px below the given position.
        val targetPos = position.toLatLng().let { target ->
            offsetYPixels?.let { offset ->
                val screenPos = googleMap!!.projection.toScreenLocation(target)
                googleMap!!.projection.fromScreenLocation(
                    Point().apply {
                        x = screenPos.x
                        y = screenPos.y + offset
                    },
                )
            } ?: target
        }
        // A null zoom keeps the current zoom and only pans.
        val mapAction = if (zoomLevel == null) {
            CameraUpdateFactory.newLatLng(targetPos)
        } else {
            CameraUpdateFactory.newLatLngZoom(targetPos, zoomLevel)
        }
        googleMap?.animateCamera(mapAction)
    }
}
