/*
 * Navigates from the detail screen to shop completion for the given shop, along with the
 * fragment's argSpot.
 */
package com.galrabex.android.navily.shop.detail

import com.galrabex.android.navily.model.Shop

internal class ShopCompletionNavigationLambda(
    private val fragment: ShopDetailFragment
) : Function1<Shop, Unit> {
    override fun invoke(shop: Shop) {
        fragment.shopNavigation.navigateToShopCompletion(shop, fragment.argSpot)
    }
}
