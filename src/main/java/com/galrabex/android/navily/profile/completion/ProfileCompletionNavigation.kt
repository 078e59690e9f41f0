package com.galrabex.android.navily.profile.completion

/**
 * Leaves the profile completion screen; isCompletion tells the screen below that the profile is
 * now complete.
 */
interface ProfileCompletionNavigation {
    fun onProfileCompletionFinished(isCompletion: Boolean = false)
}
