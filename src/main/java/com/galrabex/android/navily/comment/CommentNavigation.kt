/*
 * Navigation callbacks for going back or opening the boat completion screen.
 */
package com.galrabex.android.navily.comment

interface CommentNavigation {
    fun commentNavigateBack()
    fun commentNavigateToBoatCompletionScreen()
}
