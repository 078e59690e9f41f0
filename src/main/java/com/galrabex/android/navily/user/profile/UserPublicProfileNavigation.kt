/*
 * Navigation callbacks the public profile screen calls to go back or open another user-related
 * screen.
 */
package com.galrabex.android.navily.user.profile

import com.galrabex.android.navily.model.User

interface UserPublicProfileNavigation {
    fun navigateUp()
    fun navigateFromPublicProfileToUserContributorScore(user: User)
    fun navigateFromPublicProfileToUserLocationOnMap(user: User)
    fun navigateToUserDiscussion(userId: Int)
}
