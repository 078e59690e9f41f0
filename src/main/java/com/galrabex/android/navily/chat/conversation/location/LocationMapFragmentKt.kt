/*
 * Renders a vector drawable resource into an ARGB_8888 bitmap, scaled by an optional ratio, and
 * wraps it as a Maps BitmapDescriptor for use as a marker icon; getBitmapDescriptorFromVector
 * simply hands the result of getBitmapFromVector to BitmapDescriptorFactory.
 */
@file:JvmName("LocationMapFragmentKt")

package com.galrabex.android.navily.chat.conversation.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun getBitmapFromVector(context: Context, vectorResId: Int, scaleRatio: Float = 1f): Bitmap {
    // The !! throws if the resource id resolves to no drawable.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
    // The bounds and the bitmap size both use the intrinsic size times scaleRatio, truncated to
    // Int; for example, 24×36 at 1.5 gives 36×54, and a result of 0 makes createBitmap throw.
    vectorDrawable.setBounds(0, 0, (vectorDrawable.intrinsicWidth * scaleRatio).toInt(), (vectorDrawable.intrinsicHeight * scaleRatio).toInt())
    val bitmap = Bitmap.createBitmap((vectorDrawable.intrinsicWidth * scaleRatio).toInt(), (vectorDrawable.intrinsicHeight * scaleRatio).toInt(), Bitmap.Config.ARGB_8888)
    // Drawing through a Canvas backed by the bitmap fills the bitmap within the bounds set above.
    vectorDrawable.draw(Canvas(bitmap))
    return bitmap
}

fun getBitmapDescriptorFromVector(context: Context, vectorResId: Int, scaleRatio: Float = 1f): BitmapDescriptor {
    return BitmapDescriptorFactory.fromBitmap(getBitmapFromVector(context, vectorResId, scaleRatio))
}
