/*
 * Shows the favorites home rows, which are listings and a create-new entry, and routes their
 * clicks to ItemListener. Each row kind maps to its own layout through getItemViewType.
 * onBindViewHolder wires click handlers after the base binding. DiffCallback matches listings by
 * id and treats the create-new entry as a single fixed row.
 */
package com.galrabex.android.navily.favorites.home

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.favorites.R
import com.galrabex.android.navily.model.Listing
import com.google.android.material.button.MaterialButton

class FavoritesHomeAdapter(
    private val itemListener: ItemListener
) : DataBindingAdapter<FavoritesHomeData>(DiffCallback()) {

    /**
     * The adapter calls these callbacks and leaves navigation to the implementer.
     */
    interface ItemListener {
        fun onListingClick(listing: Listing)
        fun onCreateNewListingClick()
    }

    // Returns null instead of throwing when the position is out of range
    override fun getItem(position: Int): FavoritesHomeData? {
        return try {
            super.getItem(position)
        } catch (e: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource id itself; an out-of-range position yields 0.
        return when (getItem(position)) {
            is FavoritesHomeData.ListingItem -> R.layout.favorites_home_listing_item
            FavoritesHomeData.CreateNewListingItem -> R.layout.favorites_home_create_listing_item
            null -> 0
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FavoritesHomeData>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // The create-new layout must contain emptyBT, because this lookup is not null-checked,
        // unlike seeDetailsBT below.
        if (item is FavoritesHomeData.CreateNewListingItem) {
            holder.itemView.findViewById<Button>(R.id.emptyBT).setOnClickListener {
                itemListener.onCreateNewListingClick()
            }
        }
        // The item read at bind time is captured, so a later click reports the row as it was last
        // bound.
        val listener = View.OnClickListener {
            when (item) {
                is FavoritesHomeData.ListingItem -> {
                    itemListener.onListingClick(item.listing)
                }
                is FavoritesHomeData.CreateNewListingItem -> {
                    itemListener.onCreateNewListingClick()
                }
                else -> null
            }
        }
        holder.itemView.setOnClickListener(listener)
        // The safe call lets layouts without seeDetailsBT skip this step; where the button exists,
        // it acts like tapping the row.
        holder.itemView.findViewById<MaterialButton>(R.id.seeDetailsBT)?.setOnClickListener(listener)
    }

    /**
     * For example, two ListingItems with the same listing id but edited names are the same item
     * with changed contents, so that row is rebound in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<FavoritesHomeData>() {
        override fun areItemsTheSame(oldItem: FavoritesHomeData, newItem: FavoritesHomeData): Boolean {
            return if (oldItem is FavoritesHomeData.ListingItem && newItem is FavoritesHomeData.ListingItem) {
                oldItem.listing.id == newItem.listing.id
            } else if (oldItem is FavoritesHomeData.CreateNewListingItem && newItem is FavoritesHomeData.CreateNewListingItem) {
                true
            } else {
                // When the two rows are of different kinds, this is always false, because objects
                // of different subclasses cannot be identical.
                oldItem === newItem
            }
        }

        override fun areContentsTheSame(oldItem: FavoritesHomeData, newItem: FavoritesHomeData): Boolean {
            return if (oldItem is FavoritesHomeData.ListingItem && newItem is FavoritesHomeData.ListingItem) {
                // This relies on Listing's own equals to detect changed fields.
                oldItem.listing == newItem.listing
            } else if (oldItem is FavoritesHomeData.CreateNewListingItem && newItem is FavoritesHomeData.CreateNewListingItem) {
                true
            } else {
                false
            }
        }
    }
}
