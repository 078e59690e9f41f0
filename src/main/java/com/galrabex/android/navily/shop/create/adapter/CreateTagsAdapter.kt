/*
 * Lists shop tags as checkbox rows and hands each new holder the change callback plus one checked
 * state shared by all rows. Updates are diffed by tag id.
 */
package com.galrabex.android.navily.shop.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.CreateTagItemBinding

class CreateTagsAdapter:
    ListAdapter<Shop.Tag, CreateShopTagsViewHolder>(DiffCallback())
{
    var itemClicked: ((Shop.Tag,Boolean) -> Unit)? = null
    /**
     * Like itemClicked, this is read only when a holder is created. Holders that already exist
     * keep the earlier value, even after notifyChanges rebinds them.
     */
    var isSelectedTags: Boolean = false
    public override fun getItem(position: Int) = runCatching { super.getItem(position) }.getOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateShopTagsViewHolder {
        val holder =
            CreateTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreateShopTagsViewHolder(holder, itemClicked, isSelectedTags)
    }

    override fun onBindViewHolder(holder: CreateShopTagsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    fun notifyChanges() {
        // Forces every row to rebind, unlike submitList, which rebinds only the rows the diff
        // marks as changed.
        notifyDataSetChanged()
    }

    class DiffCallback : DiffUtil.ItemCallback<Shop.Tag>() {
        override fun areItemsTheSame(oldItem: Shop.Tag, newItem: Shop.Tag) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Shop.Tag, newItem: Shop.Tag) =
            oldItem == newItem
    }
}
