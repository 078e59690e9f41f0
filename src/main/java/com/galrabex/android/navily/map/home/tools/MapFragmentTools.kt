/*
 * Helpers for the map screen that render vector drawables into bitmaps, animate a marker icon
 * between two scales, format counts for data binding, fetch one user location and measure
 * distances. animateBitmapDescriptorFromVector renders the drawable once at the larger scale and
 * passes it to animateBitmapDescriptor, which redraws it into one reused bitmap on every frame.
 * The location and distance helpers report only through the callbacks they are given or the value
 * they return.
 */
package com.galrabex.android.navily.map.home.tools

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.location.Location
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galrabex.android.navily.coreerrormanager.LocationServiceDisabledError
import com.galrabex.android.navily.coreerrormanager.NoUserLocationError
import com.galrabex.android.navily.corepresentation.extensions.isLocationEnabled
import com.galrabex.android.navily.model.LocationCoordinate
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

import kotlin.math.max

/**
 * The bitmap size is the intrinsic size times scaleRatio, truncated to whole pixels, so 48x48 at
 * 1.5 gives 72x72; a size that truncates to 0 makes createBitmap throw.
 */
fun getBitmapFromVector(context: Context, @DrawableRes vectorResId: Int, scaleRatio: Float = 1F): Bitmap {
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
    vectorDrawable.setBounds(
        0,
        0,
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt(),
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt()
    )
    val bitmap = Bitmap.createBitmap(
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt(),
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return bitmap
}

/**
 * Counts under 1000 are shown as they are, and larger ones in thousands with one decimal: 999
 * gives "999" and 15678 gives "15.7K". format uses the default locale, so the decimal separator
 * may be a comma.
 */
@BindingAdapter("setInt")
fun setIntValue(textView: TextView, num: Int) {
    if (num < 1000) {
        textView.text = num.toString()
    } else {
        val intString = "%.1f".format((num.toFloat() / 1000))
        textView.text = "${intString}K"
    }


}

/**
 * The bounds are half the bitmap size, so the drawable fills only the top-left quarter of a
 * transparent full-size bitmap; an 80x80 drawable at scale 1 is drawn 40x40 inside an 80x80
 * bitmap.
 */
fun getBitmapFromShopVector(context: Context, @DrawableRes vectorResId: Int, scaleRatio: Float = 1F): Bitmap {
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
    vectorDrawable.setBounds(
        0,
        0,
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt() / 2,
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt() / 2
    )
    val bitmap = Bitmap.createBitmap(
        (vectorDrawable.intrinsicWidth * scaleRatio).toInt(),
        (vectorDrawable.intrinsicHeight * scaleRatio).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return bitmap
}

fun getBitmapDescriptorFromVector(
    context: Context,
    @DrawableRes vectorResId: Int,
    scaleRatio: Float = 1F
): BitmapDescriptor {
    val bitmap = getBitmapFromVector(context, vectorResId, scaleRatio)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Animate [marker] BitmapDescriptor from [fromScale] to [toScale] if the [vectorResId]
 *  or the [bitmapImage] (one of them must be defined)
 */
fun animateBitmapDescriptorFromVector(
    context: Context,
    marker: Marker,
    @DrawableRes vectorResId: Int?,
    fromScale: Float,
    toScale: Float,
    bitmapImage: Bitmap? = null
): Animator {
    // Rendering at the larger scale makes the bitmap the biggest frame, so each frame only shrinks
    // it. When vectorResId is null, bitmapImage must be non-null.
    val bitmap = if (vectorResId != null) getBitmapFromVector(context, vectorResId, max(fromScale, toScale)) else bitmapImage!!
    return animateBitmapDescriptor(marker, bitmap, fromScale, toScale)
}

/**
 * Animate [marker] BitmapDescriptor from [fromScale] to [toScale] using a [matrix]
 */
fun animateBitmapDescriptor(
    marker: Marker,
    bitmap: Bitmap,
    fromScale: Float,
    toScale: Float,
    anchorBottom: Boolean = true
): Animator {
    // The bitmap is taken as the size at the larger end scale. Going from 1 to 2 on a 100x100
    // bitmap gives scale 2, with sizes running from 50x50 to 100x100. Going from 2 to 1 gives
    // scale 0.5, with sizes from 100x100 to 50x50.
    val fromIsLarger = max(fromScale, toScale) == fromScale
    val scale = toScale / fromScale
    val originalBitmapWidth = bitmap.width.toFloat()
    val originalBitmapHeight = bitmap.height.toFloat()
    val initialBitmapWidth = if (fromIsLarger) originalBitmapWidth else originalBitmapWidth / scale
    val initialBitmapHeight = if (fromIsLarger) originalBitmapHeight else originalBitmapHeight / scale
    val finalBitmapWidth = if (fromIsLarger) originalBitmapWidth * scale else originalBitmapWidth
    val finalBitmapHeight = if (fromIsLarger) originalBitmapHeight * scale else originalBitmapHeight
    val widthDiff = finalBitmapWidth - initialBitmapWidth
    val heightDiff = finalBitmapHeight - initialBitmapHeight
    val matrix = Matrix()
    val animator = ValueAnimator.ofFloat(0F, 1f).apply {
        duration = 160L
        interpolator = AccelerateDecelerateInterpolator()
    }
    val newBitmap = Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(newBitmap)
    animator.addUpdateListener { animation ->
        if (!marker.isVisible || marker.tag == null) {
            animator.cancel()
        } else {
            val fraction = animation.animatedValue as Float
            val bmNewWidth = initialBitmapWidth + (widthDiff * fraction)
            // Halfway through the 50-to-100 example, bmNewWidth is 75 and bmRatio is 0.75.
            val bmRatio = bmNewWidth / originalBitmapWidth
            // 1) Translate to center on the horizontal axis
            val dx = (originalBitmapWidth - bmNewWidth) / 2f

            // 2) Translate to adjust the vertical position.
            val bmNewHeight = initialBitmapHeight + (heightDiff * fraction)
            // With anchorBottom, dy is the whole height gap (25 px in the example), which keeps
            // the image's bottom edge fixed. Otherwise dy is half the gap and the image stays
            // vertically centered.
            val anchor = if (anchorBottom) 1f else 2f
            val dy = (originalBitmapHeight - bmNewHeight) / anchor
            // Because preScale follows setTranslate, the bitmap is scaled first and then shifted
            // by dx and dy in output pixels.
            matrix.setTranslate(dx, dy)

            // 3) Scale to increase the size by the zoom ratio
            matrix.preScale(bmRatio, bmRatio)
            // MULTIPLY with a transparent color zeroes every pixel. This clears the last frame so
            // that a smaller frame isn't drawn over the leftovers of a larger one.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)
            canvas.drawBitmap(bitmap, matrix, null)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(newBitmap))
        }
    }
    animator.start()
    return animator
}

/**
 * Requests one high-accuracy fix delivered on the main looper. If the provider reports location as
 * unavailable, or passes null availability, updates are removed and onError gets
 * NoUserLocationError when location services are on, else LocationServiceDisabledError.
 */
fun centerOnUserLocation(
    fusedLocationProviderClient: FusedLocationProviderClient,
    onLocationResult: (location: Location?) -> Unit,
    onError: (error: Throwable) -> Unit
) {
    val request = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1 // Only one update is needed.
        // The provider may hold the fix back for up to 10000 ms so it can be batched.
        maxWaitTime = 10000
    }


    fusedLocationProviderClient.requestLocationUpdates(
        request,
        object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                if (locationAvailability?.isLocationAvailable != true) {
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    if (fusedLocationProviderClient.applicationContext.isLocationEnabled()) onError.invoke(NoUserLocationError())
                    else onError.invoke(LocationServiceDisabledError())
                }
            }

            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result or a missing lastLocation is still passed on to the callback as
                // null.
                val updatedLocation: Location? = locationResult?.lastLocation

                onLocationResult.invoke(updatedLocation)
            }
        },
        Looper.getMainLooper()
    )


}


/**
 * Returns the distance in meters; the second array slot receives the initial bearing, which is not
 * used.
 */
fun getDistanceBetween(
    startPosition: LocationCoordinate,
    endPosition: LocationCoordinate
): Float {
    val results = FloatArray(2)
    Location.distanceBetween(
        startPosition.latitude,
        startPosition.longitude,
        endPosition.latitude,
        endPosition.longitude,
        results
    )

    return results[0]
}
