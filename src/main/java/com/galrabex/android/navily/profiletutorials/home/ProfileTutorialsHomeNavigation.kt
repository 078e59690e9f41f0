/*
 * Contract the tutorials home screen uses to open a tutorial by id.
 */
package com.galrabex.android.navily.profiletutorials.home

interface ProfileTutorialsHomeNavigation {
    fun navigateToTutorial(tutorialId: Int): Unit
}
