/*
 * Declares the navigation actions the map screen hands off to its host: map search, region, port
 * and mooring details, premium pages, filters, alerts, user profile and chat, and deep links. The
 * port and mooring calls take an optional offline area id, null by default, and two action flags
 * that default to false, so callers name only what they need.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.alert.SimplifiedAlert

import java.net.URI

interface MapNavigation {
    // MARK: - MAIN NAVIGATION

    fun navigateToMapSearch(withAnimation: Boolean)

    fun mapNavigateToBoatCompletionScreen(kind: SearchItem.Kind)

    fun navigateToRegion(regionId: Int)

    fun navigateToPort(
            portId: Int,
            offlineAreaId: Int? = null,
            actionAddPhoto: Boolean = false,
            actionAddComment: Boolean = false
    )

    fun navigateToMooring(
            mooringId: Int,
            offlineAreaId: Int? = null,
            actionAddPhoto: Boolean = false,
            actionAddComment: Boolean = false
    )

    fun navigateToPremiumMapFiltersAdvantage()

    fun navigateToPremiumItineraryAdvantage()
    fun navigateToMapFilter()

    // MARK: - OTHER NAVIGATIONS
    fun navigateFromMapToAlertCreation()

    fun navigateFromMapToAlertDetail(alert: SimplifiedAlert)


    fun navigateFromMapToConfidentialityUpdate()

    fun navigateFromMapToUserProfile(userId: Int)

    fun navigateFromMapToUserChat(userId: Int)

    fun cancelNewSpotCongrats()

    fun navigateWithDeepLink(deeplink: URI)
}
