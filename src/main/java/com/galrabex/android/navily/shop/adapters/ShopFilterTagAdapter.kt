/*
 * Lists shop tags for a filter and diffs them the same way as the shop list, by id and then by
 * equality. Each holder reads itemClicked when it is created. The callback must be set before rows
 * are inflated, because holders that already exist keep the value they captured.
 */
package com.galrabex.android.navily.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.TagItemBinding

class ShopFilterTagAdapter : ListAdapter<Shop.Tag, ShopFilterTagViewHolder>(DiffCallback()){

    var itemClicked: ((tag: Shop.Tag) -> Unit)? = null
    /**
     * Public and wrapped in runCatching, so a position outside the current list returns null
     * instead of throwing.
     */
    public override fun getItem(position: Int): Shop.Tag? {
      return kotlin.runCatching {
          super.getItem(position)
        }.getOrElse {
            null
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopFilterTagViewHolder {
        val binding: TagItemBinding = TagItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ShopFilterTagViewHolder(binding, itemClicked)
    }

    override fun onBindViewHolder(holder: ShopFilterTagViewHolder, position: Int) {

        val item = getItem(position)
        // A null item from the guarded getItem leaves the holder unbound.
        item?.apply {
            holder.bind(item)
        }
    }
    class DiffCallback : DiffUtil.ItemCallback<Shop.Tag>() {
        override fun areItemsTheSame(oldItem: Shop.Tag, newItem: Shop.Tag): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Shop.Tag, newItem: Shop.Tag): Boolean {
            return oldItem == newItem
        }
    }
}
