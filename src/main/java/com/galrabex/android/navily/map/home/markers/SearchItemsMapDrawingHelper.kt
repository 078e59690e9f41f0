/*
 * Keeps Google Map markers in step with a list of SearchItem results and grows or shrinks one
 * selected marker at a time. updateSearchResultsOnMap is the entry point: it drops cached markers
 * whose ids left the list, refreshes kept ones and adds new ones. Non-region items get vector
 * icons built at once and cached by resource and size. Region items get a circular avatar loaded
 * through Glide, given a white ring and a small arrow, and delivered later through the handler.
 * itemsMarkers and currentSelectedMarker are the state shared by all methods, and each marker's
 * tag holds the SearchItem it shows.
 */
package com.galrabex.android.navily.map.home.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.home.tools.animateBitmapDescriptor
import com.galrabex.android.navily.map.home.tools.animateBitmapDescriptorFromVector
import com.galrabex.android.navily.map.home.tools.getBitmapDescriptorFromVector
import com.galrabex.android.navily.map.home.tools.getBitmapFromVector
import com.galrabex.android.navily.map.home.tools.getMarkerResIcon
import com.galrabex.android.navily.map.home.tools.getMarkerResIconScaleRatio
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.SearchItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.min

/**
 * This Helper is responsible to handle to draw searchItems on MAp with specific animations
 */
class SearchItemsMapDrawingHelper : ISearchResultsMapDrawing<SearchItem> {

    /**
     * The one marker drawn at the larger scale. It is set when an item is selected or when a newly
     * added marker matches the selected item, and cleared on unselect or when that marker is
     * removed.
     */
    var currentSelectedMarker: Marker? = null
    /**
     * Icon cache keyed by "<resource id>_normal" or "<resource id>_big", so markers that share an
     * icon reuse one BitmapDescriptor.
     */
    private val markersIconsMap = HashMap<String, BitmapDescriptor>()
    /**
     * Marker cache keyed by SearchItem.id. It holds only items that have a coordinate and whose
     * marker the map accepted.
     */
    private var itemsMarkers = hashMapOf<Int, Marker>()
    /**
     * Handler bound to the looper of the thread that builds this helper. Glide callbacks are
     * posted through it before they touch markers.
     */
    private var handler = Handler()

    override fun getMarker(item: SearchItem) = itemsMarkers[item.id]

    /**
     * Compares ids through the selected marker's tag, so a refreshed SearchItem with the same id
     * still counts as selected.
     */
    override fun isItemSelected(item: SearchItem) = (currentSelectedMarker?.tag as? SearchItem)?.id == item.id

    /**
     * Grows the cached marker for this id and marks it selected. The previous selection is not
     * shrunk here.
     */
    override fun selectItemIfPossible(context: Context, item: SearchItem) {
        itemsMarkers[item.id]?.let {
            animateUpMarker(context, it)
            currentSelectedMarker = it
        } ?: run {
            // With no marker for the id, the selection is only cleared and no marker is animated.
            currentSelectedMarker = null
        }
    }

    // UPDATING MAP
    override fun updateSearchResultsOnMap(context: Context, googleMap: GoogleMap?, items: List<SearchItem>, selectedData: SearchItem?) {
        // The set is handed on and changed by removeMarkersNotNeededAnymore. It is only needed
        // there, before markers are added.
        val newAllKeys = HashSet<Int>(items.map { it.id })

        // REMOVING MARKER IF NOT NEEDED ANYMORE
        removeMarkersNotNeededAnymore(newAllKeys, itemsMarkers)

        // Filled by addMarker. Region markers are added to it only later, when their bitmap
        // arrives.
        val newAddedMarkers = mutableListOf<Marker>()

        // ADDING MARKER IF NOT IN THE CACHE / UPDATING ELSE
        items.forEach { currentItem ->
            // Skip Item without Coordinates
            if (currentItem.coordinate == null) return@forEach

            val currMarker = itemsMarkers[currentItem.id]

            // Kept marker: its icon is rebuilt only when the disabled flag changed, but its tag is
            // always replaced so later animations read the new item.
            if (null != currMarker) {
                (currMarker.tag as SearchItem).let { oldMarkerTag ->
                    if (oldMarkerTag.disabled != currentItem.disabled) {
                        if (currentItem.kind != SearchItem.Kind.REGION) {
                            currMarker.setIcon(getMarkerForSearchItem(context, currentItem))
                        } else {
                            // A region icon comes back asynchronously, so the tag is already the
                            // new item by the time setIcon runs.
                            getMarkerBitmap(context, currentItem) {
                                currMarker.setIcon(BitmapDescriptorFactory.fromBitmap(it))
                            }
                        }
                    }
                }
                currMarker.tag = currentItem
            } else {
                if (currentItem.kind != SearchItem.Kind.REGION){
                    addMarker(
                        map = googleMap,
                        searchItem = currentItem,
                        context = context,
                        newMarkers = newAddedMarkers,
                        currentSelectedSearchItem = selectedData,
                    )
                } else {
                    // The bitmap arrives later, so the cache is checked again inside the callback.
                    // If another update already added this id meanwhile, only its tag is refreshed
                    // instead of adding a duplicate.
                    getMarkerBitmap(context, currentItem) {
                        itemsMarkers[currentItem.id]?.let { existingMarker ->
                            existingMarker.tag = currentItem
                        } ?: addMarker(
                            map = googleMap,
                            searchItem = currentItem,
                            context = context,
                            newMarkers = newAddedMarkers,
                            currentSelectedSearchItem = selectedData,
                            it,
                        )
                    }
                }
            }
        }
    }

