/*
 * Data-binding adapters that fill the map preview views from a SearchItem or a flag: a bracketed
 * comment count, the tonight price with its currency, the kind icon, and a background chosen by
 * whether anchoring is allowed.
 */
package com.galrabex.android.navily.map.home.previews

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.home.tools.getMarkerResIcon
import com.galrabex.android.navily.model.SearchItem

@BindingAdapter(requireAll = false, value = ["commentText"])
fun TextView.commentText(searchItem: SearchItem) {
    // A missing counts object or comment count is shown as "(0)", never as an empty string.
    text = "(${searchItem.counts?.comments ?: 0})"
}

@BindingAdapter(requireAll = false, value = ["priceTonightFormatted"])
fun TextView.priceTonightFormatted(searchItem: SearchItem) {
    // With no tonight price the whole expression is null, so the text is cleared; the currency is
    // passed on even when it is null.
    text = searchItem.priceTonight?.priceTonight?.let {
        formatPriceWithSuperScriptCurrency(
            currencyString = searchItem.priceTonight?.currency,
            price = it
        )
    }
}

@BindingAdapter(requireAll = false, value = ["previewKindIcon"])
fun ImageView.previewKindIcon(searchItem: SearchItem) {
    setImageResource(searchItem.getMarkerResIcon(false))
}

@BindingAdapter(requireAll = false, value = ["previewAnchorBackground"])
fun ImageView.previewAnchorBackground(authorizeAnchor: Boolean) {
    setBackgroundResource(
        if (authorizeAnchor) {
            R.drawable.bg_preview_item_anchorage_circle
        } else {
            R.drawable.bg_preview_item_anchorage_circle_red
        }
    )
}
