/*
 * Visibility checks for views: each returns true only when the view is shown and its on-screen
 * rectangle overlaps the display or a scroll view's visible area.
 */
package com.galrabex.android.navily.shared.presentation

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

fun <T : View> T.isPartiallyVisible(): Boolean {
    val location = Rect()
    getGlobalVisibleRect(location)
    val screenSize = Rect(0,0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
    // Rect.intersect changes location in place and returns false when there is no overlap.
    return isShown && location.intersect(screenSize)
}

fun <T: View> T.isPartiallyVisibleInScrollView(scrollView: NestedScrollView): Boolean {
    val childRect = Rect()
    this.getGlobalVisibleRect(childRect)
    val scrollRect = Rect()
    scrollView.getGlobalVisibleRect(scrollRect)
    return isShown && childRect.intersect(scrollRect)
}
