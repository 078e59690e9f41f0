/*
 * Shared logic for transparent progress dialogs that show a progress view while work runs, then
 * end with a check or cross animation and close themselves. Subclasses name the layout and look up
 * its views. show sets that layout the first time. dismissWithAnimation swaps the progress view
 * for the result drawable, dismisses 1200 ms after the animation ends and runs the caller's
 * callback from the dismiss listener.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.invisible
import com.galrabex.android.navily.corepresentation.extensions.visible

abstract class NavilyBaseProgressDialog : ProgressDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    enum class Anim(@DrawableRes val animDrawable: Int) {
        SUCCESS(R.drawable.animated_vector_check),
        ERROR(R.drawable.animated_vector_cross)
    }

    @get:LayoutRes
    abstract val dialogLayout: Int

    abstract val progressBar: ProgressBar?

    abstract val progressViewGroup: View

    abstract val resultAnimationImageView: ImageView

    /**
     * Created on first use on the calling thread's looper; it only schedules the delayed dismiss.
     */
    val handler: Handler by lazy { Handler() }

    private fun initContentView() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(dialogLayout)
    }

    override fun show() {
        super.show()

        setCancelable(false)
        // A null progress bar means no layout is set yet, so the content view is set once, after
        // super.show() has created the window.
        if (progressBar == null) {
            initContentView()
        }

        progressViewGroup.visible()
        resultAnimationImageView.invisible()
    }

    fun dismissWithAnimation(anim: Anim, animEndCallback: (() -> Unit)? = null) {
        progressViewGroup.invisible()
        setOnDismissListener { animEndCallback?.invoke() }

        val animateVectorDrawable = AnimatedVectorDrawableCompat.create(context, anim.animDrawable)?.apply {
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    setCancelable(true)
                    // runCatching swallows any exception thrown by the delayed dismiss.
                    handler.postDelayed({ runCatching { dismiss() } }, 1200)
                }
            })
        }
        resultAnimationImageView.setImageDrawable(animateVectorDrawable)
        resultAnimationImageView.visible(true)

        // If the drawable could not be created, nothing starts and no dismiss is scheduled, so the
        // dialog stays open.
        animateVectorDrawable?.start()
    }
}
