/*
 * Up-navigation callback handed to the contributor score layout binding.
 */
package com.galrabex.android.navily.user.contributor

interface UserContributorScoreNavigation {
    fun navigateUp()
}
