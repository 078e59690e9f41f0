/*
 * Shows one shared location on a hybrid Google map with a single pin, under a toolbar title built
 * from an ad title or a user's first name. Callers build the arguments with getArgsBundle, which
 * requires a user or an ad title. onActivityCreated reads the arguments lazily and sets the title,
 * then waits for the map asynchronously to centre the camera and add the marker. The ready map is
 * kept in googleMap.
 */
package com.galrabex.android.navily.chat.conversation.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.databinding.LocationMapFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.User
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationMapFragment : BaseFragment() {

    companion object {
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_USER = "user"
        private const val EXTRA_AD_TITLE = "ad_title"

        // fragment arguments
        fun getArgsBundle(user: User?, location: LocationCoordinate, adTitle: String?): Bundle {
            // Rejecting the case where both are null is what makes argsUser!! in onActivityCreated
            // safe whenever the ad title is missing.
            if (user == null && adTitle == null) {
                throw IllegalArgumentException("Missing data to display location")
            }
            return bundleOf(Pair(EXTRA_LOCATION, location), Pair(EXTRA_USER, user), Pair(EXTRA_AD_TITLE, adTitle))
        }
    }

    private var googleMap: GoogleMap? = null

    private val argsLocation: LocationCoordinate by lazy {
        // A missing location argument throws the first time this is read, which happens inside the
        // map callback.
        arguments?.getParcelable<LocationCoordinate>(EXTRA_LOCATION) ?: throw Exception("no location")
    }

    private val argsUser: User? by lazy {
        arguments?.getParcelable<User>(EXTRA_USER)
    }

    private val argsAdTitle: String? by lazy {
        arguments?.getString(EXTRA_AD_TITLE)
    }

    private val supportMapFragment: SupportMapFragment by lazy {
        // The fragment is looked up in the child fragment manager, so the layout must hold a
        // SupportMapFragment with id supportMapFragment; otherwise the cast throws.
        childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LocationMapFragmentBinding.inflate(inflater, container, false)
        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ad title wins when both are present: a bundle with a user and an ad title shows the
        // ad title, and one with only a user shows the user's first name.
        val title = argsAdTitle ?: argsUser!!.firstName

        // The chosen title fills the "name" placeholder of the conversation_user_location string.
        getToolBarOrThrow().title = StringsFormatter.formatString(requireContext(),
                R.string.conversation_user_location, "name", title)

        supportMapFragment.getMapAsync { map ->
            googleMap = map
            // The map type is written only when it differs from hybrid.
            if (map.mapType != GoogleMap.MAP_TYPE_HYBRID) {
                map.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            val position = LatLng(argsLocation.latitude, argsLocation.longitude)
            // The camera is centred on the location at zoom 12.5.
            val cameraPosition = CameraPosition.Builder()
                    .target(position)
                    .zoom(12.5f)
                    .build()
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            // Clearing first means a repeated callback still leaves only one pin on the map.
            map.clear()
            // Anchor (0.5, 1) puts the bottom centre of the pin on the location. The alert pin
            // shows only when the user has an alert whose isFinished is false. A null user or
            // alert gets the plain pin.
            map.addMarker(MarkerOptions()
                    .position(position)
                    .anchor(0.5f, 1f)
                    .icon(getBitmapDescriptorFromVector(requireContext(), if (argsUser?.alert?.isFinished == false) R.drawable.ic_pinpoint_alert else R.drawable.ic_pinpoint))
            )
        }
    }
}
