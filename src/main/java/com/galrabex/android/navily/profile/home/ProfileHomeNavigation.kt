/*
 * Declares every screen change the profile home screen can ask for; whoever implements it decides
 * the destinations, and only the premium, contributor score and public profile routes need data.
 */
package com.galrabex.android.navily.profile.home

import com.galrabex.android.navily.model.User

interface ProfileHomeNavigation {
    fun navigateToAccountDocuments()
    fun navigateFromProfileToMapLegend()
    fun navigateToPlacesFavorites()
    fun navigateToAccountSettings()
    fun navigateToSupportAbout()
    fun navigateToPremiumScreen(isPremium : Boolean)
    fun navigateToAccountSkipper()
    fun navigateToAccountBoat()
    fun navigateToSupportTutorials()
    fun navigateToAccountUpdatePassword()
    fun navigateToAccountPayment()
    fun navigateToLogin()
    fun navigateToUserContributorScore(user : User)
    fun navigateToPublicProfile(userId : Int)
}
