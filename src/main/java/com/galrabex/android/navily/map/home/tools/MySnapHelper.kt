/*
 * A LinearSnapHelper with the same fling scroller layout as MyPagerSnapHelper but a slower 100 ms
 * per inch and a 200 ms cap per scroll, so a fling ends with a short snap onto an item.
 */
package com.galrabex.android.navily.map.home.tools

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MySnapHelper(private val context: Context) : LinearSnapHelper() {
    private val MILLISECONDS_PER_INCH = 100f
    private val MAX_SCROLL_ON_FLING_DURATION = 200 // ms

    override fun createScroller(layoutManager: RecyclerView.LayoutManager?): LinearSmoothScroller? {

        var smoothScroller: LinearSmoothScroller? = null

        // Null, not a scroller, is returned for layout managers that can't report a scroll
        // direction.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return null
        } else

            smoothScroller = object : LinearSmoothScroller(context) {
                override fun onTargetFound(
                    targetView: View,
                    state: RecyclerView.State,
                    action: Action
                ) {
                    // snapDistances!! assumes the helper can measure the target. dx and dy move
                    // the target to its snap position, and the action is updated only when the
                    // computed time is positive.
                    val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                    val dx = snapDistances!![0]
                    val dy = snapDistances[1]
                    val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // At 420 dpi this is about 0.238 ms per pixel, so 840 px reaches the 200 ms
                    // cap exactly and any longer scroll is clamped to it.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }

                override fun calculateTimeForScrolling(dx: Int): Int {
                    val calculatedTimeForScrolling = super.calculateTimeForScrolling(dx)
                    return Math.min(MAX_SCROLL_ON_FLING_DURATION, calculatedTimeForScrolling)
                }
            }
        return smoothScroller
    }
}
