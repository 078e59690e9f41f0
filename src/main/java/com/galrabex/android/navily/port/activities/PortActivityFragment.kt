/*
 * Shows a single port activity: its title, photo, an optional link button, optional start and end
 * times, and an optional map with a pin. The Activity arrives as a parcelable argument built by
 * getArgsBundle and is read lazily on first use. The view is inflated through data binding and
 * wrapped by wrapLayoutInCoordinatorLayout. onActivityCreated then fills the views and asks the
 * embedded SupportMapFragment for its map asynchronously.
 */
package com.galrabex.android.navily.port.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.PortActivityFragmentBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.port_activity_fragment.*
import org.koin.android.ext.android.inject

/**
 * Fragment to display a port activity
 */
class PortActivityFragment : BaseFragment() {

    private val portNavigation: PortNavigation by inject()

    private lateinit var googleMap: GoogleMap

    /**
     * Reading this throws when the fragment was created without arguments from getArgsBundle or
     * the parcelable is absent.
     */
    private val argsActivity by lazy {
        arguments?.getParcelable<Activity>(EXTRA_ACTIVITY) ?: error("no port activity")
    }

    /**
     * The lookup only works after the layout containing supportMapFragment has been inflated, so
     * it is first read in onActivityCreated.
     */
    private val supportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PortActivityFragmentBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Setting the lifecycle owner lets bound LiveData update the views while the view
        // lifecycle is active.
        lifecycleOwner = viewLifecycleOwner
        navigationManager = portNavigation
    }.let { wrapLayoutInCoordinatorLayout(it.root, true) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateTitle(argsActivity.name)
        activityPhotoIV.imageMedia(argsActivity.media)

        // The button is visible only for a non-empty link, so the !! below cannot fail from a
        // click.
        moreInfoBT.visibleOrGone(!argsActivity.link.isNullOrEmpty())
        moreInfoBT.setOnClickListener {
            requireActivity().browse(argsActivity.link!!, true)
        }
        // Each time is formatted only when present, and its view is hidden further down when
        // absent.
        if (argsActivity.start != null) {
            startTimeCEIV.setInfoText(argsActivity.start?.getFormattedTime())
        }

        if (argsActivity.end != null) {
            endTimeCEIV.setInfoText(argsActivity.end?.getFormattedTime())
        }

        startTimeCEIV.visibleOrGone(argsActivity.start != null)
        endTimeCEIV.visibleOrGone(argsActivity.end != null)

        // Without a coordinate the card is hidden, and the map callback below then adds nothing.
        mapCardView.visibleOrGone(argsActivity.coordinate != null)

        supportMapFragment.getMapAsync { map ->
            googleMap = map

            argsActivity.coordinate?.let { coordinate ->
                val latLngPoint = coordinate.toLatLng()
                // Display location
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPoint, 12.0f))
                // The anchor (0.5, 1.0) puts the bottom-centre of the pin image on the coordinate,
                // so the tip marks the spot.
                googleMap.addMarker(
                    MarkerOptions()
                        .position(latLngPoint)
                        .anchor(0.5f, 1.0f)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                getBitmapFromVector(
                                    requireContext(), R.drawable.map_pinpoint_large
                                )
                            )
                        )
                        .alpha(1.0f)
                )
            }
        }
    }

    companion object {

        /**
         * Bundle key shared by getArgsBundle and argsActivity.
         */
        private const val EXTRA_ACTIVITY = "activity"

        /**
         * Generate the non-null Bundle needed to instantiate the fragment
         * @param activity the given port activity to display
         */
        fun getArgsBundle(activity: Activity) = bundleOf(EXTRA_ACTIVITY to activity)
    }
}
