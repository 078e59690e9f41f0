/*
 * Binds one shop category to a row and colours it as selected when its id equals the default
 * selected id given at construction. changeCategoryColors can also be called directly to recolour
 * the row.
 */
package com.galrabex.android.navily.shop.create.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.CreateShopCatergoryItemBinding

class CreateShopCategoryViewHolder(
    private val binding: CreateShopCatergoryItemBinding,
    private val itemClicked: ((Shop.Category) -> Unit)?,
    private val defaultSelectedCategory: Int?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind applies the selected or unselected colours. Unselected colours come only from
     * changeCategoryColors(false).
     */
    fun bind(item: Shop.Category) {
        binding.categoryTV.text = item.label
        binding.categoryTV.setOnClickListener { itemClicked?.invoke(item) }
        // Worked out again on every bind, so a recycled row does not keep the colours of the
        // category it showed before.
        changeCategoryColors(defaultSelectedCategory == item.id)
    }

    /**
     * True gives the swell background with white text; false gives a white background with black
     * text.
     */
    fun changeCategoryColors(selected: Boolean) {
        if (selected) {
            binding.root.setBackgroundResource(R.color.swell)
            binding.categoryTV.setTextColor(R.color.white.toColorStateList(binding.root.context))
        } else {
                binding.root.setBackgroundResource(R.color.white)
                binding.categoryTV.setTextColor(R.color.black.toColorStateList(binding.root.context))
            }
        }
    }
