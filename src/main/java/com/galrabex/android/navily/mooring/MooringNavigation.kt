/*
 * Declares the navigation requests the mooring screens can make, from deep links and going back to
 * the photo, comment, shop, alert and profile screens. MooringNavigationProvider supplies an
 * implementation by resolving this interface from the Koin root scope.
 */
package com.galrabex.android.navily.mooring

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import java.net.URI

interface MooringNavigation {
    fun navigateWithDeepLink(deeplink: URI)

    fun navigateToMooringReport(mooring: Mooring)
    fun navigateToMooringEdit(mooring: Mooring)
    fun mooringNavigateBack()

    /**
     * showAd has no default and comes after defaulted parameters, so a caller that leaves the
     * defaults out must pass showAd by name.
     */
    fun navigateToMooringPhotos(
        mooring: Mooring,
        addPhotoAction: Boolean = false,
        medias: List<Media>? = null,
        showAd: Boolean
    )

    fun navigateMooringToMapItinerary(searchItem: SearchItem)
    fun navigateMooringToPort(portId: Int)
    fun navigateToSeaGrassFragment()
    fun navigateToPremiumWeatherAdvantage()
    fun navigateToCreateShop(spot: Spot)
    fun navigateToShopFilter(selectedCategory: Shop.Category, spot: Spot)
    fun navigateToShopScreen(spot: Spot, shop: Shop)
    fun navigateToCommentScreen(
        mooring: Mooring,
        comment: Comment? = null
    )
    fun navigateToPublicProfile(userId: Int)

    fun navigateToSpotCreateAlertReport(spot: Spot)
    fun navigateToSpotAlertEdit(spot: Spot)
}
