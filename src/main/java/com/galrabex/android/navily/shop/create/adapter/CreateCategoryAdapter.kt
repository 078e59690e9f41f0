/*
 * Feeds a list of shop categories into rows and hands each new row holder the click callback and
 * the highlighted category id. On list updates, categories with the same id are matched as one
 * row.
 */
package com.galrabex.android.navily.shop.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.CreateShopCatergoryItemBinding

class CreateCategoryAdapter :
    ListAdapter<Shop.Category, CreateShopCategoryViewHolder>(DiffCallback()) {

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created. Holders made
     * earlier keep the value they were given.
     */
    var itemClicked: ((Shop.Category) -> Unit)? = null
    var defaultSelectedCategory: Int? = null
    /**
     * An out-of-range position gives null instead of throwing, and onBindViewHolder then leaves
     * that row unbound.
     */
    public override fun getItem(position: Int) = runCatching { super.getItem(position) }.getOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateShopCategoryViewHolder {
        val holder =
            CreateShopCatergoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreateShopCategoryViewHolder(holder, itemClicked, defaultSelectedCategory)
    }

    override fun onBindViewHolder(
        holder: CreateShopCategoryViewHolder,
        position: Int
    ) {
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Shop.Category>() {
        override fun areItemsTheSame(oldItem: Shop.Category, newItem: Shop.Category) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Shop.Category, newItem: Shop.Category) =
            oldItem == newItem
    }
}
