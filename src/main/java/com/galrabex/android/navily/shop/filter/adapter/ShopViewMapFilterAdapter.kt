/*
 * Same list adapter shape as the non-map variant, but it inflates ShopMapFilterItemBinding and
 * binds through ShopMapViewFilterViewHolder. getItem is public here, so outside code can read a
 * row's Shop by position and gets null instead of an exception when the position is invalid.
 */
package com.galrabex.android.navily.shop.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.ShopMapFilterItemBinding

class ShopViewMapFilterAdapter : ListAdapter<Shop, ShopMapViewFilterViewHolder>(DiffCallback()) {

    /**
     * This is read when each holder is created, so holders made before it is assigned keep the
     * earlier value.
     */
    var itemClicked: ((item: Shop?) -> Unit)? = null

    public override fun getItem(position: Int): Shop? {
        return try {
            super.getItem(position)
        } catch (f: Throwable) {
            null
        }
    }

    /**
     * Type 0 marks null rows, but every row inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) != null) {
        R.layout.shop_map_filter_item
    } else {
        0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopMapViewFilterViewHolder {
        val binding = ShopMapFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopMapViewFilterViewHolder(binding, itemClicked)
    }

    override fun onBindViewHolder(holder: ShopMapViewFilterViewHolder, position: Int) {
        // Null items leave the holder's previous content untouched.
        getItem(position)?.let { event ->
            holder.bind(event)
        }
    }


    /**
     * Rows are matched by id, then compared by equality to decide whether to rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<Shop>() {
        override fun areItemsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            return oldItem == newItem
        }
    }
}
