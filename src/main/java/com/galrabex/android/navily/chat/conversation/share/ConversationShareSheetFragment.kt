/*
 * Shows a bottom-sheet dialog that previews one item to share in a chat conversation and reports
 * the user's choice to a Listener. The item is a picture file, a spot card, or the user's last
 * known location on a static hybrid map. The Builder given to the constructor picks the mode in
 * onActivityCreated: file wins over spot, and spot wins over current location. The shared flag
 * dismissWhenSheetHidden decides whether a hidden sheet counts as a cancel; file mode clears it
 * while the picture loads, and the Glide callbacks set it back and expand the sheet. Send, cancel
 * and a cancelling hide all end in dismissAllowingStateLoss.
 */
package com.galrabex.android.navily.chat.conversation.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.chat.databinding.ConversationShareSheetFragmentBinding
import com.galrabex.android.navily.corepresentation.databinding.imageUri
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * When no Builder is passed, builder is null, so every builder?.run below is skipped: no mode is
 * set up and neither button reaches a listener.
 */
class ConversationShareSheetFragment(private val builder: Builder? = null) : BottomSheetDialogFragment() {

    /**
     * onShareSheetConfirmed gets the map centre only when the Builder has shareCurrentLocation
     * set; in every other case it gets null.
     */
    interface Listener {
        fun onShareSheetCancelled()
        fun onShareSheetConfirmed(location: LocationCoordinate?)
    }

    /**
     * Fields may be set together, but only the first of file, spot, shareCurrentLocation in that
     * order decides the layout.
     */
    class Builder(
        val file: File? = null,
        val spot: SearchItem? = null,
        val shareCurrentLocation: Boolean = false,
        val listener: Listener
    )