    // ADD A MARKER TO THE MAP AND PUT IT IN THE CACHE
    private fun addMarker(map: GoogleMap?, searchItem: SearchItem, context: Context, newMarkers: MutableList<Marker>, currentSelectedSearchItem: SearchItem?) {
        // With a null map nothing is added or cached, so the item will be treated as new on the
        // next update.
        map?.let { safeMap ->
            safeMap.addMarker(MarkerOptions()
                .position(searchItem.coordinate!!.toLatLng())
                .anchor(0.5f, 1f)
                .icon(getMarkerForSearchItem(context, searchItem))
            )?.let {
                it.tag = searchItem
                newMarkers.add(it)

                // Caching here is what lets the next update find and reuse this marker instead of
                // adding it again.
                itemsMarkers[searchItem.id] = it

                // Animating up if the current SearchItem is the selected One
                if (currentSelectedSearchItem?.id == searchItem.id) {
                    currentSelectedMarker = it
                    animateUpMarker(context, it)
                }
            }
        }
    }

    // ADD A MARKER TO THE MAP AND PUT IT IN THE CACHE
    private fun addMarker(map: GoogleMap?, searchItem: SearchItem, context: Context, newMarkers: MutableList<Marker>, currentSelectedSearchItem: SearchItem?, bitmap: Bitmap) {
        map?.let { safeMap ->
            safeMap.addMarker(MarkerOptions()
                .position(searchItem.coordinate!!.toLatLng())
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            )?.let {
                it.tag = searchItem
                newMarkers.add(it)

                itemsMarkers[searchItem.id] = it

                // Animating up if the current SearchItem is the selected One
                if (currentSelectedSearchItem?.id == searchItem.id) {
                    currentSelectedMarker = it
                    animateUpMarker(context, it)
                }
            }
        }
    }

