/*
 * Loads the given media list into the detail screen's hero photo view. It passes the shop and its
 * coordinate along with the media, and it reads the fragment's binding at call time.
 */
package com.galrabex.android.navily.shop.detail

import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Shop

internal class ShopPhotoMediaLambda(
    private val fragment: ShopDetailFragment,
    private val medias: List<Media>
) : Function1<Shop, Unit> {
    override fun invoke(shop: Shop) {
        fragment._binding.shopPhotoIV.setMedias(medias, shop.coordinate, shop = shop)
    }
}
