package com.galrabex.android.navily.profileabout

/**
 * Allows [AboutFragment] to open a new page (like Twitter, Instagram, Facebook etc...).
 */
interface ProfileAboutNavigation {

    /**
     * Implementations come from Koin and are called from AboutFragment's layout binding.
     */
    fun navigateToTwitterPage()

    fun navigateToInstagramPage()

    fun navigateToFacebookPage()

    fun navigateToTerms()

    fun navigateToPrivacyPolicy()
}
