/*
 * A seek bar that reports a still tap near its thumb to onThumbClickListener instead of treating
 * it as a seek. onTouchEvent records where the finger went down and marks a drag once it moves
 * past the system touch slop. On release it checks whether the gesture stayed still and ended
 * within thumbTouchAreaRadius of the thumb centre, and only that release is kept from the base
 * class's handling.
 */
package com.galrabex.android.navily.map.filter.draught

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatSeekBar
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import kotlin.math.abs

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatSeekBar(
    context,
    attrs,
    defStyleAttr
) {
    private var moving: Boolean = false
    private var touchDownX: Float = 0f
    /**
     * Distance in pixels the finger may travel before the gesture counts as a drag.
     */
    private var scaledTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Half-width of the tap zone around the thumb, 34 dp converted to pixels.
     */
    private var thumbTouchAreaRadius: Int = 34.dpToPx

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled)
            return false

        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> touchDownX = event.x
            // moving stays true until the gesture ends, so coming back inside the slop does not
            // turn a drag into a tap.
            MotionEvent.ACTION_MOVE -> if (abs(event.x - touchDownX) > scaledTouchSlop) moving = true
            MotionEvent.ACTION_CANCEL -> moving = false
            MotionEvent.ACTION_UP -> {
                // Thumb bounds are measured from the track start, so paddingStart shifts them into
                // view coordinates: a centre of 100, a radius of 90 px and a padding of 16 accept
                // x from 26 to 206.
                val thumbRect = thumb.bounds
                val thumbCenterX = thumbRect.centerX()
                // A tap near the thumb (without dragging) is reported as a thumb click instead of a seek
                if (!moving &&
                    event.x >= (thumbCenterX - thumbTouchAreaRadius + paddingStart) &&
                    event.x <= (thumbCenterX + thumbTouchAreaRadius + paddingStart)
                ) {
                    moving = false
                    onThumbClickListener?.onThumbClick()
                    // Returning false without calling super keeps this release away from the base
                    // class's touch handling.
                    return false
                } else {
                    moving = false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    var onThumbClickListener: OnThumbClickListener? = null

    interface OnThumbClickListener {
        fun onThumbClick()
    }

}
