/*
 * Binds one Shop into a list row, setting the photo, name, rating, opening-hours status, tags,
 * distance, comment count and category label, and attaching the click handler. Opening hours
 * arrive as a Pair of display text and an integer code from getCurrentHoursFormattedForShop, and
 * the code picks which status views show. Rows are recycled, so each bind resets or overwrites the
 * views it uses. A code outside 1, 0, -1 and 2 leaves the status views as they were last bound.
 * Clicks pass the bound item to the callback given at construction.
 */
package com.galrabex.android.navily.shop.filter.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.databinding.imageMediaForShop
import com.galrabex.android.navily.corepresentation.extensions.getCurrentHoursFormattedForShop
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.isClosed
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.model.placeHolder
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.ShopFilterItemBinding

class ShopViewFilterViewHolder(
    private val binding: ShopFilterItemBinding,
    private val itemClicked: ((item: Shop?) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Shop) {
        val name = item.name
        // The placeholder drawable is chosen from slugForFront.
        @DrawableRes val placeHolder = item.slugForFront.placeHolder
        val style = ContextCompat.getDrawable(binding.root.context, placeHolder)
        // The media is loaded only when the placeholder drawable resolves to non-null.
        style?.let {
            binding.photoContainer.imageMediaForShop(item.media, it)
        }

        binding.previewTitle.text = name
        // A null rating shows zero stars.
        binding.ratingBar.rating = item.rating ?: 0f
        // A shop without openings gets ("", -1), which hides both status views.
        val hoursInfo = item.openings?.let {
            it.getCurrentHoursFormattedForShop(binding.root.context)
        } ?: Pair("", -1)
        // Codes 1 and 0 update the views only when their condition holds. Otherwise shopStatus and
        // openOrCloseAt are hidden.
        when (hoursInfo.second) {
            1 -> {
                // Code 1 is shown as open only when isClosed also reports the openings as not
                // closed.
                if (!item.openings.isClosed()) {
                    setup(R.color.open_green, hoursInfo.first, R.string.shops_list_schedule_only_open)
                } else {
                    binding.shopStatus.gone()
                    binding.openOrCloseAt.gone()
                }
            }
            0 -> {
                // Code 0 is shown only when there is hour text to display.
                if (hoursInfo.first.isNotEmpty()) {
                    setup(R.color.red_orange, hoursInfo.first, R.string.shops_list_schedule_close_allWeek)
                } else {
                    binding.shopStatus.gone()
                    binding.openOrCloseAt.gone()
                }
            }
            -1 -> {
                binding.shopStatus.gone()
                binding.openOrCloseAt.gone()
            }
            // Code 2 shows the hour text in shopStatus alone; openOrCloseAt is hidden.
            2 -> {
                binding.shopStatus.visible()
                binding.openOrCloseAt.gone()
                binding.shopStatus.setTextColor(R.color.open_green.toColorInt(binding.root.context))
                binding.shopStatus.text = hoursInfo.first
            }
        }
        // addTags only appends, so chips from the row's previous shop are cleared first.
        binding.tagsContainer.removeAllViews()
        // With no screenWidth the budget is 16 - 16 = 0, so the measured width of rightContent is
        // used, and isPreview defaults to true.
        addTags(item.tags, binding.root.context, binding.tagsContainer, binding.rightContent)
        // The distance is written first and then replaced by the moving label when isMoving is
        // true.
        setMilesCount(item.distance)
        if (item.isMoving == true) {
            binding.milesCount.text = binding.root.resources.getString(R.string.shops_list_moving)
        }
        // A null counts or comments value shows "(0)".
        binding.previewCommentsCount.text = "(${item.counts?.comments ?: 0})"

        binding.labelView.bind(item.category, item.isPremium)
        // The listener is set again on every bind so it captures the current item.
        binding.root.setOnClickListener { itemClicked?.invoke(item) }
    }

    private fun setMilesCount(distance: Float?) {
        // A null distance clears the text so a recycled row does not show a stale value.
        if (distance == null) {
            binding.milesCount.text = ""
        } else {
            binding.milesCount.text = UnitsFormatterSingleton.unitsFormatter.formatDistance(distance, true, true)
        }
    }

    /**
     * Makes both status views visible, colors the state label with color, and puts the hour text
     * in openOrCloseAt.
     */
    private fun setup(@ColorRes color: Int, text: String, @StringRes state: Int) {
        binding.shopStatus.visible()
        binding.shopStatus.setTextColor(color.toColorInt(binding.root.context))
        binding.shopStatus.text = binding.root.resources.getString(state)
        binding.openOrCloseAt.visible()
        binding.openOrCloseAt.text = text
    }

}
