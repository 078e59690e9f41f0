package com.galrabex.android.navily.map.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

/**
 * Gives the region tooltip back the right margin that expanding it set.
 */
internal class UnExpandTooltipListener(private val regionParent: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val layoutParams = regionParent.layoutParams as? RelativeLayout.LayoutParams ?: return
        layoutParams.rightMargin = 0
        regionParent.layoutParams = layoutParams
    }
}
