/*
 * Shows past search items through a data-binding RecyclerView adapter. getItem turns lookup
 * failures into null, getItemViewType maps that null to view type 0 and every real item to the
 * historic row layout, and onCreateViewHolder makes each row clickable. The diff callback matches
 * rows by id first and by full equality second.
 */
package com.galrabex.android.navily.map.search.data

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.model.SearchItem

class SearchHistoricAdapter : DataBindingAdapter<SearchItem>(SearchHistoricDiffCallback()) {

    // Positions without an item yield null instead of throwing
    public override fun getItem(position: Int) = try {
        super.getItem(position)
    } catch (throwable: Throwable) {
        null
    }

    /**
     * Calls the overridden getItem, so an out-of-range position yields 0 instead of an exception.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        null -> 0
        else -> R.layout.map_search_historic_item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<SearchItem> {

        return super.onCreateViewHolder(parent, viewType).apply {
            // Clickable, so the row shows its pressed state; the screen's item click listener
            // (ItemClickSupport) takes the tap once the row is attached.
            itemView.isClickable = true
        }
    }

    class SearchHistoricDiffCallback :
        DiffUtil.ItemCallback<SearchItem>() {
        /**
         * Rows with the same id count as the same row, so an item whose other fields change is
         * updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: SearchItem,
            newItem: SearchItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SearchItem,
            newItem: SearchItem
        ): Boolean {
            // Equality of the whole item decides whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
