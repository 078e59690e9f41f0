/*
 * Smooth scrolling runs at a speed scaled by a constant factor, while normal layout and instant
 * scrolls work as in LinearLayoutManager. Each smoothScrollToPosition builds a
 * LinearSmoothScroller that takes its direction from this layout manager. The scroller multiplies
 * the default time per pixel by factor, then scrolls to the requested position.
 */
package com.galrabex.android.navily.chat.create

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class VariableScrollSpeedLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    val factor: Float = 1f
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // The qualified call is needed because the anonymous scroller has its own method
                // with the same name.
                return this@VariableScrollSpeedLinearLayoutManager.computeScrollVectorForPosition(
                    targetPosition
                )
            }

            // Scales the time spent per pixel: a factor above 1 scrolls slower, below 1 faster
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val calculateSpeedPerPixel = super.calculateSpeedPerPixel(displayMetrics)
                // With factor 2 each pixel takes twice the default time, so the same distance
                // takes twice as long.
                return calculateSpeedPerPixel * factor
            }
        }
        // The target must be set before startSmoothScroll, which uses it to find the view to
        // scroll to.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

}
