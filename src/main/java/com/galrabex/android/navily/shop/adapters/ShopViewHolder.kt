/*
 * Binds one shop row. It sets the name, a click that hands the shop to the adapter's callback, an
 * image from the shop's media with a placeholder chosen by slugForFront, and a category label
 * whose icon is also chosen by slugForFront. Premium shops show the category in premiumLabel, and
 * all others in label.
 */
package com.galrabex.android.navily.shop.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.databinding.imageMediaForShop
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.model.icon
import com.galrabex.android.navily.corepresentation.extensions.model.placeHolder
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.ShopItemViewBinding

class ShopViewHolder(
    private val binding: ShopItemViewBinding,
    private val onItemClickListener: (shop: Shop) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Shop) {
        binding.title.text = item.name

        binding.root.setOnClickListener {
            onItemClickListener(item)
        }
        val placeHolder = item.slugForFront.placeHolder
        val placeDrawable = ContextCompat.getDrawable(binding.root.context, placeHolder)
        // The media image is loaded only when the placeholder drawable resolves.
        placeDrawable?.let { binding.shopImage.imageMediaForShop(item.media, it) }
        val icon = item.slugForFront.icon
        val iconDrawable = ContextCompat.getDrawable(binding.root.context, icon)

        // isPremium is nullable, so null counts as not premium and takes the label branch.
        if(item.isPremium == true) {
            // The label view is made visible and filled only when the category has a label, and
            // the icon is set only when its drawable resolves.
            item.category?.label?.let {
                binding.premiumLabel.visible()
                binding.premiumLabel.text = it
                iconDrawable?.let { iconDrawable -> binding.premiumLabel.icon = iconDrawable }
            }
        }
        else {
            item.category?.label?.let {
                binding.label.visible()
                binding.label.text = it
                iconDrawable?.let { iconDrawable -> binding.label.icon = iconDrawable }
            }
        }
    }
}