    /**
     * Delivers either the placeholder (no media URL, or forcePlaceHolder) right away on the
     * caller's thread, or the Glide result later through the handler. bitmapPlaceHolder is used
     * when present; otherwise getBitmapPlaceholder builds one only when needed.
     */
    private fun getAvatarBitmapForRegion(context: Context, bitmapPlaceHolder: Bitmap?, getBitmapPlaceholder: () -> Bitmap, sizeInPx: Int, forcePlaceHolder: Boolean, searchItem: SearchItem, callback: (Bitmap) -> Unit) {
        if (searchItem.media?.url == null || forcePlaceHolder) {
            callback(bitmapPlaceHolder ?: getBitmapPlaceholder())
        } else {
            // Query parameters are appended to the media URL, and Glide circle-crops the result
            // and sizes it to sizeInPx.
            Glide.with(context)
                .asBitmap()
                .load("${searchItem.media?.url}?s=128&crop_square=1")
                .circleCrop()
                .override(sizeInPx)
                .listener(object : RequestListener<Bitmap> {
                    // On failure the placeholder is passed back, so the callback is still called
                    // once for this path.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        handler.post {
                            callback(bitmapPlaceHolder ?: getBitmapPlaceholder())
                        }
                        // Returning false leaves Glide to carry on with its normal handling of the
                        // result.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        handler.post {
                            // A null resource falls back to the given placeholder, then to a
                            // freshly built one.
                            callback(resource?.toUserBitmapWithBorder(context, sizeInPx.dpToPx) ?: bitmapPlaceHolder ?: getBitmapPlaceholder())
                        }

                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Draws this bitmap with its ring and arrow, wraps the result in a RoundedBitmapDrawable
     * marked circular, and returns that drawable's bitmap.
     */
    fun Bitmap.toUserBitmapWithBorder(context: Context, size: Int) = RoundedBitmapDrawableFactory.create(context.resources, createBitmapWithBubble(this, context, size)).apply {
        isCircular = true
    }.bitmap!!

    /**
     * Draws src at the top-left of a canvas 25dp wider and taller. A white triangle points down
     * from just under its bottom edge near the left side, and a white ring is stroked around the
     * circle. Example: a 100×100 px src gives circleRadius 50. With 3dp = 9 px, the ring radius is
     * 50 − 9/2 = 46 using integer division.
     */
    private fun createBitmapWithBubble(src: Bitmap, context: Context, size: Int): Bitmap {
        val strokeWidth = 3.dpToPx.toFloat()
        val dstWidth = src.width / 2f
        val dstHeight = src.height / 2f
        val arrowWidth = 6.dpToPx
        val arrowHeight = 3.dpToPx
        val circleRadius = min(dstWidth, dstHeight)

        val marginCorrection = 25.dpToPx
        val width = src.width + marginCorrection
        val height = src.height + marginCorrection

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val paint = Paint()
        val canvas = Canvas(result)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Draw original bitmap cropped as rounded drawable
        canvas.drawBitmap(src, 0f, 0f, paint)

        // Then create bubble
        val arrowPath = Path()
        val bubbleMargin = arrowHeight

        arrowPath.fillType = Path.FillType.EVEN_ODD
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 2.dpToPx.toFloat()

        arrowPath.moveTo(circleRadius - bubbleMargin, src.height.toFloat())
        arrowPath.lineTo(circleRadius - bubbleMargin + arrowWidth, src.height.toFloat())
        arrowPath.lineTo(circleRadius, src.height.toFloat() + arrowHeight)
        arrowPath.close()

        canvas.drawPath(arrowPath, paint)

        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = strokeWidth

        // The centre uses dstWidth for both axes, which matches the image centre only for square
        // sources such as circle-cropped avatars.
        canvas.drawCircle(dstWidth, dstWidth, circleRadius - (strokeWidth.toInt().div(2)), paint)


        return result
    }

    /**
     * Returns the cached descriptor or builds and caches it. Example: normal size gives key
     * "<id>_normal" at scale 0.4, while big would be 0.4 × 1.6 = 0.64 under "<id>_big". Every call
     * here uses the default, normal size.
     */
    private fun getMarkerForSearchItem(context: Context, searchItem: SearchItem, bigSize: Boolean = false): BitmapDescriptor {
        val resIdForMarker = searchItem.getMarkerResIcon(true)
        val keyForMap = "${resIdForMarker}_${if (bigSize) "big" else "normal"}"

        val defaultPortSize = 0.4f
        val defaultSize = if (bigSize) { 0.4f * 1.6f } else { defaultPortSize }

        return markersIconsMap[keyForMap] ?: getBitmapDescriptorFromVector(
            context,
            resIdForMarker,
            defaultSize
        ).run {
            markersIconsMap[keyForMap] = this
            this
        }
    }

    private fun getMarkerBitmap(context: Context, searchItem: SearchItem, callback: (Bitmap) -> Unit) {
        // Built eagerly for every region marker, whether or not the avatar load succeeds.
        val placeHolderImage = getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_NORMAL_SCALE).toUserBitmapWithBorder(context, MARKER_NORMAL_SIZE_IN_DP.dpToPx)

        getAvatarBitmapForRegion(
            context = context,
            bitmapPlaceHolder = placeHolderImage,
            getBitmapPlaceholder = {
                getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_NORMAL_SCALE).toUserBitmapWithBorder(context, MARKER_NORMAL_SIZE_IN_DP.dpToPx)
            },
            sizeInPx = MARKER_NORMAL_SIZE_IN_DP.dpToPx,
            forcePlaceHolder = false,
            searchItem = searchItem,
            callback = callback,
        )
    }

