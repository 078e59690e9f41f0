package com.galrabex.android.navily.map.search

import com.galrabex.android.navily.corepresentation.databinding.setBold
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.SearchFilterItemBinding
import com.galrabex.android.navily.map.search.data.KindFilter

/**
 * Allows defining the isSelected state of a search filter item
 *
 * @param list: List of [SearchFilterItemBinding]
 * @param isSelected: (Nullable) Indicates the selected state of the [SearchFilterItemBinding] that called the method
 * @param kind: [KindFilter] on which the filter applies
 * @param fragment: [BaseFragment] in which the [SearchFilterItemBinding] is used
 */
fun SearchFilterItemBinding.isSelected(
    list: List<SearchFilterItemBinding> = emptyList(),
    isSelected: Boolean? = null,
    kind: KindFilter,
    fragment: BaseFragment
) {
    val context = root.context

    // The selected state comes only from a non-empty list, not from the isSelected argument.
    tagItem.isSelected = list.isNotEmpty()

    // The keyboard is hidden only when selecting a kind other than ALL or OTHER.
    if(kind != KindFilter.ALL && kind != KindFilter.OTHER) {
        if(tagItem.isSelected) {
            fragment.hideKeyboard()
        }
    }

    if(isSelected == true || tagItem.isSelected) {
        tagItem.setTextColor(R.color.white.toColorStateList(context))
    } else {
        tagItem.setTextColor(R.color.black.toColorStateList(context))
    }

    // Bold follows only an explicit isSelected of true, so a list-selected item called with null
    // is white but not bold.
    tagItem.setBold(isSelected == true)

    // Every other item is reset with an empty list, so each ends unselected with black, non-bold
    // text, and those calls go no deeper.
    list.filter { it != this }.forEach {
        it.isSelected(
            isSelected = false,
            kind = kind,
            fragment = fragment
        )
    }
}
