package com.galrabex.android.navily.corepresentation.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.text.bold
import androidx.core.widget.TextViewCompat

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.utils.CustomFont
import com.galrabex.android.navily.corepresentation.utils.loadFont
import com.galrabex.android.navily.corepresentation.utils.anim.AnimationListenerAdapter

import org.threeten.bp.OffsetDateTime

/**
 * Visible a View. The property of alpha can be animate according to the param [animate].
 */
fun View.visible(animate: Boolean = false, visibleAnim: Animation? = null, startDelay: Long? = null) {
    // When animating, visibility becomes VISIBLE only once the animation starts, so a start delay
    // keeps the view hidden until then.
    if (animate) {
        if (visibleAnim == null) {
            // The fade runs from the current alpha to 1 over 300 ms. A view already at alpha 1
            // just appears.
            animate().alpha(1f).setDuration(300L).setStartDelay(startDelay ?: 0L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    visibility = View.VISIBLE
                }
            })
        } else {
            // A delay is applied as the animation's start offset. Without one, the animation keeps
            // its own offset.
            startDelay?.let { visibleAnim.startOffset = it }
            visibleAnim.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation) {
                    super.onAnimationStart(animation)
                    visibility = View.VISIBLE
                }
            })
            startAnimation(visibleAnim)
        }
    } else {
        alpha = 1f
        visibility = View.VISIBLE
    }
}

/**
 * Invisible a View. The property of alpha can be animate according to the param [animate].
 */
fun View.invisible(animate: Boolean = false, hideAnim: Animation? = null) = hide(View.INVISIBLE, animate, hideAnim, null)

/**
 * Gone a View. The property of alpha can be animate according to the param [animate].
 */
fun View.gone(animate: Boolean = false, hideAnim: Animation? = null, startDelay: Long? = null) = hide(View.GONE, animate, hideAnim, startDelay)

/**
 * Make visible of invisible a View according to the param [show]. The property of alpha can be animate according to the param [animate].
 */
fun View.visibleOrInvisible(show: Boolean, animate: Boolean = false) {
    if (show) {
        visible(animate)
    } else {
        invisible(animate)
    }
}

/**
 * Make visible of gone a View according to the param [show]. The property of alpha can be animate according to the param [animate].
 */
fun View.visibleOrGone(show: Boolean, animate: Boolean = false, visibleAnim: Animation? = null, hideAnim: Animation? = null, startDelay: Long? = null) {
    // The show branch returns early only when visibleAnim is given and does not change the
    // transformation matrix. With a null visibleAnim the comparison is false, so visible() is
    // always called.
    if ((show && visibility == View.VISIBLE && alpha == 1f && visibleAnim?.willChangeTransformationMatrix() == false)
        || (!show && visibility == View.GONE)
    ) {
        return
    }

    if (show) {
        visible(animate, visibleAnim, startDelay)
    } else {
        gone(animate, hideAnim, startDelay)
    }
}

/**
 * Hide a view. The property of alpha can be animate according to the param [animate].
 *
 * @param hidingStrategy [View.INVISIBLE] or [View.GONE]
 */
private fun View.hide(hidingStrategy: Int, animate: Boolean, hideAnim: Animation?, startDelay: Long?) {
    // When animating, visibility changes only at the end of the animation, so the fade-out or
    // custom animation stays visible while it plays.
    if (animate) {
        if (hideAnim == null) {
            // The fade runs from the current alpha to 0 over 300 ms.
            animate().alpha(0f).setDuration(300L).setStartDelay(startDelay ?: 0L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = hidingStrategy
                }
            })
        } else {
            startDelay?.let { hideAnim.startOffset = it }
            hideAnim.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    visibility = hidingStrategy
                }
            })
            startAnimation(hideAnim)
        }
    } else {
        visibility = hidingStrategy
    }
}

/**
 * Enable or disable a view according to the param [newEnabled] and change the property of alpha.
 */
fun View.setEnabledWithAlpha(newEnabled: Boolean, newAlpha: Float = 1f) {
    isEnabled = newEnabled
    alpha = newAlpha
}

/**
 * Allows to set a custom font to a TextView.
 */
fun TextView.setCustomFont(customFont: CustomFont) {
    loadFont(context, customFont) { typeface = it }
}

fun TextView.isEllipsized(expectedFullText: String): Boolean {
    // Returns false if layout is null or reading it throws, for example before the first layout
    // pass. The comparison ignores case.
    return runCatching { !layout.text.toString().equals(expectedFullText, ignoreCase = true) }.getOrElse { false }
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}

/**
 * Extension used to know if a view is shown on screen.
 *
 * @receiver the view to check visibility
 *
 * @return true if the view is shown on the screen, false otherwise.
 */
fun View.isShowOnScreen(): Boolean {

    // A view that is not shown, or has a hidden ancestor, is never reported as on screen.
    if (!isShown) return false

    val actualPosition = Rect()
    val isVisible = getGlobalVisibleRect(actualPosition)

    // These are the system display metrics in pixels, not this window's bounds.
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    val screen = Rect(0, 0, screenWidth, screenHeight)

    // The view must have a non-empty visible rect that overlaps the screen rect.
    return isVisible && Rect.intersects(actualPosition, screen)
}

/**
 * Count down on date. A view holds one countdown, which replaces the one set before; it runs while
 * the view is attached to a window.
 */
fun TextView.setCountDown(endDate: OffsetDateTime, textValue: String) {
    (getTag(R.id.countDown) as? View.OnAttachStateChangeListener)?.let {
        removeOnAttachStateChangeListener(it)
        it.onViewDetachedFromWindow(this)
    }
    val countDown = object : View.OnAttachStateChangeListener {
        private var timer: CountDownTimer? = null

        override fun onViewAttachedToWindow(view: View) {
            val diff = endDate.toEpochSecond() * 1000 - System.currentTimeMillis()
            timer = object : CountDownTimer(diff, 1000) {
                override fun onFinish() {
                }

                override fun onTick(millisUntilFinished: Long) {

                    // Each tick rebuilds the whole text: the "%date%" placeholder is removed and
                    // the duration to endDate is appended in bold.
                    val spanString = SpannableStringBuilder().append(textValue.replace("%date%", "")).bold { append(endDate.getDurationAsString(resources)) }
                    text = spanString
                }
            }.start()
        }

        override fun onViewDetachedFromWindow(view: View) {
            timer?.cancel()
        }
    }
    setTag(R.id.countDown, countDown)
    addOnAttachStateChangeListener(countDown)
    if (isAttachedToWindow) countDown.onViewAttachedToWindow(this)
}
