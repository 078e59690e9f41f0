/*
 * Feeds SpotListing rows to a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one using DiffCallback. getItem is made public and nullable so callers such
 * as the popup's click listener can look up a row by position. getItemViewType returns the row's
 * layout resource itself, which onCreateViewHolder then inflates directly.
 */
package com.galrabex.android.navily.libspot.views.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.libspot.R

class FavoriteListingsAdapter : ListAdapter<SpotListing, FavoriteListingViewHolder>(DiffCallback()) {

    /**
     * Any exception from the lookup, such as an out-of-range position, is swallowed and turned
     * into null, so every caller must handle a missing item.
     */
    public override fun getItem(position: Int): SpotListing? {
        return try {
            super.getItem(position)
        } catch (exception: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        //For null item because of discrepancy between getter and adapter items
        return if (getItem(position) != null) {
            R.layout.spot_listing_item_view_layout
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): FavoriteListingViewHolder {
        // viewType already holds the layout id chosen in getItemViewType, so no separate
        // type-to-layout mapping is needed.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return FavoriteListingViewHolder(v)
    }

    override fun onBindViewHolder(holder: FavoriteListingViewHolder, position: Int) {
        // A position with no item is left unbound and keeps whatever the recycled holder showed
        // before.
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<SpotListing>() {

        /**
         * Rows are matched by listing id, so a renamed listing or a changed heart state shows as
         * an update of the same row rather than a removal and insertion.
         */
        override fun areItemsTheSame(oldItem: SpotListing, newItem: SpotListing): Boolean {
            return oldItem.listing.id == newItem.listing.id
        }

        /**
         * Data class equality compares both the listing and isCurrentSpotInListing, so toggling
         * the heart alone triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: SpotListing, newItem: SpotListing): Boolean {
            return oldItem == newItem
        }
    }
}
