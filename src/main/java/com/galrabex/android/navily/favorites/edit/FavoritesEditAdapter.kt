/*
 * Shows favourite listings for editing, one data-bound row per listing. Taps on a row's text field
 * and remove button go to an ItemEditListener. getItem returns null instead of throwing, and
 * getItemViewType and onBindViewHolder check for that null. Diffing matches rows by listing id and
 * compares their contents with equals.
 */
package com.galrabex.android.navily.favorites.edit

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.favorites.R
import com.galrabex.android.navily.model.Listing
import com.google.android.material.textfield.TextInputEditText

class FavoritesEditAdapter(
    private val itemListener: ItemEditListener
) : DataBindingAdapter<Listing>(DiffCallback()) {

    interface ItemEditListener {
        fun onRemoveListingListingClick(listing: Listing)
        fun onUpdateListingClick(listing: Listing)
    }

    /**
     * Any Throwable from the list lookup, such as one for an index past the end, becomes null.
     */
    override fun getItem(position: Int): Listing? {
        return try {
            super.getItem(position)
        } catch (t: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) != null) {
            R.layout.favorites_edit_listing_item
        } else 0
    }

    /**
     * Listeners are set again on every bind, so a recycled row always reports the listing it
     * currently shows.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<Listing>, position: Int) {
        super.onBindViewHolder(holder, position)
        val listing = getItem(position)
        if (listing != null) {
            holder.itemView.findViewById<TextInputEditText>(R.id.listingET)
                .setOnClickListener {
                    itemListener.onUpdateListingClick(listing)
                }
            holder.itemView.findViewById<AppCompatImageView>(R.id.removeListingBT)
                .setOnClickListener {
                    itemListener.onRemoveListingListingClick(listing)
                }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Listing>() {
        override fun areItemsTheSame(oldItem: Listing, newItem: Listing): Boolean {

            // Items with the same id count as the same item, even when they are new instances.
            return oldItem.id == newItem.id
        }

        /**
         * Uses Listing's equals, so a difference in any compared field causes that row to be bound
         * again.
         */
        override fun areContentsTheSame(oldItem: Listing, newItem: Listing): Boolean {

            return oldItem == newItem
        }
    }

}
