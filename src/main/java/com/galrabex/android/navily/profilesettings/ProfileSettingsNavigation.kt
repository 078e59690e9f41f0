/*
 * Declares the navigation actions the profile settings screens call to finish, or to open premium,
 * settings, ads, offline and block-list screens.
 */
package com.galrabex.android.navily.profilesettings

interface ProfileSettingsNavigation {

    fun onProfileSettingsFinished(localeChanged: Boolean)

    fun navigateToPremiumScreen(isPremium: Boolean)

    fun navigateToSettingsGeneral()

    fun navigateToSettingsConfidentiality()

    fun navigateToSettingAds()

    fun navigateToOfflineAdvantagePop()

    fun navigateToSettingsConfidentialityBlockList()
}
