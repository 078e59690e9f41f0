/*
 * Attached to a Toolbar inside a CoordinatorLayout, this behavior fades the toolbar from
 * see-through to opaque white as vertical scrolling passes the hero card. onLayoutChild loads the
 * button drawables when the toolbar's enabled or like state has changed, and paints the unscrolled
 * look. onNestedScroll adds up scrolling and turns it into an alpha from 0 to 255.
 * applyToolBarButtonAndBackgroundColor then draws each button again by compositing its tinted icon
 * onto a rounded background bitmap through overlay. Until onLayoutChild has loaded btnBackground,
 * the button pass does nothing.
 */
package com.galrabex.android.navily.port.behavior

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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat

import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.port.R

/**
 * Behavior for a Toolbar that starts as translucent and gradually changes to opaque as user scrolls up.
 */
class ToolbarAlphaScrollBehavior(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<Toolbar>(context, attributeSet) {

    /**
     * When true, only the navigation icon is redrawn, and the share and like icons keep whatever
     * they last had.
     */
    var isOffline: Boolean = false

    /**
     * Running total of consumed vertical scroll, floored at 0 but with no upper bound.
     */
    private var scroll: Int = 0
    private var btnBackground: Drawable? = null
    private var navIcon: Drawable? = null
    private var btnShare: Drawable? = null
    private var btnLike: Drawable? = null
    private var btnLikeChecked: Drawable? = null
    /**
     * Like state last drawn, compared in onLayoutChild so that toggling the like forces the
     * drawables to be rebuilt.
     */
    private var isLikeChecked: Boolean = false
    /**
     * Last seen toolbar isEnabled. It starts false, so an enabled toolbar triggers the first load.
     */
    private var enabled: Boolean = false


    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: Toolbar,
        layoutDirection: Int
    ): Boolean {
        // Buttons are only rebuilt when the toolbar's enabled state or the like state has changed.
        if (child.isEnabled != enabled ||
            child.menu?.findItem(R.id.likeIB)?.isChecked != isLikeChecked
        ) {
            enabled = child.isEnabled
            btnBackground = AppCompatResources.getDrawable(
                child.context,
                R.drawable.bg_rounded_rect_midnight_radius_24
            )
            navIcon = AppCompatResources.getDrawable(
                child.context,
                R.drawable.ic_baseline_arrow_back_32dp
            )
            btnShare = AppCompatResources.getDrawable(
                child.context,
                R.drawable.ic_general_share_32dp
            )
            btnLike = AppCompatResources.getDrawable(
                child.context,
                R.drawable.ic_general_heart_32dp
            )
            btnLikeChecked = AppCompatResources.getDrawable(
                child.context,
                R.drawable.ic_general_heart_full_32dp
            )
            // Resets to the unscrolled look: white icons on fully opaque button backgrounds. The
            // next onNestedScroll repaints for the current scroll.
            applyToolBarButtonAndBackgroundColor(child, Color.WHITE, 255)
            // The toolbar is laid out by the parent, and returning true tells CoordinatorLayout
            // the child was handled. Returning false leaves the default layout.
            parent.onLayoutChild(child, layoutDirection)
            return true
        }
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
        // We are changing toolbar's translucency when user scroll vertically to see elements beneath, so only
        // vertical scroll needs to be intercepted here.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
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
        // The fade spans 200 px of scroll, and transDownPoint (1.275) scales that range to an
        // alpha of 0 to 255.
        val transUpMax = 200
        val transDownPoint = 255F / transUpMax
        // The fade window runs from 100 px above to 100 px below the hero card's height. With a
        // 600 px card that window is 500 to 700.
        val transDownMin =
            coordinatorLayout.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).height - 100
        val transDownMax =
            coordinatorLayout.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).height + 100

        // dyConsumed is positive when scrolling down the content, so scroll tracks how far the
        // content has moved.
        scroll += dyConsumed
        if (scroll < 0) {
            scroll = 0
        }

        // Scroll position within the window, clamped to 0..200. With a 600 px card, scroll 600
        // gives 100, scroll 450 gives 0 and scroll 900 gives 200.
        val translucencyF = when {
            scroll < transDownMin -> 0F
            scroll > transDownMax -> transUpMax.toFloat()
            else -> (scroll - transDownMin).toFloat()
        }
        // For example, 100 × 1.275 = 127.5 truncates to 127, and 200 × 1.275 gives exactly 255.
        val translucency: Int = (translucencyF * transDownPoint).toInt()
        // Icons darken as the bar fills: translucency 0 gives white icons and 255 gives black. The
        // toolbar background fades in white while the title fades in black.
        val btnColor = Color.rgb(255 - translucency, 255 - translucency, 255 - translucency)
        child.setBackgroundColor(Color.argb(translucency, 255, 255, 255))
        child.setTitleTextColor(
            Color.argb(
                translucency,
                0,
                0,
                0
            )
        )
        // Button backgrounds fade out as the toolbar fills, so at full opacity only the dark icons
        // remain.
        applyToolBarButtonAndBackgroundColor(child, btnColor, 255 - translucency)
    }

    /*****************************
     * PRIVATE
     *****************************/

    private fun applyToolBarButtonAndBackgroundColor(
        toolBar: Toolbar,
        btnColor: Int,
        btnBgAlpha: Int
    ) {
        // menu is used without a null check, so items must already be inflated before any of these
        // calls.
        val menu = toolBar.menu // menu is already populated
        // The square size of every button background bitmap comes from the like icon's width, or
        // 64 px when it has no icon.
        val nativeSize = menu.findItem(R.id.likeIB).icon?.intrinsicWidth ?: 64

        // With no background loaded yet, nothing is redrawn.
        btnBackground?.run {
            alpha = btnBgAlpha

            // One background bitmap is shared by every button in this pass and recycled only after
            // all overlays have drawn it.
            val icoBtnBg = toBitmap(nativeSize, nativeSize)

            navIcon?.run {
                // The tint is set on the cached drawable, so the rasterised icon picks up
                // btnColor. The navigation icon is drawn at 48 px, while share and like use 40 px.
                DrawableCompat.setTint(this, btnColor)
                toolBar.setNavigationIcon(
                    overlay(
                        toolBar.resources,
                        icoBtnBg,
                        toBitmap(48, 48)
                    )
                )
            }

            // Don't show if off line mode
            if (!isOffline) {
                btnShare?.run {
                    DrawableCompat.setTint(this, btnColor)
                    val btn = overlay(
                        toolBar.resources,
                        icoBtnBg,
                        toBitmap(40, 40)
                    )
                    menu?.findItem(R.id.share)?.icon = btn
                }

                // The like item's checked state picks the full or outline heart. Both are always
                // tinted red_orange, so only their background fades with scroll.
                menu?.findItem(R.id.likeIB)?.run {
                    if (isChecked) {
                        btnLikeChecked?.run {
                            // Records the drawn state so onLayoutChild can detect a later toggle.
                            isLikeChecked = true
                            DrawableCompat.setTint(
                                this,
                                ContextCompat.getColor(
                                    toolBar.context,
                                    R.color.red_orange
                                )
                            )
                            val btn = overlay(
                                toolBar.resources,
                                icoBtnBg,
                                toBitmap(40, 40)
                            )
                            menu.findItem(R.id.likeIB)?.icon = btn
                        }
                    } else {
                        btnLike?.run {
                            isLikeChecked = false
                            DrawableCompat.setTint(
                                this,
                                ContextCompat.getColor(
                                    toolBar.context,
                                    R.color.red_orange
                                )
                            )
                            val btn = overlay(
                                toolBar.resources,
                                icoBtnBg,
                                toBitmap(40, 40)
                            )
                            menu.findItem(R.id.likeIB)?.icon = btn
                        }
                    }
                }
            }
            // Each overlay has already copied the background into its own bitmap, so the shared
            // one can be freed here.
            icoBtnBg.recycle()
        }
    }

    /**
     * Returns null when either bitmap is null; otherwise a new bitmap the size of background with icon
     * centred on it.
     */
    private fun overlay(res: Resources, background: Bitmap?, icon: Bitmap?): BitmapDrawable? {
        background?.run {
            if (icon == null) {
                return null
            }
            // The result has the background's size and pixel config.
            val bmOverlay = Bitmap.createBitmap(width, height, config)
            // The same margin is used for x and y, which centres icon only when both bitmaps are
            // square: 64 and 40 give 12 px.
            val xMargin: Float = (height - icon.height) / 2F
            val canvas = Canvas(bmOverlay)
            // The background fills the new bitmap at its origin, and the icon is drawn on top.
            canvas.drawBitmap(this, Matrix(), null)
            canvas.drawBitmap(icon, xMargin, xMargin, null)
            // icon is recycled here, so callers pass a bitmap made just for this call.
            icon.recycle()
            return BitmapDrawable(res, bmOverlay)
        }
        return null
    }
}
