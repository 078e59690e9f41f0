/*
 * Fills one shop card in the map filter list: photo, shortened name, rating, today's status, tags,
 * distance or moving label, comment count and category label. It then sets a click that passes the
 * shop back. The status block turns a code from getCurrentHoursFormattedForShop into one of
 * several layouts, and setup draws the two-line variant.
 */
package com.galrabex.android.navily.shop.filter.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.databinding.imageMediaForShop
import com.galrabex.android.navily.corepresentation.extensions.getCurrentHoursFormattedForShop
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.isClosed
import com.galrabex.android.navily.corepresentation.extensions.model.placeHolder
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.databinding.ShopMapFilterItemBinding

class ShopMapViewFilterViewHolder(
    private val binding: ShopMapFilterItemBinding,
    private val itemClicked: ((Shop) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Shop) = with(binding) {
        var name = item.name
        val placeHolder = item.slugForFront.placeHolder
        // The photo is loaded only when the placeholder drawable resolves. With a null drawable
        // the container is left as it was.
        val imageDrawable = ContextCompat.getDrawable(binding.root.context, placeHolder)
        imageDrawable?.let {
            binding.photoContainer.imageMediaForShop(item.media, it)
        }
        // Names over 17 characters keep their first 15 plus an ellipsis, so a 20-character name
        // becomes 18 characters. A 17-character name shows whole.
        previewTitle.text = if (name.length > 17) {
            name.substring(0, 15) + "..."
        } else name
        ratingBar.rating = item.rating ?: 0F
        // -1 means the shop has no openings
        val (todayHoursText, hoursStatusInt) = item.openings?.getCurrentHoursFormattedForShop(
            binding.root.context
        ) ?: Pair("", -1)
        // -1 hides both views. 0 hides them when the hours text is empty and otherwise shows
        // red-orange. 1 hides them when the openings are closed and otherwise shows green. 2 hides
        // the second line and shows the hours text itself in green. Any other code changes neither
        // view.
        when (hoursStatusInt) {
            -1 -> {
                shopStatus.gone()
                openOrCloseAt.gone()
            }
            0 -> {
                if (todayHoursText.isEmpty()) {
                    shopStatus.gone()
                    openOrCloseAt.gone()
                } else setup(
                    R.color.red_orange, todayHoursText,
                    R.string.shops_list_schedule_close_allWeek
                )
            }
            1 -> {
                if (item.openings.isClosed()) {
                    shopStatus.gone()
                    openOrCloseAt.gone()
                } else setup(
                    R.color.open_green,
                    todayHoursText, R.string.shops_list_schedule_only_open
                )
            }
            2 -> {
                openOrCloseAt.gone()
                shopStatus.visible()
                // toColorInt resolves the resource id into a color value, which is what
                // setTextColor expects.
                shopStatus.setTextColor(R.color.open_green.toColorInt(binding.root.context))
                shopStatus.text = todayHoursText
            }
        }
        // Cleared first because holders are reused. Without it, tags from a previous shop would
        // stay next to the new ones.
        tagsContainer.removeAllViews()
        addTags(item.tags, binding.root.context, tagsContainer, rightContent)

        setMilesCount(item.distance)

        // Runs after setMilesCount, so a moving shop shows the moving label in place of its
        // distance.
        if (item.isMoving == true) milesCount.text =
            root.resources.getString(R.string.shops_list_moving)

        // Missing counts show as "(0)".
        previewCommentsCount.text = "(${item.counts?.comments ?: 0})"

        labelView.bind(item.category, item.isPremium)

        root.setOnClickListener { itemClicked?.invoke(item) }
    }

    private fun setMilesCount(distance: Float?) {
        // An empty string is set rather than skipping the update, so a reused holder does not keep
        // the previous shop's distance.
        if (distance == null) binding.milesCount.text = "" else {
            binding.milesCount.text =
                UnitsFormatterSingleton.unitsFormatter
                    .formatDistance(distance, true, true)
        }
    }

    /**
     * color and statusText are resource ids resolved here, while openOrCloseAt is
     * already-formatted text for the second line.
     */
    private fun setup(color: Int, openOrCloseAt: String, statusText: Int) {
        binding.shopStatus.visible()
        binding.shopStatus.setTextColor(color.toColorInt(binding.root.context))
        binding.shopStatus.text = binding.root.resources.getString(statusText)
        binding.openOrCloseAt.visible()
        binding.openOrCloseAt.text = openOrCloseAt
    }
}
