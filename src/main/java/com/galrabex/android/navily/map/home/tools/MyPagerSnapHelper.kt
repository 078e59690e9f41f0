/*
 * A PagerSnapHelper whose fling scroller moves at 50 ms per inch of travel and caps each scroll at
 * 250 ms, so page snaps stay short however hard the list is flung.
 */
package com.galrabex.android.navily.map.home.tools

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MyPagerSnapHelper(private val context: Context) : PagerSnapHelper() {

    override fun createScroller(layoutManager: RecyclerView.LayoutManager?): LinearSmoothScroller? {


        // Layout managers that can't report a scroll direction get no custom scroller.
        return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            null
        } else object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {

                val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx: Int = snapDistances!![0]
                val dy: Int = snapDistances[1]
                // The deceleration time is derived from calculateTimeForScrolling, so the 250 ms
                // cap below bounds it as well. A zero time leaves the action unchanged.
                val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }

            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // This is milliseconds per pixel. At 420 dpi, 50/420 is about 0.119, so 1000 px
                // takes about 119 ms, and 3000 px would take 357 ms before the cap clamps it.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                return Math.min(MAX_SCROLL_ON_FLING_DURATION, super.calculateTimeForScrolling(dx))
            }

        }


    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 50f
        private const val MAX_SCROLL_ON_FLING_DURATION = 250 // ms
    }
}
