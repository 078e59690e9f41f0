/*
 * Adds two switches to a ViewPager: a flag that both touch hooks check before ViewPager sees an
 * event, and a scroller, swapped in at construction, that scales the duration of each scroll it
 * starts by a settable factor.
 */
package com.galrabex.android.navily.libspot.views.media

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * [ViewPager] whose swiping can be turned off ([setPagingEnabled]) and whose page change scroll
 * can be slowed down ([setScrollDurationFactor]).
 */
class MediasViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    private val scroller = FactorScroller(context)

    init {
        // ViewPager offers no setter for the scroller that runs its page changes.
        runCatching {
            // If the field lookup or the assignment throws, runCatching drops the error and the
            // pager keeps its own scroller, so setScrollDurationFactor then changes nothing.
            ViewPager::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.set(this, scroller)
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    fun setScrollDurationFactor(factor: Double) {
        scroller.factor = factor
    }

    /**
     * With paging off, both hooks return false without calling ViewPager, so the pager neither
     * consumes nor intercepts touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)

    private class FactorScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        var factor = 1.0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The scaled duration is truncated: 250 ms with factor 2.0 gives 500, with 0.5 gives
            // 125, and a factor of 0 gives a zero-length scroll.
            super.startScroll(startX, startY, dx, dy, (duration * factor).toInt())
        }
    }
}
