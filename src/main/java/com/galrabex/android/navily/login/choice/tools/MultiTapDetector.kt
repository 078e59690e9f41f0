package com.galrabex.android.navily.login.choice.tools

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Counts quick successive taps on [view]: each tap that ends within the double-tap timeout of the
 * previous one adds to the count, a slower one starts again at 1. [onTap] gets the count and
 * whether the finger was lifted inside the view.
 */
class MultiTapDetector(view: View, private val onTap: (tapCount: Int, inside: Boolean) -> Unit) {
    private var tapCount = 0
    private var lastTapTime = 0L

    init {
        @SuppressLint("ClickableViewAccessibility")
        view.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val time = event.eventTime
                tapCount = if (time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) tapCount + 1 else 1
                lastTapTime = time
                val inside = event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
                onTap(tapCount, inside)
            }
            true
        }
    }
}
