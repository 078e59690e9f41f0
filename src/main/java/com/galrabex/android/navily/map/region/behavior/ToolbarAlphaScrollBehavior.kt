/*
 * Drives a toolbar that sits over the region image from nested scroll events. It starts
 * transparent with white icons on rounded backdrops; as the summed scroll passes the bottom of the
 * image, it fades in a white background and black title while the icons darken and their backdrops
 * fade out. onLayoutChild loads the drawables, onNestedScroll computes the fade, and
 * applyToolBarButtonAndBackgroundColor composes each icon over its backdrop into a new bitmap.
 */
package com.galrabex.android.navily.map.region.behavior

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import com.galrabex.android.navily.map.R

class ToolbarAlphaScrollBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<Toolbar>(context, attrs) {

    /**
     * Last seen enabled state of the toolbar. It starts false, so a disabled toolbar never loads
     * drawables and every later color update does nothing.
     */
    private var enabled = false
    /**
     * Total consumed vertical scroll, summed from each nested scroll and kept at or above zero.
     */
    private var scroll = 0
    /**
     * When true, the share icon is left untouched by every color update.
     */
    var isOffline = false

    private var btnBackground: Drawable? = null
    private var navIcon: Drawable? = null
    private var btnShare: Drawable? = null
    private var btnLikeChecked: Drawable? = null

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: Toolbar,
        layoutDirection: Int
    ): Boolean {

        // Setup reruns only when the enabled state flips. Returning false leaves the layout itself
        // to the CoordinatorLayout.
        if (child.isEnabled == enabled) return false

        enabled = child.isEnabled

        btnBackground = AppCompatResources.getDrawable(child.context, R.drawable.bg_rounded_rect_midnight_radius_24)
        navIcon = AppCompatResources.getDrawable(child.context, R.drawable.ic_baseline_arrow_back_32dp)
        btnShare = AppCompatResources.getDrawable(child.context, R.drawable.ic_general_share_32dp)
        btnLikeChecked = AppCompatResources.getDrawable(child.context, R.drawable.ic_general_heart_full_32dp)

        applyToolBarButtonAndBackgroundColor(child, Color.WHITE, 255)

        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting vertical scrolls is what makes onNestedScroll receive them.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val maxHeight = 200
        val alphaIconChangeUnit = 255F / maxHeight
        val imageView = coordinatorLayout.findViewById<ImageView>(R.id.regionIV)
        // Example: a 600px image gives a fade window from 500 to 700. A scroll of 550 yields
        // newAlpha 50 and calculatedAlpha 63 (50 × 1.275, truncated), so the icons turn gray 192.
        // From 700 on, alpha is 255 and the icons are black.
        val maximumTriggerScrollForColor = (imageView.height - 100)
        val snapColorTriggerHeight = imageView.height + 100
        scroll += dyConsumed

        if (scroll < 0) scroll = 0

        // Fade the toolbar in while scrolling within 100px around the bottom of the region image
        val newAlpha = when {
            scroll < maximumTriggerScrollForColor -> 0
            scroll > snapColorTriggerHeight -> maxHeight
            else -> scroll - maximumTriggerScrollForColor
        }
        val calculatedAlpha =  (newAlpha * alphaIconChangeUnit).toInt()
        val calculatedAlphaInverted = 255 - calculatedAlpha
        val grayScaleColor = Color.rgb(calculatedAlphaInverted, calculatedAlphaInverted, calculatedAlphaInverted)

        child.setBackgroundColor(Color.argb(calculatedAlpha, 255, 255, 255))
        child.setTitleTextColor(Color.argb(calculatedAlpha, 0, 0, 0))
        applyToolBarButtonAndBackgroundColor(child, grayScaleColor, calculatedAlphaInverted)
    }

    private fun applyToolBarButtonAndBackgroundColor(toolBar: Toolbar, btnColor: Int, btnBgAlpha: Int) {
        val menu = toolBar.menu
        // Backdrop size comes from the share menu icon's width, or 64 when that item has no icon;
        // the backdrop bitmap is square.
        val intrinsicWidth = menu.findItem(R.id.share).icon?.intrinsicWidth ?: 64

        btnBackground?.apply {
            alpha = btnBgAlpha
            val btnBgBitmap = this.toBitmap(intrinsicWidth, intrinsicWidth)
            navIcon?.let {
                DrawableCompat.setTint(it, btnColor)
                toolBar.navigationIcon = toolBar.resources.overlay(btnBgBitmap, it.toBitmap(48, 48))
            }

            if (!isOffline) {
                btnShare?.let {
                    DrawableCompat.setTint(it, btnColor)
                    menu?.findItem(R.id.share)?.icon  = toolBar.resources.overlay(btnBgBitmap, it.toBitmap(40, 40))
                }
            }
            // Freed here because overlay has already drawn it into its own output bitmap.
            btnBgBitmap.recycle()
        }
    }

    private fun Resources.overlay(background: Bitmap?, icon: Bitmap?): BitmapDrawable? {
        if (background == null || icon == null) {
            return null
        }
        val bmOverlay = Bitmap.createBitmap(background.width, background.height, background.config);
        // Centers the icon using the height for both axes, so it expects square bitmaps; a 64px
        // backdrop and a 40px share icon give an offset of 12.
        val delta = (background.height - icon.height) / 2F
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(background, Matrix(), null)
        canvas.drawBitmap(icon, delta, delta, null)
        // The icon bitmap is freed after drawing, so callers must pass one they no longer need.
        icon.recycle()
        return BitmapDrawable(this, bmOverlay)
    }
}
