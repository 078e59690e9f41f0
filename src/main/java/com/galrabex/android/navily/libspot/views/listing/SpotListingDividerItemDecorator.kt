/*
 * Draws a divider drawable under every visible RecyclerView child except the last, spanning the
 * parent's width inside its horizontal padding. The drawable is loaded from the constructor's
 * resource id on the first draw and reused afterwards.
 */
package com.galrabex.android.navily.libspot.views.listing

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Add drawable divider to RecyclerView
 */
class SpotListingDividerItemDecorator(private val dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Stays null until the first onDraw and is cached from then on.
     */
    var divider: Drawable? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (divider == null) {
            divider = ContextCompat.getDrawable(parent.context, dividerRes)
        }

        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Stopping one short of childCount keeps a divider from being drawn below the last visible
        // child.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            // The divider starts below the child's bottom margin and takes the drawable's
            // intrinsic height. For example, a child ending at 120 px with no bottom margin and a
            // drawable 2 px high gets bounds from 120 to 122.
            val dividerBottom = dividerTop + divider!!.getIntrinsicHeight()

            divider!!.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider!!.draw(canvas)
        }
    }
}
