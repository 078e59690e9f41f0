/*
 * One row of the search list, built either from a search entry with a placeId or from a stored
 * shop with an id.
 */
package com.galrabex.android.navily.shop.create.search

import com.galrabex.android.navily.model.Shop

data class ShopSearchModel(
        val id: Int? = null,
        val placeId : String? = null,
        val name: String,
        val address: String?,
        val category: Shop.Category?,
        val type: SearchOrShop
) {
    enum class SearchOrShop {
        Shop,
        Search
    }
}
