/*
 * Shows shop search results in a RecyclerView. Each row is inflated from SearchResultItemBinding
 * and filled by ShopSearchViewHolder, and DiffUtil compares list items by equality to work out
 * updates. The click callback is handed to each holder when that holder is created.
 */
package com.galrabex.android.navily.shop.create.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.shop.create.search.ShopSearchModel
import com.galrabex.android.navily.shop.databinding.SearchResultItemBinding

class SearchShopAdapter() :
    ListAdapter<ShopSearchModel, ShopSearchViewHolder>(DiffCallback()) {

    /**
     * Set this before rows are created, because each holder keeps the value it received when it
     * was made.
     */
    var itemClicked: ((ShopSearchModel) -> Unit)? = null

    /**
     * Returns null instead of throwing when the lookup fails, such as for a position outside the
     * current list.
     */
    override fun getItem(position: Int): ShopSearchModel? = runCatching { super.getItem(position) }.getOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopSearchViewHolder {
        val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopSearchViewHolder(binding, itemClicked)
    }

    override fun onBindViewHolder(holder: ShopSearchViewHolder, position: Int) {
        // Positions with no item leave the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<ShopSearchModel>() {

        override fun areItemsTheSame(oldItem: ShopSearchModel, newItem: ShopSearchModel) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ShopSearchModel, newItem: ShopSearchModel) = oldItem == newItem
    }
}
