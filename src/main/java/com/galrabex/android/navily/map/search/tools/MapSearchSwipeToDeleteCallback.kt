/*
 * Lets an ItemTouchHelper swipe rows of one layout to the left and hands the swiped adapter
 * position to a listener, which does the deleting; dragging is turned off both by the zero drag
 * flags and by onMove.
 */
package com.galrabex.android.navily.map.search.tools

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.map.R

/**
 * Swipe left on a historic place row to delete it from the search historic. Other rows don't
 * swipe.
 */
class MapSearchSwipeToDeleteCallback(
    private val listener: OnMapSearchItemDeletedListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface OnMapSearchItemDeletedListener {
        fun onMapSearchItemDeleted(position: Int)
    }

    /**
     * The view type is compared with a layout id, so the adapter must return layout ids as view
     * types; any other row gets 0 and cannot be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemViewType == R.layout.map_search_place_historic_item) ItemTouchHelper.LEFT else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The holder may already be detached from the adapter, in which case the position is
        // NO_POSITION and nothing is reported.
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) listener.onMapSearchItemDeleted(position)
    }
}
