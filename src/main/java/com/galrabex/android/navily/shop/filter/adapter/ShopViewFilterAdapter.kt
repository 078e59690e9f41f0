/*
 * Shows a list of Shop rows in a RecyclerView, diffing each submitted list by id first and then by
 * equality. Each row inflates ShopFilterItemBinding and is handed to ShopViewFilterViewHolder
 * along with the itemClicked value current at creation time, so the callback must be set before
 * rows are created.
 */
package com.galrabex.android.navily.shop.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.ShopFilterItemBinding

class ShopViewFilterAdapter : ListAdapter<Shop, ShopViewFilterViewHolder>(DiffCallback()) {

    var itemClicked: ((item: Shop?) -> Unit)? = null

    /**
     * Any throwable from the base lookup, such as an out-of-range position, yields null instead.
     */
    override fun getItem(position: Int): Shop? {
        return try {
            super.getItem(position)
        } catch (f: Throwable) {
            null
        }
    }

    /**
     * Null rows report view type 0, but onCreateViewHolder ignores the type and inflates the same
     * layout for both.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) != null) {
        R.layout.shop_filter_item
    } else {
        0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewFilterViewHolder {

        val binding = ShopFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopViewFilterViewHolder(
            binding, itemClicked
        )
    }

    override fun onBindViewHolder(holder: ShopViewFilterViewHolder, position: Int) {
        // A null item skips binding, so a recycled holder keeps its previous content.
        getItem(position)?.let { event ->
            holder.bind(event)
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<Shop>() {
        override fun areItemsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            // Matching ids mark the same shop, so DiffUtil can treat a change as an update rather
            // than a remove plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            // Equality decides whether an already matched shop needs rebinding.
            return oldItem == newItem
        }
    }
}
