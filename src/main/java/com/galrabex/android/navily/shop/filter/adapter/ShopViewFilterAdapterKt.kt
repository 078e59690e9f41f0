/*
 * Fills a LinearLayout with one inflated tag chip per Shop.Tag, measuring each chip at its natural
 * size and adding up the widths. Once the sum reaches the width budget, the current chip becomes a
 * "..." marker and the loop stops after it. The budget is screenWidth minus 16 when that is
 * positive, otherwise refLayout's measured width. Chips are appended and existing children count
 * toward truncation, so callers clear the container first.
 */
@file:JvmName("ShopViewFilterAdapterKt")

package com.galrabex.android.navily.shop.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.TagItemBinding

/**
 * A null or empty list adds nothing.
 */
fun addTags(
    tags: List<Shop.Tag>?,
    context: Context,
    tagsContainer: LinearLayout,
    refLayout: ConstraintLayout,
    screenWidth: Int? = null,
    isPreview: Boolean = true
) {
    tags?.let {
        if (tags.isNotEmpty()) {
            addTagViews(tagsContainer, refLayout, screenWidth, context, isPreview, tags)
        }
    }
}

private fun addTagViews(
    tagsContainer: LinearLayout,
    refLayout: ConstraintLayout,
    screenWidth: Int?,
    context: Context,
    isPreview: Boolean,
    tags: List<Shop.Tag>
) {
    // All bindings are inflated without a parent before any are measured or added.
    val tagsViews = mutableListOf<TagItemBinding>()
    for (tag in tags) {
        val itemBinding = TagItemBinding.inflate(LayoutInflater.from(context))
        itemBinding.tagName.text = tag.label
        if (isPreview) {
            // setPadding takes pixels, and the padding is applied only in preview mode.
            itemBinding.tagName.setPadding(10, 3, 10, 3)
        }
        tagsViews.add(itemBinding)
    }

    // UNSPECIFIED specs let each view report its natural width.
    tagsContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    refLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

    // For example, screenWidth 360 gives 344, while null gives 16 - 16 = 0, which falls back to
    // refLayout's width.
    val maxWidth = (screenWidth ?: 16) - 16
    var totalWidth = 0
    val availableWidth= if (maxWidth <= 0) {
        refLayout.measuredWidth
    } else {
        maxWidth
    }
    tagsViews.forEachIndexed { index, t ->
        t.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val currentWidth = t.root.measuredWidth

        totalWidth += currentWidth
        // Once the available width is exceeded, this tag becomes a "..." marker and the list stops after it
        if (tags.size > 1 && tagsContainer.children.any() && totalWidth >= availableWidth) {
            // The marker replaces the current label only when there is more than one tag and a
            // chip is already in the container, so the first chip is never replaced.
            t.tagName.text = "..."
            t.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val newWidth = t.root.measuredWidth
            // The running total swaps this chip's label width for the marker's width.
            totalWidth -= currentWidth
            totalWidth += newWidth
            // If the marker still overflows, the previous chip is removed, though never the first.
            // For example, with a budget of 300 and widths 120, 110 and 90, the total reaches 320;
            // a 40-wide marker gives 270 and is kept, while a 100-wide marker gives 330 and
            // removes the 110 chip.
            if (totalWidth >= availableWidth && index > 1) {
                tagsContainer.removeView(tagsViews[index - 1].root)
            }
        }
        val view = t.root
        // Each chip gets a freshly generated id.
        view.id = View.generateViewId()

        tagsContainer.addView(view)
        // Returning right after adding the marker drops all later tags.
        if (t.tagName.text == "...") {
            return
        }
    }
}
