/*
 * Callback that tells the host the boat profile flow has finished.
 */
package com.galrabex.android.navily.profile.boat

interface ProfileBoatNavigation {

    fun onProfileBoatFinished()

}