    /**
     * Resolved once, on first access, from the activity's fragment manager by tag; the non-null
     * cast means a SupportMapFragment with that tag must already exist when location mode or
     * onDestroy first touches it.
     */
    private val supportMapFragment by lazy {
        activity?.supportFragmentManager?.findFragmentByTag("supportMapFragment") as SupportMapFragment
    }
    /**
     * Created on first use in initMapOnUserLocation; requireActivity throws if the fragment is
     * detached by then.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
    }
    /**
     * Set only inside getMapAsync, so it stays null in file and spot modes and until the map is
     * ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Looked up on every access, so it can only be used while the view exists.
     */
    private val toolBar: Toolbar
        get() = view!!.findViewById(R.id.toolbar)
    /**
     * While false, the sheet reaching STATE_HIDDEN does not cancel; file mode keeps it false until
     * the picture load finishes.
     */
    private var dismissWhenSheetHidden: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clones the inflater with AppTheme over the activity, so the sheet's views are styled by
        // the app theme rather than by the dialog's own theme.
        val wrappedInflater =
            LayoutInflater.from(context).cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        val binding = ConversationShareSheetFragmentBinding.inflate(
            wrappedInflater,
            container,
            false
        )
        // Only the root is kept; every later view is found by id through view!!.
        return binding.rootLayout
    }

    /**
     * Runs after onCreateView, which is why view!! holds throughout this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs before the mode is set up; if the sheet is not laid out yet, its behaviour is
        // configured later on the first layout change.
        initBottomSheet()

        toolBar.setNavigationOnClickListener {
            onCancel()
        }

        // For example, a Builder with both file and shareCurrentLocation set shows file mode only.
        builder?.run {
            when {
                file != null -> {
                    updateUiForFileMode(file)
                }
                spot != null -> {
                    updateUiForSpotMode()
                }
                shareCurrentLocation -> {
                    updateUiForLocationMode()
                }
            }
        }

        view!!.findViewById<MaterialButton>(R.id.cancelBT).setOnClickListener {
            onCancel()
        }

        // In location mode the camera target is the point moved to in onLocationResult, because
        // all map gestures are off; before the map is ready the target is null.
        view!!.findViewById<MaterialButton>(R.id.sendBT).setOnClickListener {
            builder?.run {
                listener.onShareSheetConfirmed(
                    if (shareCurrentLocation) googleMap?.cameraPosition?.target
                        ?.toLocationCoordinate()
                    else
                        null
                )
            }
            dismissAllowingStateLoss()
        }

    }

    /**
     * Configures the dialog's design_bottom_sheet frame only after the view is laid out. If it is
     * not laid out yet, a one-shot layout listener does the same work later. If the dialog is not
     * a BottomSheetDialog or has no such frame, nothing is set up.
     */
    private fun initBottomSheet() {
        view?.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                val dialog = dialog as? BottomSheetDialog

                val sheet =
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from<FrameLayout>(sheet)
                    // Dragging the sheet down then goes straight to hidden, which is the state the
                    // callback treats as a cancel.
                    behavior.skipCollapsed = true

                    // Only file mode starts hidden; the sheet is shown by expandBottomSheet once
                    // Glide reports back.
                    if (shouldDelayBottomSheetShowing()) behavior.state =
                        BottomSheetBehavior.STATE_HIDDEN

                    behavior.setBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // A hide ends the share as a cancel, unless file mode is still waiting
                            // for its picture.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN && dismissWhenSheetHidden) {
                                onCancel()
                            }
                        }
                    })
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the setup runs on the first layout change only.
                        view.removeOnLayoutChangeListener(this)

                        val dialog = dialog as? BottomSheetDialog

                        val sheet =
                            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                        if (sheet != null) {
                            val behavior = BottomSheetBehavior.from<FrameLayout>(sheet)
                            behavior.skipCollapsed = true

                            if (shouldDelayBottomSheetShowing()) behavior.state =
                                BottomSheetBehavior.STATE_HIDDEN

                            behavior.setBottomSheetCallback(object :
                                BottomSheetBehavior.BottomSheetCallback() {
                                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    if (newState == BottomSheetBehavior.STATE_HIDDEN && dismissWhenSheetHidden) {
                                        onCancel()
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
    }

    /**
     * Shows only the current-location layout, then prepares the map and centres it once the map is
     * ready.
     */
    private fun updateUiForLocationMode() {
        view!!.findViewById<View>(R.id.pictureIV).gone()
        view!!.findViewById<View>(R.id.spotHeroCardView).gone()
        view!!.findViewById<View>(R.id.currentLocLayout).visible()

        toolBar.title = getString(R.string.conversation_share_location)

        supportMapFragment.getMapAsync {
            googleMap = it

            // The type is written only when it differs from hybrid.
            if (it.mapType != GoogleMap.MAP_TYPE_HYBRID) {
                it.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            it.uiSettings.isMapToolbarEnabled = false
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isRotateGesturesEnabled = false
            // Turns off every gesture, including the ones disabled above, so the camera moves only
            // by moveCamera in onLocationResult.
            it.uiSettings.setAllGesturesEnabled(false)

            // Called after googleMap is set, so the camera move in onLocationResult has a map to
            // act on.
            initMapOnUserLocation()
        }
    }

    /**
     * Called only when builder.spot is non-null, which the !! calls rely on; the spot's coordinate
     * must also be non-null for setMedia.
     */
    private fun updateUiForSpotMode() {
        view!!.findViewById<View>(R.id.pictureIV).gone()
        view!!.findViewById<View>(R.id.currentLocLayout).gone()
        view!!.findViewById<View>(R.id.spotHeroCardView).visible()

        toolBar.title = getString(R.string.conversation_share_spot)

        view!!.findViewById<View>(R.id.pictureIV).gone()

        builder!!.spot!!.let {
            view!!.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setTitle(it.name)
            view!!.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setCommentsCount(
                it.counts?.comments ?: 0
            )
            view!!.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setRating(it.rating)
            view!!.findViewById<SpotHeroCardView>(R.id.spotHeroCardView)
                .setMedia(it.media, it.coordinate!!)

            view!!.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setSmallState()
        }
    }

    private fun updateUiForFileMode(file: File) {
        // Keep the hidden sheet alive until the picture has loaded
        dismissWhenSheetHidden = false

        toolBar.title = getString(R.string.conversation_share_picture)

        view!!.findViewById<View>(R.id.pictureIV).visible()
        view!!.findViewById<View>(R.id.spotHeroCardView).gone()
        view!!.findViewById<View>(R.id.currentLocLayout).gone()

        // Loads the file URI into the picture view; each Glide outcome posts the same delayed
        // restore-and-expand.
        view?.findViewById<ImageView>(R.id.pictureIV)?.imageUri(file.toUri(), listener =
            object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Restores cancel-on-hide and expands the sheet so its controls are reachable,
                    // both posted as on success.
                    view?.postDelayed({
                        dismissWhenSheetHidden = true
                        expandBottomSheet()
                    }, 100)
                    // Returning false lets Glide go on with its normal failure handling of the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posting the expansion runs it after Glide has set the drawable. It is
                    // skipped if the view is already gone. Cancel-on-hide comes back with it, so
                    // the sheet's own first hiding, which may end in these 100 ms, is no cancel.
                    view?.postDelayed({
                        dismissWhenSheetHidden = true
                        expandBottomSheet()
                    }, 100)
                    return false
                }
            })
    }

    /**
     * Needs ACCESS_COARSE_LOCATION. A null last location is ignored, leaving the map and texts
     * unchanged. Without the permission, askUserLocPermission takes a retry callback, a cancel
     * callback and the request code checked in onActivityResult.
     */
    private fun initMapOnUserLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PERMISSION_GRANTED
        ) {

            fusedLocationProviderClient.lastLocation.addOnSuccessListener { loc ->
                loc?.let { onLocationResult(loc) }
            }

        } else {
            askUserLocPermission(this, {
                fusedLocationProviderClient.lastLocation.addOnSuccessListener { loc ->
                    loc?.let { onLocationResult(loc) }
                }
            }, {
                onCancel()
            }, SHOW_SETTING_REQUEST_CODE)
        }
    }

    /**
     * The location task can finish after the view is destroyed, so a null view ends the call.
     */
    private fun onLocationResult(loc: Location) {
        if (view == null) return

        val lng = loc.toLatLng()

        // Centres the map on the location at zoom level 15.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                lng,
                15f
            )
        )

        // Fades the pin in to full opacity once a location is known.
        view!!.findViewById<AppCompatImageView>(R.id.pinpointIV).animate().alpha(1f)

        view!!.findViewById<TextView>(R.id.addressCoordTV).text =
            getFormattedLocationInDegree(loc.latitude, loc.longitude)

        // The address lookup runs in the background, so the sheet expands before the address text
        // is filled.
        getAndDisplayAddressInfo(loc)
    }

    /**
     * Runs the Geocoder on the IO dispatcher and shows the first address line of the first result.
     * runCatching swallows any failure, and a null context or empty result leaves the text
     * unchanged. The sheet is expanded at once, without waiting for the lookup.
     */
    private fun getAndDisplayAddressInfo(location: Location) {
        lifecycleScope.launch {
            runCatching {
                val addresses = withContext(Dispatchers.IO) {
                    context?.let { Geocoder(it).getFromLocation(location.latitude, location.longitude, 1) }
                }

                addresses?.getOrNull(0)?.also {
                    view!!.findViewById<TextView>(R.id.addressInfoTV).text = it.getAddressLine(0)
                }
            }
        }
        expandBottomSheet()
    }

    /**
     * True only in file mode, where the sheet starts hidden until the picture has loaded.
     */
    private fun shouldDelayBottomSheetShowing() = builder?.file != null

    /**
     * Notifies the listener, when there is a builder, before dismissing.
     */
    private fun onCancel() {
        builder?.run {
            listener.onShareSheetCancelled()
        }
        dismissAllowingStateLoss()
    }

    /**
     * Does nothing if the dialog is not a BottomSheetDialog or its design_bottom_sheet frame is
     * not found.
     */
    private fun expandBottomSheet() {
        val dialog = dialog as? BottomSheetDialog
        dialog?.let {
            val sheet =
                it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * On return from the request made with SHOW_SETTING_REQUEST_CODE, location mode retries the
     * permission check and lookup; the result code is not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SHOW_SETTING_REQUEST_CODE) {
            if (builder?.shareCurrentLocation == true) {
                initMapOnUserLocation()
            }
        }
    }

    /**
     * Removes the shared map fragment from the activity when this sheet is destroyed. Any failure,
     * including the lazy lookup's cast, is logged instead of thrown.
     */
    override fun onDestroy() {
        super.onDestroy()

        runCatching {
            supportMapFragment.let {
                activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commit()
            }
        }.onFailure {
            Timber.e(it)
        }
    }

    companion object {

        /**
         * Request code passed to askUserLocPermission and matched in onActivityResult.
         */
        private const val SHOW_SETTING_REQUEST_CODE = 50

        /**
         * Creates the sheet with the given builder and shows it without a tag.
         */
        fun show(fragmentManager: FragmentManager, builder: Builder) {
            val sheet = ConversationShareSheetFragment(builder)
            sheet.show(fragmentManager, null)
        }
    }
}
