/*
 * Binds one tag to a checkbox row and reports each check change together with its tag. The checked
 * state comes from the holder and is the same for every tag it binds.
 */
package com.galrabex.android.navily.shop.create.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.CreateTagItemBinding

class CreateShopTagsViewHolder(
    private val binding: CreateTagItemBinding,
    private val itemClicked: ((Shop.Tag, Boolean)-> Unit)?,
    private val isSelectedTags: Boolean,
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Shop.Tag){
        binding.tagCB.text = item.label
        // Cleared first so that setting isChecked below does not fire the listener left over from
        // an earlier bind, which would report the old tag.
        binding.tagCB.setOnCheckedChangeListener(null)
        binding.tagCB.isChecked = isSelectedTags
        binding.tagCB.setOnCheckedChangeListener { _, checked ->
            itemClicked?.invoke(item, checked)
        }
    }
}
