/*
 * Navigation targets the premium info screen can request: back, legal pages, premium account, and
 * four advantage pop-ups.
 */
package com.galrabex.android.navily.premium.info

interface PremiumInfoNavigation {
    fun navigateBack()
    fun navigateToTerms()
    fun navigateToPrivacyPolicy()
    fun premiumInfoNavigateToPremiumAccount()
    fun navigateToWeatherAdvantagePop()
    fun navigateToOfflineAdvantagePop()
    fun navigateToFiltersAdvantagePop()
    fun navigateToItineraryAdvantagePop()
}
