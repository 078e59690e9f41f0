/*
 * Keeps Google Map markers in step with a list of users and animates the marker of the selected
 * user. updateSearchResultsOnMap first drops markers whose user id is no longer listed, then
 * refreshes or creates one marker per user. Marker bitmaps come from getAvatarBitmapForUser, which
 * either returns a placeholder or alert icon at once or loads the avatar with Glide and answers
 * later through the handler. usersMarkers and currentSelectedMarker are the shared state. Markers
 * enter usersMarkers only once their bitmap is ready. Selection is tracked through the User stored
 * in each marker's tag.
 */
package com.galrabex.android.navily.map.home.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import com.galrabex.android.navily.map.home.tools.getBitmapFromVector
import com.galrabex.android.navily.map.tools.toLatLng
import com.galrabex.android.navily.model.User
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.min

class SearchUsersMapDrawingHelper : ISearchResultsMapDrawing<User> {

    companion object {
        /**
         * In dp
         */
        private const val MARKER_NORMAL_SIZE_IN_DP = 36
        /**
         * In dp
         */
        private const val MARKER_BIG_SIZE_IN_DP = 48

        /**
         * Vector scales passed to getBitmapFromVector, and the start and end scales of
         * animateBitmapDescriptor.
         */
        private const val MARKER_VECTOR_NORMAL_SCALE = 0.45f
        const val MARKER_VECTOR_BIG_SCALE = 0.6f

        /**
         * Border colour parsed with Color.parseColor for loaded avatars of users in alert.
         */
        const val BORDER_COLOR_ALERT = "#80FC6358"
    }

    /**
     * Set by addUserMarker and selectItemIfPossible. Cleared by unselectCurrentItem and by removal
     * of its marker.
     */
    private var currentSelectedMarker: Marker? = null
    /**
     * Keyed by user id. It is the only registry of drawn markers and is used to skip duplicate
     * adds.
     */
    private val usersMarkers = hashMapOf<Int, Marker>()
    /**
     * The no-argument Handler binds to the looper of the thread that creates this helper, so
     * posted callbacks run there.
     */
    private val handler = Handler()

    override fun updateSearchResultsOnMap(
        context: Context,
        googleMap: GoogleMap?,
        items: List<User>,
        selectedData: User?
    ) {
        // Runs before the null-map check, so stale markers are removed even without a map.
        // Example: keys {1,2,3} with item ids {2,4} removes the markers for 1 and 3.
        usersMarkers.removeMarkersNotNeededAnymore(items.map { it.id }.toHashSet())

        if (googleMap == null) return

        // Built once per update and shared by every user not in alert.
        val userPositionMarker = getBitmapFromVector(
            context,
            R.drawable.profile_picture_placeholder,
            MARKER_VECTOR_NORMAL_SCALE
        ).toUserBitmapWithBorder(context)

        // Lazy, so the alert icon is only built if some user in alert actually needs a bitmap.
        val userPositionMarkerAlert = lazy {
            getBitmapFromVector(
                context,
                com.galrabex.android.navily.map.R.drawable.ic_alert_80dp,
                MARKER_VECTOR_NORMAL_SCALE
            )
        }

        for (user in items) {
            // A user without a coordinate gets no new marker, but an existing marker for that id
            // is kept in place because the id is still listed.
            if (user.coordinate == null) continue

            val marker = usersMarkers.get(user.id)
            if (marker != null) {
                // The icon is redrawn only when the alert flag differs from the User stored in the
                // tag, so other avatar changes do not refresh it. A null tag compares as different
                // and forces a redraw.
                if ((marker.tag as? User)?.inAlert != user.inAlert) {
                    // update marker UI
                    getMarkerBitmap(
                        context,
                        userPositionMarker,
                        userPositionMarkerAlert,
                        user
                    ) { bitmap ->
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                }

                // Storing the new User lets the next update compare against it, and lets selection
                // and animations read it.
                marker.tag = user
                marker.position = user.coordinate!!.toLatLng()
            } else {
                // The bitmap may arrive asynchronously, so two quick updates can both request one
                // for the same user before either marker is added; addUserMarker guards against
                // that.
                getMarkerBitmap(
                    context,
                    userPositionMarker,
                    userPositionMarkerAlert,
                    user
                ) { bitmap ->
                    addUserMarker(
                        googleMap,
                        selectedData,
                        context,
                        user,
                        bitmap
                    )
                }
            }
        }
    }

    /**
     * user is the selected data of the update and newUser is the user being drawn. Requires
     * newUser.coordinate to be non-null.
     */
    private fun addUserMarker(
        map: GoogleMap,
        user: User?,
        context: Context,
        newUser: User,
        bitmap: Bitmap
    ) {
        // Check to prevent add series of same marker
        if (usersMarkers[newUser.id] != null) return
        map.addMarker(
            MarkerOptions()
                .position(newUser.coordinate!!.toLatLng())
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                )
        )?.let { marker ->
            marker.tag = newUser
            usersMarkers[newUser.id] = marker
            // A marker created for the selected user becomes the selection immediately and is
            // enlarged.
            if (user?.id == newUser.id) {
                currentSelectedMarker = marker
                animateUpMarker(context, marker)
            }
        }
    }

