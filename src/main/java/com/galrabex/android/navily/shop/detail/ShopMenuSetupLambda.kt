/*
 * Records the latest shop in a shared reference and trims the bottom-sheet menu for premium shops.
 * Edit is removed, and add-photo is also removed unless the shop's permissions allow it.
 */
package com.galrabex.android.navily.shop.detail

import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.R
import com.kennyc.bottomsheet.menu.BottomSheetMenu
import kotlin.jvm.internal.Ref

internal class ShopMenuSetupLambda(
    private val shopTemp: Ref.ObjectRef<Shop>,
    private val menu: BottomSheetMenu
) : Function1<Shop, Unit> {
    override fun invoke(shop: Shop) {
        // This is stored first, so holders of shopTemp see this shop even when the menu is left
        // unchanged.
        shopTemp.element = shop

        // A null isPremium counts as not premium, and a null permissions value below counts as not
        // allowed.
        if (shop.isPremium == true) {
            menu.removeItem(R.id.edit)
            if (shop.permissions?.addPhoto != Permission.ALLOWED) {
                menu.removeItem(R.id.addPhoto)
            }
        }
    }
}
