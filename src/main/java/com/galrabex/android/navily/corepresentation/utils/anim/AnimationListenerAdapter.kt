package com.galrabex.android.navily.corepresentation.utils.anim

import android.view.animation.Animation

/**
 * [Animation.AnimationListener] with empty callbacks, so that a listener overrides only the ones it needs.
 */
open class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
