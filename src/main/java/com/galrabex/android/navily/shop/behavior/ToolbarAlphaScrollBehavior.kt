/*
 * Fades a Toolbar from transparent to opaque white as a vertical nested scroll moves past the
 * bottom of the shop photo. When the toolbar's enabled state changes, layout reloads private
 * mutable copies of the button drawables and draws white icons on a fully opaque round background.
 * Each consumed scroll step then updates the accumulated offset in `scroll`, turns it into an
 * alpha, and repaints the toolbar background, title and buttons. Buttons darken from white to
 * black while their round backing fades out.
 */
package com.galrabex.android.navily.shop.behavior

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
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.shop.R

/**
 * 将嵌套滚动距离设置为 Toolbar 背景透明度和按钮颜色
 */
class ToolbarAlphaScrollBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<Toolbar>(context, attrs) {

    /**
     * Running total of consumed vertical scroll, kept at zero or above; it is summed from deltas,
     * not read from the scrolling view.
     */
    private var scroll = 0

    /**
     * Drawables are mutated copies, so the alpha and tint set here do not leak into other users of
     * the same resources.
     */
    private var btnBackground: Drawable? = null
    private var btnReportError: Drawable? = null
    private var navIcon: Drawable? = null
    /**
     * Last seen `isEnabled` of the toolbar; it starts false, so a disabled toolbar never loads the
     * drawables here.
     */
    private var enabled = false


    override fun onLayoutChild(parent: CoordinatorLayout, child: Toolbar, layoutDirection: Int): Boolean {
        // When the enabled state is unchanged, return false and let the parent do its default
        // layout.
        if (enabled == child.isEnabled) return false
        enabled = child.isEnabled

        btnBackground = AppCompatResources.getDrawable(child.context, R.drawable.bg_rounded_rect_midnight_radius_24)?.mutate()
        navIcon = AppCompatResources.getDrawable(child.context, R.drawable.ic_baseline_arrow_back_32dp)?.mutate()
        btnReportError = AppCompatResources.getDrawable(child.context, R.drawable.ic_error)?.mutate()

        // Starting look: white icons on a fully opaque background, matching a transparent toolbar
        // at the top.
        applyToolBarButtonAndBackgroundColor(child, Color.WHITE, 255)
        parent.onLayoutChild(child, layoutDirection)
        return true

    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts only a pure vertical scroll; other axes fall back to the base behavior.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        )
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
        val maxScroll = 200
        val heightThreshold = 100

        // 255 / 200 = 1.275 alpha per pixel, so the 200 px band from top to bottom maps onto alpha
        // 0..255.
        val kAlpha = 255.0f / maxScroll
        val imageView = coordinatorLayout.findViewById<SpotHeroCardView>(R.id.shopPhotoIV)
        val anchor = imageView.height
        val top = anchor - heightThreshold
        val bottom = anchor + heightThreshold

        // Only consumed scroll counts, so overscroll at the ends does not shift the fade.
        scroll += dyConsumed
        if (scroll < 0) scroll = 0

        // Example: photo height 600 gives top 500 and bottom 700; scroll 550 gives 50 * 1.275 =
        // 63.75, so alphaInt 63 and buttons grey 192; any scroll above 700 gives 255, with black
        // buttons and no backing.
        val alpha = when {
            scroll < top -> 0
            scroll > bottom -> maxScroll
            else -> scroll - top
        } * kAlpha

        val alphaInt = alpha.toInt()
        // Button grey and backing alpha move opposite to the toolbar alpha, so the buttons stay
        // readable against the background.
        val btnColorInt = 255 - alphaInt
        val btnColor = Color.rgb(btnColorInt, btnColorInt, btnColorInt)

        // toolbar
        child.setBackgroundColor(Color.argb(alphaInt, 255, 255, 255))
        child.setTitleTextColor(Color.argb(alphaInt, 0, 0, 0))

        // btn and background
        applyToolBarButtonAndBackgroundColor(child, btnColor, btnColorInt)
    }

    private fun applyToolBarButtonAndBackgroundColor(toolBar: Toolbar, btnColor: Int, btnBgAlpha: Int) {
        val menu = toolBar.menu
        // The backing is a square of this side, taken from the error icon's width or 64 when it
        // has no icon.
        val size = menu.findItem(R.id.error).icon?.intrinsicWidth ?: 64
        val bk = btnBackground?.let {
            // Alpha is set on this behaviour's own copy of the background drawable before it is
            // drawn into a bitmap.
            it.alpha = btnBgAlpha
            it.toBitmap(size, size)
        }
        if (bk != null) {
            // navigation
            navIcon?.let {
                DrawableCompat.setTint(it, btnColor)
                // The same backing bitmap is shared by both overlays, so it is recycled only after
                // both have been drawn.
                val icon = Pair(it.toBitmap(48, 48), bk)
                toolBar.navigationIcon = overlay(toolBar.resources, icon)
            }

            // menu
            btnReportError?.let {
                DrawableCompat.setTint(it, btnColor)
                val icon = Pair(it.toBitmap(40, 40), bk)
                val errorIcon = overlay(toolBar.resources, icon)

                val errorItem = menu.findItem(R.id.error)
                errorItem?.setIcon(errorIcon)
            }
            bk.recycle()
        }
    }

    private fun overlay(resources: Resources, drawable: Pair<Bitmap, Bitmap?>): BitmapDrawable? {
        val icon = drawable.first
        val background = drawable.second
        if (icon == null || background == null) return null
        // The result has the background's size, so the icon must be no larger than the background.
        val bmOverlay = Bitmap.createBitmap(background.width, background.height, background.config)
        // One offset serves both axes, which centres the icon only because the background is
        // square; e.g. 64 and 48 give 8.
        val top = (background.height - icon.height) / 2.0f
        val left = top
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(background, Matrix(), null)
        canvas.drawBitmap(icon, left, top, null)
        // The icon bitmap is freed once it has been copied into the result, because the caller
        // makes a new one on each call.
        icon.recycle()
        return BitmapDrawable(resources, bmOverlay)
    }
}
