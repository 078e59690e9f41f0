/*
 * Fills one search result row from a ShopSearchModel with its name, address, category label and
 * category icon. The action button's text depends on whether the result is a Shop entry. Row
 * clicks go to the callback the adapter passed in.
 */
package com.galrabex.android.navily.shop.create.search.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.model.icon
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.create.search.ShopSearchModel
import com.galrabex.android.navily.shop.databinding.SearchResultItemBinding

class ShopSearchViewHolder(
    private val binding: SearchResultItemBinding,
    private val itemClicked: ((ShopSearchModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopSearchModel) {
        binding.apply {
            shopName.text = item.name
            shopAddress.text = item.address
            // A null category sets the label text to null, which clears it.
            labelText.text = item.category?.label
            // With no category, or no icon for knownSlug, the drawable is not touched, so a recycled
            // row keeps its previous image.
            item.category?.knownSlug?.icon?.let {
                photoContainer.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, it)
                )
            }
            // Shop results show the view string, and every other type shows the add-action string.
            addOrSeeBT.text = if (item.type == ShopSearchModel.SearchOrShop.Shop) {
                binding.root.context.getString(R.string.generic_view)
            } else {
                binding.root.context.getString(R.string.shops_search_action_add)
            }
            // The listener is replaced on every bind, so a click reports the item most recently
            // bound to this holder.
            root.setOnClickListener {
                itemClicked?.invoke(item)
            }
        }
    }
}
