/*
 * Opens a map at a shop's coordinate from the detail screen. When isItinerary is set, the stored
 * coordinate is passed as well; otherwise only the shop position is passed. Nothing happens when
 * the fragment has no context, as after it is detached.
 */
package com.galrabex.android.navily.shop.detail

import com.galrabex.android.navily.corepresentation.extensions.showMap
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Shop

internal class ShopAddressMapLambda(
    private val isItinerary: Boolean,
    private val fragment: ShopDetailFragment,
    private val coordinate: LocationCoordinate
) : Function1<Shop, Unit> {
    override fun invoke(shop: Shop) {
        if (isItinerary) {
            val context = fragment.context
            if (context != null) {
                context.showMap(shop.coordinate, true, coordinate)
            }
        } else {
            val context = fragment.context
            if (context != null) {
                context.showMap(shop.coordinate, true)
            }
        }
    }
}
