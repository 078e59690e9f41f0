/*
 * A LinearLayoutManager that scales each attached child by how far its center lies from the middle
 * of the list along the layout orientation. After every scroll and every completed layout it sets
 * scaleX and scaleY on all children, so an item at the center draws at full size and one far from
 * it at 92%.
 */
package com.galrabex.android.navily.map.home.tools

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {

    /**
     * Fraction taken off the scale at full distance: 0.08 gives a smallest scale of 0.92.
     */
    private val mShrinkAmount = 0.08f
    /**
     * Share of half the list length over which the scale falls; any child farther out stays at the
     * smallest scale.
     */
    private val mShrinkDistance = 0.9f

    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
        : super(context, orientation, reverseLayout)

    /**
     * Scrolls only in vertical mode and returns 0 otherwise; children are rescaled after the
     * offset has been applied, so the scale matches the new positions.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        if (orientation == VERTICAL) {
            super.scrollVerticallyBy(dy, recycler, state).also {
                forceChildrenScale()
            }
        } else 0

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state).also {
                forceChildrenScale()
            }
        } else 0

    /**
     * Rescaling here also scales the first laid-out frame, before any scroll happens.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        forceChildrenScale()
    }

    fun forceChildrenScale() {
        //Center of the visible list
        if (orientation == HORIZONTAL) {
            val listHalf = width / 2f
            val offsetDistanceChange = listHalf * mShrinkDistance
            val scaleChangeDiff = 1 - mShrinkAmount

            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child: View = getChildAt(i)!!
                    // Midpoint of the decorated left and right edges, not the start.
                    val childStart = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    val offset = Math.abs(listHalf - childStart)

                    val currScaleDownAmountX = min(offsetDistanceChange, offset)
                    // Linear from 1 at the center down to 0.92 at the capped distance. With width
                    // 1000 the half is 500 and the cap is 450: a center at 275 gives offset 225
                    // and scale 0.96, and a center at 0 is capped to 450 and gets 0.92.
                    val scaleX = ((scaleChangeDiff - 1) * (currScaleDownAmountX - 0)
                            / (offsetDistanceChange - 0) + 1)
                    child.scaleX = scaleX
                    child.scaleY = scaleX
                }
            }
        } else {
            // Same computation on the vertical axis, using height and the top and bottom edges.
            val listHalf = height / 2f
            val offsetDistanceChange = listHalf * mShrinkDistance
            val scaleChangeDiff = 1 - mShrinkAmount

            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child: View = getChildAt(i)!!
                    val childStart = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    val offset = Math.abs(listHalf - childStart)

                    val currScaleDownAmountY = min(offsetDistanceChange, offset)
                    val scaleY = ((scaleChangeDiff - 1) * (currScaleDownAmountY - 0)
                            / (offsetDistanceChange - 0) + 1)
                    child.scaleX = scaleY
                    child.scaleY = scaleY
                }
            }
        }
    }
}
