/*
 * Provides data-binding adapters for a TextView's side drawables and for view visibility. The
 * drawable adapter picks one drawable per side, optionally tints it, redraws it into a square
 * bitmap of the requested size and installs the result. The visibility adapter passes a Boolean
 * and an optional animation flag to visibleOrGone.
 */
package com.galrabex.android.navily.login.databinding

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone

@BindingAdapter(value = ["compoundDrawableSize", "compoundDrawableTint", "android:drawableLeft", "android:drawableStart", "android:drawableRight", "android:drawableEnd"], requireAll = false)
fun TextView.setCompoundDrawableSize(
    compoundDrawableSize: Float,
    compoundDrawableTint: Int?,
    drawableLeft: Drawable?,
    drawableStart: Drawable?,
    drawableRight: Drawable?,
    drawableEnd: Drawable?
) {
    // The float is truncated, so 24.7 becomes a 24-pixel bitmap. The size must be positive
    // whenever a drawable is bound, because createBitmap rejects a zero size.
    val drawableSize = compoundDrawableSize.toInt()
    // If both are bound, drawableLeft wins over drawableStart; drawableRight likewise wins over
    // drawableEnd.
    val left = drawableLeft ?: drawableStart
    val right = drawableRight ?: drawableEnd

    val leftValue = left?.tintAndResize(resources, compoundDrawableTint, drawableSize)
    val rightValue = right?.tintAndResize(resources, compoundDrawableTint, drawableSize)

    // Top and bottom are passed as null, so any existing top or bottom drawables are cleared.
    setCompoundDrawablesWithIntrinsicBounds(leftValue, null, rightValue, null)
}

private fun Drawable.tintAndResize(res: Resources, color: Int?, wantedSize: Int): Drawable{
    val d = if (color != null) {
        // Wrapping and mutating gives this view its own tint state, so drawables sharing the same
        // constant state are not tinted too.
        DrawableCompat.wrap(this).mutate().also {
            DrawableCompat.setTint(it, color)
        }
    } else {
        this
    }
    val bitmap = Bitmap.createBitmap(wantedSize, wantedSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds fill the whole square, so a non-square drawable is stretched to wantedSize by
    // wantedSize.
    d.setBounds(0, 0, canvas.width, canvas.height)
    d.draw(canvas)
    return BitmapDrawable(res, bitmap)
}

/**
 * Sets view's visibility value and whether the visibility should be animated or not
 */
@BindingAdapter(value = ["android:visibility", "animateVisibilityChange"], requireAll = false)
fun View.setVisibility(value: Boolean, animateVisibilityChange: Boolean? = false) {
    // A missing animateVisibilityChange binding is treated as false.
    visibleOrGone(value, animateVisibilityChange ?: false)
}
