/*
 * Single back-navigation action injected into the tutorial slides screen.
 */
package com.galrabex.android.navily.profiletutorials.slides

interface ProfileTutorialSlidesNavigation {

	fun navigateBack()
}
