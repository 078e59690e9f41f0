/*
 * Declares the navigation actions that shop screens ask of a host implementing this interface.
 * They cover shop search, creation, completion, detail, congratulation, hours, photos, reports,
 * comments, public profiles and image cropping. Most routes take the ShopParentItem spot or a
 * Shop, so an implementation carries that context from one screen to the next.
 */
package com.galrabex.android.navily.shop

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.ShopSearch
import java.io.File

interface ShopNavigation {
    fun navigateBack()
    fun navigateToCreateShopMapsFragment(spot: ShopParentItem)
    fun navigateToSearch(spot: ShopParentItem)
    fun navigateToShopCompletion(shop: Shop, spot: ShopParentItem)
    /**
     * Overload of the completion route for a ShopCreationItem instead of an existing Shop.
     */
    fun navigateToShopCompletion(shop: ShopCreationItem, spot: ShopParentItem)
    fun navigateToShopCreation(search: ShopSearch?, searchText: String?, spot: ShopParentItem)
    fun navigateToShopHour(shop: Shop)
    fun navigateToShopPhotos(shop: Shop)
    fun navigateToShopReport(shop: Shop)
    fun navigateToShopView(spot: ShopParentItem, shopId: Int, origin: OriginToShopDetail)
    fun navigateBackAfterCongrats()
    fun navigateToShopDetailFromCongrats(spot: ShopParentItem, shopId: Int, clickedButton: Int?)
    fun navigateToCongratsFragment(spot: ShopParentItem, shopId: Int)
    fun navigateToPublicProfileFromShop(userId: Int)
    fun navigateToCommentScreen(shop: Shop, comment: Comment?)

    /**
     * There are separate crop entries for spot photos and shop details, and each takes the image
     * file.
     */
    fun spotPhotoNavigateToCrop(file: File)
    fun shopDetailNavigateToCrop(file: File)
}
