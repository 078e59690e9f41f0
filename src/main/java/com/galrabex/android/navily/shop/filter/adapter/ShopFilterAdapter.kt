/*
 * Lists shop categories for filtering, one CategoryItemBinding row per category. The itemClicked
 * callback is passed into each holder the adapter creates.
 */
package com.galrabex.android.navily.shop.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.CategoryItemBinding

class ShopFilterAdapter :
    ListAdapter<Shop.Category, ShopFilterViewHolder>(DiffCallback()) {

    /**
     * Read only when a holder is created, so it must be set before rows are built. Changing it
     * later does not reach holders that already exist.
     */
    var itemClicked: ((Shop.Category) -> Unit)? = null

    public override fun getItem(position: Int): Shop.Category? {
        // Any exception from the base lookup, such as one for a position outside the current list,
        // becomes null instead of propagating.
        return kotlin.runCatching { super.getItem(position) }.getOrNull()
    }

    override fun getItemViewType(position: Int): Int {
        // Positions with an item report the layout id as their view type, and positions where
        // getItem returns null report 0. onCreateViewHolder ignores viewType, so both cases
        // inflate the same layout.
        return if (getItem(position) != null) {
            R.layout.category_item
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopFilterViewHolder {
        val binding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopFilterViewHolder(binding, itemClicked)
    }

    override fun onBindViewHolder(holder: ShopFilterViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Shop.Category>() {
        override fun areItemsTheSame(oldItem: Shop.Category, newItem: Shop.Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Shop.Category, newItem: Shop.Category): Boolean {
            return oldItem == newItem
        }
    }
}
