/*
 * Declares every navigation action the port screens can request, from going back to opening
 * comments, photos, contact, booking, shops, equipment, hours, profiles and map itineraries. Port
 * code calls these through this interface without knowing how screens are reached.
 * PortNavigationInjector resolves the implementation from Koin's root scope.
 */
package com.galrabex.android.navily.port

import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortsHours

import java.net.URI

interface PortNavigation {

    fun portNavigateBack()

    fun portNavigateBackFromEquipments()

    fun navigateToCommentScreen(port: Port, comment: Comment? = null)

    fun navigateWithDeepLink(deeplink: URI)

    fun navigateToCreateShop(spot: Spot)

    fun navigateToEquipmentsScreen(port: Port)

    fun navigateToPort(portId: Int)

    fun navigateToPortPlanView(media: Media)

    /**
     * addPhotoAction and medias have defaults, but showAd does not. A caller passing only a port
     * must therefore supply showAd by name.
     */
    fun navigateToPortPhotos(port: Port, addPhotoAction: Boolean = false, medias: List<Media>? = null, showAd: Boolean)

    /**
     * logActionsTimestamp is nullable but has no default, so every caller must pass it, even if
     * only as null.
     */
    fun navigateToPortContact(port: Port, logActionsTimestamp: String?)

    fun navigateToPortEdit(port: Port)

    fun navigateToPortReport(port: Port)

    fun navigateToBookingRequestScreen(port: Port, logActionsTimestamp: String?)

    fun navigateToPortActivityScreen(activity: Activity)

    /**
     * portsHours defaults to null, so a caller can open the hours screen with just the port.
     */
    fun navigateToPortHoursScreen(port: Port, portsHours: PortsHours? = null)

    fun portNavigateToBoatCompletionScreen(logActionsTimestamp: String? = null)

    fun navigateToPublicProfile(userId: Int)

    fun navigateGasStationEdit(port: Port)

    fun navigateToPremiumWeatherAdvantage()

    fun navigateToShopFilter(selectedCategory: Shop.Category, spot: Spot)

    fun navigateToShopScreen(spot: Spot, shop: Shop)

    fun navigatePortToMapItinerary(searchItem: SearchItem)
}
