/*
 * Two argument-free navigation callbacks: one to boat completion, one back.
 */
package com.galrabex.android.navily.port.comment

interface PortCommentNavigation {
    fun portCommentNavigateToBoatCompletionScreen()
    fun portCommentNavigateBack()
}