    /**
     * Shrinks a marker from its larger ratio back to its default one. For regions it loads the
     * avatar at the big size and animates from the big scale to the normal scale.
     */
    override fun animateDownMarker(context: Context, marker: Marker) {
        // The tag must be a SearchItem; any other tag makes this cast throw.
        val searchItem = marker.tag as SearchItem
        val defaultSize = searchItem.getMarkerResIconScaleRatio()
        val scale = searchItem.getMarkerResIconScaleRatio(true)
        if (searchItem.kind != SearchItem.Kind.REGION) {
            animateBitmapDescriptorFromVector(context, marker, searchItem.getMarkerResIcon(true), scale, defaultSize)
        } else {
            getAvatarBitmapForRegion(
                context = context,
                bitmapPlaceHolder = null,
                getBitmapPlaceholder = {
                    getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_BIG_SCALE).toUserBitmapWithBorder(context, MARKER_BIG_SIZE_IN_DP.dpToPx)
                },
                sizeInPx = MARKER_BIG_SIZE_IN_DP.dpToPx,
                forcePlaceHolder = false,
                searchItem = searchItem,
                callback = {
                    handler.post {
                        // The Glide callback already arrives through the handler, and this posts
                        // once more before animating.
                        animateBitmapDescriptor(marker, it, MARKER_VECTOR_BIG_SCALE, MARKER_VECTOR_NORMAL_SCALE, false)
                    }
                }
            )
        }
    }

    /**
     * Grows a marker, the mirror of animateDownMarker. It animates from the default ratio to the
     * larger one, or for regions from the normal scale to the big one.
     */
    override fun animateUpMarker(context: Context, marker: Marker) {
        val searchItem = marker.tag as SearchItem
        val defaultSize = searchItem.getMarkerResIconScaleRatio()
        val scale = searchItem.getMarkerResIconScaleRatio(true)
        if (searchItem.kind != SearchItem.Kind.REGION) {
            animateBitmapDescriptorFromVector(context, marker, searchItem.getMarkerResIcon(true), defaultSize, scale)
        } else {
            getAvatarBitmapForRegion(
                context = context,
                bitmapPlaceHolder = null,
                getBitmapPlaceholder = {
                    getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_NORMAL_SCALE).toUserBitmapWithBorder(context, MARKER_NORMAL_SIZE_IN_DP.dpToPx)
                },
                sizeInPx = MARKER_BIG_SIZE_IN_DP.dpToPx,
                forcePlaceHolder = false,
                searchItem = searchItem,
                callback = {
                    animateBitmapDescriptor(marker, it, MARKER_VECTOR_NORMAL_SCALE, MARKER_VECTOR_BIG_SCALE, false)
                }
            )
        }
    }

    /**
     * Shrinks the selected marker, if any, before dropping the reference.
     */
    override fun unselectCurrentItem(context: Context) {
        currentSelectedMarker?.let {
            animateDownMarker(context, it)
        }
        currentSelectedMarker = null
    }

    // REMOVE THE MARKERS NOT NEEDED ANYMORE
    private fun removeMarkersNotNeededAnymore(newAllKeys: HashSet<Int>, currentMarkers: HashMap<Int, Marker>) {
        // Removing these ids from the keep set means any cached marker with one of them is removed
        // on every update, even if the new list contains it.
        newAllKeys.apply {
            // Excluding these fixed ids from the keys to keep
            remove(9619)
            remove(298)
            remove(325)
            remove(18877)
        }

        // Removing every OldKeys that are not in NewKeys
        val oldKeys = currentMarkers.keys

        // Nothing is cached yet, so there is nothing to compare.
        if (oldKeys.isEmpty()) return

        // Example: cached {1, 2, 3} and new {2, 4} give {1, 3} to remove. Id 4 is added later by
        // the caller.
        val keysRemoved = oldKeys - newAllKeys

        // Will contain true if one of the key is the currentSelectedMarker id
        var hasADeletedMarkerTheCurrentSelectedMarker = false

        // Each removed marker is taken out of the cache before it is removed from the map, so
        // later lookups cannot return it.
        keysRemoved.forEach { currKeyRemoved ->
            currentMarkers.remove(currKeyRemoved)?.let { markerToRemove ->
                // Check if the ID of the marker is equal to the currentSelectedMarker
                // If Yes we will reset the currentSelectedMarker to Null
                if (markerToRemove.id == currentSelectedMarker?.id) hasADeletedMarkerTheCurrentSelectedMarker = true

                markerToRemove.remove()
            }
        }

        // If one marker which got deleted is the currentSelectedMarker, you then need to delete the currentSelectedMarker
        if (hasADeletedMarkerTheCurrentSelectedMarker) {
            // Hides the reference and drops its tag so nothing reads a stale item through
            // currentSelectedMarker.
            currentSelectedMarker?.setVisible(false)
            currentSelectedMarker?.tag = null
            currentSelectedMarker = null
        }
    }

    /**
     * Scales are passed to the vector and bitmap animation helpers, and sizes are in dp and
     * converted to px where used. MARKER_VECTOR_BIG_SCALE is the only public one.
     */
    companion object {
        private const val MARKER_VECTOR_NORMAL_SCALE = 0.45f

        const val MARKER_VECTOR_BIG_SCALE = 0.6f

        private const val MARKER_BIG_SIZE_IN_DP = 48

        private const val MARKER_NORMAL_SIZE_IN_DP = 36
    }
}
