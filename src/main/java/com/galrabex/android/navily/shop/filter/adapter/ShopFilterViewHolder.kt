/*
 * Binds one category into the filter card and forwards taps to the adapter's callback, unless the
 * card's display mode is DISABLED.
 */
package com.galrabex.android.navily.shop.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.libspot.views.info.CardElementInfoViewForFilter
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.CategoryItemBinding

class ShopFilterViewHolder(
    private val binding: CategoryItemBinding,
    private val itemClicked: ((Shop.Category) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Shop.Category) = with(binding) {
        filterItem.bind(item)
        // The mode is read after filterItem.bind(item), so it reflects this item. A DISABLED card
        // is given no listener in this call.
        if (filterItem.displayMode != CardElementInfoViewForFilter.DisplayMode.DISABLED) {
            filterItem.setOnClickListener { itemClicked?.invoke(item) }
        }
    }
}