    /**
     * Get the correct marker (alert or no alert bitmap)
     */
    private fun getMarkerBitmap(
        context: Context,
        userPositionMarker: Bitmap,
        userPositionMarkerAlert: Lazy<Bitmap>,
        user: User,
        callback: (Bitmap) -> Unit
    ) {
        // Users in alert never load their avatar at normal size. They get the lazily built alert
        // icon, which has no border. Because a bitmap is always passed, the null supplier is never
        // called.
        val forcePlaceHolder = user.inAlert
        getAvatarBitmapForUser(
            context,
            user,
            if (forcePlaceHolder) userPositionMarkerAlert.value else userPositionMarker,
            null,
            sizeInPx = MARKER_NORMAL_SIZE_IN_DP.dpToPx,
            forcePlaceholder = forcePlaceHolder,
            callback = callback
        )
    }

    /**
     * Throws if the coordinate is null. Does nothing when no marker exists for the id.
     */
    fun updateUserPosition(user: User) {
        val position = user.coordinate!!.toLatLng()
        usersMarkers[user.id]?.apply {
            this.position = position
        }
    }

    override fun getMarker(item: User): Marker? {
        return usersMarkers[item.id]
    }

    override fun animateDownMarker(context: Context, marker: Marker) {
        // Requires the tag to be a User; a null tag would make this cast throw.
        val user = marker.tag as User

        getAvatarBitmapForUser(
            context,
            user,
            null,
            {
                // Only the else branch gets the border: users in alert fall back to the bare alert
                // icon at big scale.
                if (user.inAlert) getBitmapFromVector(context, R.drawable.ic_alert_80dp, MARKER_VECTOR_BIG_SCALE)
                else getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_BIG_SCALE)
                    .toUserBitmapWithBorder(context)
            },
            MARKER_BIG_SIZE_IN_DP.dpToPx,
            forcePlaceholder = user.inAlert
        ) { bitmap ->
            handler.post {
                // The bitmap is requested at the big size and animated from the big to the normal
                // scale. Posting makes even the synchronous placeholder path run later on the
                // handler thread.
                animateBitmapDescriptor(
                    marker,
                    bitmap,
                    fromScale = MARKER_VECTOR_BIG_SCALE,
                    toScale = MARKER_VECTOR_NORMAL_SCALE,
                    false
                )
            }
        }
    }

    override fun animateUpMarker(context: Context, marker: Marker) {
        val user = marker.tag as User

        // Without forcePlaceholder, users in alert have their avatar loaded here, with the alert
        // border colour. The fallback is always the normal placeholder.
        getAvatarBitmapForUser(
            context,
            user,
            null,
            {
                getBitmapFromVector(context, R.drawable.profile_picture_placeholder, MARKER_VECTOR_BIG_SCALE)
                    .toUserBitmapWithBorder(context)
            },
            MARKER_BIG_SIZE_IN_DP.dpToPx
        ) { bitmap ->
            animateBitmapDescriptor(
                marker,
                bitmap,
                fromScale = MARKER_VECTOR_NORMAL_SCALE,
                toScale = MARKER_VECTOR_BIG_SCALE,
                false
            )
        }
    }

    override fun isItemSelected(item: User): Boolean {
        // Compares ids through the tag, so it is false when nothing is selected or the tag was
        // cleared.
        return (currentSelectedMarker?.tag as? User)?.id == item.id
    }

    override fun unselectCurrentItem(context: Context) {
        // Shrinks the marker before dropping the reference, because animateDownMarker needs the
        // marker.
        currentSelectedMarker?.let { marker ->
            animateDownMarker(context, marker)
        }
        currentSelectedMarker = null
    }

    override fun selectItemIfPossible(context: Context, item: User) {
        val marker = getMarker(item)
        // A marker can be missing while its bitmap is still loading. The selection is then
        // cleared, and the previously selected marker is not shrunk here.
        if (marker == null) {
            currentSelectedMarker = null
            return
        }

        animateUpMarker(context, marker)
        currentSelectedMarker = marker
    }

    private fun HashMap<Int, Marker>.removeMarkersNotNeededAnymore(newAllKeys: Set<Int>) {
        val currentMarkers = this
        if (currentMarkers.keys.isEmpty()) return
        // Set difference of current keys minus the new ids.
        val idToRemove = currentMarkers.keys.minus(newAllKeys)

        var selectedRemoved = false
        for (idMarker in idToRemove) {
            val markerToRemove = currentMarkers.remove(idMarker) ?: continue
            // Compares the map library's marker ids to spot removal of the selected marker.
            if (markerToRemove.id == currentSelectedMarker?.id) selectedRemoved = true

            markerToRemove.remove()
        }

        // Hides the selected marker, clears its tag and drops the reference, so isItemSelected
        // returns false afterwards.
        if (selectedRemoved) {
            currentSelectedMarker?.isVisible = false
            currentSelectedMarker?.tag = null
            currentSelectedMarker = null
        }
    }

    private fun createBitmapWithBorder(
        bm: Bitmap,
        borderSize: Float,
        borderColor: Int = Color.WHITE,
        context: Context
    ): Bitmap {
        // Strokes a circle centred on the bitmap with radius equal to half the smaller side minus
        // half the border (integer halving). Example: 100x80 with border 6 gives radius 40 - 3 =
        // 37, so the stroke covers 34 to 40 and meets the edge.
        val x = bm.width / 2f
        val y = bm.height / 2f
        val radius = min(x, y)

        val output = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)

        val paint = Paint()
        val canvas = Canvas(output)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        canvas.drawBitmap(bm, 0F, 0F, paint)

        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderSize

        canvas.drawCircle(x, y, radius - borderSize.toInt() / 2, paint)

        return output
    }

    /**
     * Create border from the Bitmap and set the final Bitmap circular
     */
    fun Bitmap.toUserBitmapWithBorder(
        context: Context,
        borderColor: Int = Color.parseColor("#60000000")
    ): Bitmap {
        // Adds a 3dp border, then clips the result to a circle through a circular
        // RoundedBitmapDrawable.
        val roundedBitmap = RoundedBitmapDrawableFactory.create(
            context.resources,
            createBitmapWithBorder(
                this,
                borderSize = 3.dpToPx.toFloat(),
                borderColor = borderColor,
                context
            )
        )

        roundedBitmap.isCircular = true
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The bounds match the output size so the drawable fills the new bitmap exactly.
        roundedBitmap.setBounds(0, 0, width, height)
        roundedBitmap.draw(Canvas(output))
        return output
    }

    /**
     * Get the user avatar, cropped to a circle with a border
     */
    private fun getAvatarBitmapForUser(
        context: Context,
        user: User,
        bitmapPlaceHolder: Bitmap?,
        getBitmapPlaceholder: (() -> Bitmap)?,
        sizeInPx: Int,
        forcePlaceholder: Boolean = false,
        callback: (Bitmap) -> Unit
    ) {
        // The placeholder path answers synchronously on the caller's thread. It prefers the ready
        // bitmap over the supplier, and at least one of them must be non-null.
        if (user.avatar == null || forcePlaceholder) {
            callback(bitmapPlaceHolder ?: getBitmapPlaceholder!!())
            return
        }

        // Glide loads asynchronously, circle-crops the avatar and sizes it to sizeInPx. Results
        // are handled only in the listener, and the future returned by submit is not kept.
        Glide.with(context)
            .asBitmap()
            .load(user.avatar)
            .circleCrop()
            .override(sizeInPx)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure falls back to the placeholder on the handler thread.
                    handler.post {
                        callback(
                            bitmapPlaceHolder ?: getBitmapPlaceholder!!()
                        )
                    }
                    // Returning false leaves Glide's own handling of the result in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    handler.post {
                        // The already circle-cropped avatar gets a border coloured by alert state.
                        // A null resource falls back to the placeholder.
                        val bitmap = resource?.toUserBitmapWithBorder(
                            context,
                            borderColor = if (user.inAlert) Color.parseColor(BORDER_COLOR_ALERT)
                            else Color.parseColor("#60000000")
                        )
                        callback(
                            bitmap ?: bitmapPlaceHolder ?: getBitmapPlaceholder!!()
                        )
                    }
                    return false
                }
            })
            .submit()
    }
}
