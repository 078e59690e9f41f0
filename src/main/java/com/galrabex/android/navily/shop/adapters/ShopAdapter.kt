/*
 * Shows shops in a RecyclerView through ListAdapter. ListAdapter diffs each submitted list with
 * DiffCallback. Each created ShopViewHolder receives the same click callback and passes the tapped
 * Shop to it.
 */
package com.galrabex.android.navily.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.ShopItemViewBinding

class ShopAdapter(
    private val onItemClickListener: (shop: Shop) -> Unit
) : ListAdapter<Shop, ShopViewHolder>(DiffCallback()) {
    /**
     * Rows match by shop id, so an edited shop keeps its row. Shop equality then decides whether
     * that row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<Shop>() {
        override fun areItemsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Shop, newItem: Shop): Boolean {
            return oldItem == newItem
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding: ShopItemViewBinding = ShopItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ShopViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
            val item = getItem(position)
            // The null check only guards the call; getItem here is ListAdapter's own.
            item?.apply {
                holder.bind(item)
            }
    }
}
