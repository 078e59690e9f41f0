/*
 * Binds one tag label, cut with a trailing ellipsis when it overflows, and forwards clicks to the
 * optional callback.
 */
package com.galrabex.android.navily.shop.adapters

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.TagItemBinding

class ShopFilterTagViewHolder(
    private val binding: TagItemBinding,
    private val itemClicked: ((tag: Shop.Tag) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Shop.Tag) {
        // Layout is requested here and forced after the text changes, so a recycled row is marked
        // to be remeasured for the new label.
        binding.root.requestLayout()
        binding.tagName.text = item.label
        binding.tagName.ellipsize = TextUtils.TruncateAt.END
        binding.root.setOnClickListener {
                itemClicked?.invoke(item)
        }
        binding.root.forceLayout()
    }
}
