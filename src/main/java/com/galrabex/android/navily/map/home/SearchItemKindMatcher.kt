package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.model.SearchItem

/**
 * Matches search items of the given kind that have a coordinate.
 */
internal class SearchItemKindMatcher(private val kind: SearchItem.Kind) : (SearchItem) -> Boolean {
    override fun invoke(it: SearchItem): Boolean {
        // Items without a coordinate are rejected here, so the results are safe for
        // NearbyItemMatcher, which dereferences the coordinate.
        return it.kind == kind && it.coordinate != null
    }
}
