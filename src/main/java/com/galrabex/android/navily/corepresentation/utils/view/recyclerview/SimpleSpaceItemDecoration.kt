package com.galrabex.android.navily.corepresentation.utils.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A simple decoration which adds space between items in RecyclerView
 * @param pSpace Space to be inserted between items
 * @param pOrientation Orientation of the items in the parent
 * @param pHackForFirstPosition If true will make the space before the first item as well.
 * @param pDoubleSpace If true will put the space on both sides of every item
 */
class SimpleSpaceItemDecoration(pSpace: Int, pOrientation: Int = VERTICAL, pHackForFirstPosition: Boolean = true, pDoubleSpace: Boolean = false) :
    RecyclerView.ItemDecoration() {
    private var space: Int = pSpace
    private var orientation: Int = pOrientation
    private var hackForFirstPosition: Boolean = pHackForFirstPosition
    private var doubleSpace: Boolean = pDoubleSpace

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each item gets space on both sides, so neighbours end up 2 × space apart (space 8 gives
        // 16 between items and 8 at each edge). hackForFirstPosition is ignored in this mode.
        if (doubleSpace) {
            if (orientation == VERTICAL) {
                outRect.top = space
                outRect.bottom = space
            } else {
                outRect.left = space
                outRect.right = space
            }
        } else {
            // Space goes only after each item. The first item gets leading space only through
            // hackForFirstPosition.
            if (orientation == VERTICAL) {
                outRect.bottom = space
            } else {
                outRect.right = space
            }
            if (hackForFirstPosition) {
                // This is null when the RecyclerView has no layout manager, and then no leading
                // space is added.
                val pos = parent.layoutManager?.getPosition(view)
                if (pos != null && pos == 0) {
                    if (orientation == VERTICAL) outRect.top = space else outRect.left = space
                }
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

}
