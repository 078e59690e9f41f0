/*
 * Draws an itinerary on a Google map and removes it again. drawItineraryOnMap first clears any
 * earlier drawing and adds a dotted polyline through the waypoints. It then adds icon markers for
 * start and arrival waypoints without an item, and asks Glide for a numbered bitmap for each
 * intermediate waypoint. Every marker is recorded in itineraryMarkers through the companion's
 * addWaypoint, and removeItineraryOnMap takes the markers and the line off the map. The
 * drawGeneration counter links the two methods, so bitmaps that arrive after a removal are
 * dropped.
 */
package com.galrabex.android.navily.map.itinerary.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.ui.glide.transform.TextTransformation
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.home.tools.getBitmapFromVector
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.itinerary.Itinerary
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class ItineraryMapDrawingHelper {

    private val itineraryMarkers: MutableList<Marker> = mutableListOf()
    private var itineraryLine: Polyline? = null
    private val markerLoadTargets: MutableList<FutureTarget<Bitmap>> = mutableListOf()
    private var markerRequestManager: RequestManager? = null
    private var drawGeneration = 0

    /**
     * Handler() binds to the looper of the thread that creates the helper, so the posted marker
     * additions run on that thread.
     */
    private val handler = Handler()

    fun drawItineraryOnMap(context: Context, googleMap: GoogleMap, itinerary: Itinerary) {
        removeItineraryOnMap()
        // The value is captured after removeItineraryOnMap has bumped the counter. For example, a
        // draw that sees 3 is superseded once a removal or redraw makes it 4, and its pending
        // callbacks then compare 3 with 4 and do nothing.
        val generation = drawGeneration
        val requestManager = Glide.with(context)
        // The manager is stored so removeItineraryOnMap clears the submitted targets through the
        // same Glide request manager.
        markerRequestManager = requestManager

        // draw line between Waypoints
        itineraryLine = googleMap.addPolyline(
            PolylineOptions()
                .color(R.color.bleu_de_france.toColorInt(context))
                .pattern(listOf(Dot(), Gap(5.dpToPx.toFloat())))
                .width(5.dpToPx.toFloat())
                .jointType(JointType.ROUND) // corner polyline
                .addAll(itinerary.waypoints.map { it.coordinate.toLatLng() })
        )

        // add Waypoint marker
        itinerary.startWaypoint?.takeIf { it.item == null }?.let { waypoint ->
            val markerIcon = BitmapDescriptorFactory.fromBitmap(getBitmapFromVector(context,
                R.drawable.ic_map_directions_start, 1.5f))
            // Anchor 0.5, 1.0 puts the bottom centre of the start icon on the coordinate. Numbered
            // markers use 0.5 to centre instead.
            googleMap.addWaypoint(this, waypoint, 1.0f, markerIcon)
        }
        itinerary.arrivalWaypoint?.takeIf { it.item == null }?.let { waypoint ->
            val markerIcon = BitmapDescriptorFactory.fromBitmap(getBitmapFromVector(context,
                R.drawable.ic_map_directions_arrival, 1.5f))
            googleMap.addWaypoint(this, waypoint, 1.0f, markerIcon)
        }
        // Labels count from 1, so the third intermediate waypoint gets "3". Each submitted
        // FutureTarget is kept so it can be cancelled.
        itinerary.betweenWaypoints.forEachIndexed { index, waypoint ->
            markerLoadTargets += requestManager
                .asBitmap()
                .load(R.drawable.bg_marker_with_text_24dp)
                .transform(TextTransformation(context, (index + 1).toString(), R.dimen.text_footnote))
                .listener(object : RequestListener<Bitmap> {

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        resource?.let {
                            // The marker is added in a posted block that rechecks the generation,
                            // because the drawing may be removed between load and execution.
                            handler.post {
                                if (generation != drawGeneration) return@post
                                val markerIcon = BitmapDescriptorFactory.fromBitmap(it)
                                googleMap.addWaypoint(this@ItineraryMapDrawingHelper, waypoint, 0.5f, markerIcon)
                            }
                        }
                        // Returning false lets Glide continue delivering the bitmap to the future
                        // target as usual.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?,
                                              isFirstResource: Boolean): Boolean {
                        // On failure that waypoint simply gets no marker, and false keeps Glide's
                        // default failure handling.
                        return false
                    }
                })
                .submit()
        }
    }

    fun removeItineraryOnMap() {
        // Incrementing first invalidates callbacks that were already posted but have not run yet.
        drawGeneration++
        markerLoadTargets.forEach { markerRequestManager?.clear(it) }
        // Emptying the list means the next draw clears only its own loads.
        markerLoadTargets.clear()
        itineraryMarkers.forEach {
            it.remove()
        }
        itineraryLine?.remove()
    }

    /**
     * The extension lives in the companion, which has no helper instance, so callers pass the
     * helper explicitly.
     */
    companion object {

        // region PRIVATE METHODS
        private fun GoogleMap.addWaypoint(helper: ItineraryMapDrawingHelper, waypoint: Itinerary.Waypoint, anchorV: Float, markerIcon: BitmapDescriptor) {
            // Only a non-null marker is tagged with its waypoint and tracked in the helper. This
            // lets removeItineraryOnMap remove it and lets code holding the marker read the
            // waypoint back.
            addMarker(MarkerOptions()
                .position(waypoint.coordinate.toLatLng())
                .anchor(0.5f, anchorV)
                .alpha(1.0f)
                .icon(markerIcon)
            )?.let { marker ->
                marker.tag = waypoint
                helper.itineraryMarkers += marker
            }
        }
        // endregion
    }
}
