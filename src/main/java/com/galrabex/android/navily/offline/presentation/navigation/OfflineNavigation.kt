/*
 * Declares the screen moves that the offline feature asks for, and leaves how each one is carried
 * out to the implementation.
 */
package com.galrabex.android.navily.offline.presentation.navigation

interface OfflineNavigation {

    fun navigateBack()

    fun navigateBackToOfflineAreas()

    fun navigateToPremiumOfflineAdvantage()

    fun navigateToOfflineAreaCreation()

    fun navigateToOfflineAreaDetails(offlineAreaId: Int, isOffline: Boolean)

    /**
     * The count of areas already created is handed to the selection screen.
     */
    fun navigateToMapAreaSelection(alreadyCreatedCount: Int)

    fun navigateToMap()

    fun navigateToSearchMap()

}
