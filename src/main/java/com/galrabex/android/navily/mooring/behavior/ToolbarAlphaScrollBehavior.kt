/*
 * Fades a Toolbar from transparent to white as the content below it scrolls past the hero card,
 * and recolours its back, share and like buttons to match. onLayoutChild loads the button
 * drawables and paints white icons on a fully opaque round background, but repeats only when the
 * toolbar's enabled state or the like item's checked state differs from what it last recorded.
 * onNestedScroll sums the vertical scroll, turns it into an alpha over a 200-pixel window centred
 * on the hero card's height, and applies it to the background, title and buttons. Each button icon
 * is composed over a shared background bitmap by overlay.
 */
package com.galrabex.android.navily.mooring.behavior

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
import com.galrabex.android.navily.mooring.R

class ToolbarAlphaScrollBehavior(context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<Toolbar>(context, attributeSet) {

    /**
     * When true, only the navigation icon is redrawn; the share and like icons keep whatever they
     * last showed.
     */
    var isOffline = false

    private var btnBackground: Drawable? = null
    private var navIcon: Drawable? = null
    private var btnLike: Drawable? = null
    private var btnLikeChecked: Drawable? = null
    private var btnShare: Drawable? = null
    /**
     * Checked state of the like item when its icon was last drawn, compared in onLayoutChild to
     * decide whether to redraw.
     */
    private var isLikeChecked = false

    /**
     * Running sum of consumed vertical scroll, never below zero.
     */
    private var scroll = 0
    private var enabled = false

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: Toolbar,
        layoutDirection: Int
    ): Boolean {
        // Returning false in both paths lets CoordinatorLayout lay out the toolbar itself; this
        // behaviour only changes its appearance.
        if (enabled == child.isEnabled && child.menu?.findItem(R.id.likeIB)?.isChecked == isLikeChecked)
            return false

        enabled = child.isEnabled

        btnBackground = AppCompatResources.getDrawable(child.context, R.drawable.bg_rounded_rect_midnight_radius_24)
        navIcon = AppCompatResources.getDrawable(child.context, R.drawable.ic_baseline_arrow_back_32dp)
        btnShare = AppCompatResources.getDrawable(child.context, R.drawable.ic_general_share_32dp)
        btnLike = AppCompatResources.getDrawable(child.context, R.drawable.ic_general_heart_32dp)
        btnLikeChecked = AppCompatResources.getDrawable(child.context, R.drawable.ic_general_heart_full_32dp)

        // Draws the buttons as they look before any fade, whatever the current scroll.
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
        // Accepts every vertical nested scroll so that onNestedScroll receives it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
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
        val length = 200

        val scrollRangeRatio = 255.0f / length.toFloat()
        val avgLength = coordinatorLayout.findViewById<SpotHeroCardView>(R.id.spotHeroCardView).height
        val fadeStart = (avgLength - 100)
        val fadeEnd = (avgLength + 100)

        // dyConsumed is negative when scrolling back up, so the sum falls and is floored at zero
        // below.
        scroll += dyConsumed

        if (scroll < 0) {
            scroll = 0
        }

        // With a card 600 high the window is 500 to 700: scroll 450 gives 0 and alpha 0, scroll
        // 600 gives 100 and alpha 127, scroll 800 or more gives 200 and alpha 255.
        val clippedScrollValue = (if (scroll < fadeStart) 0 else (if (scroll <= fadeEnd) scroll - fadeStart else length)).toFloat()
        val alpha = (scrollRangeRatio * clippedScrollValue).toInt()
        // Buttons fade the other way: as the toolbar turns white, icons go from white to black and
        // their background from opaque to transparent.
        val inverseAlpha = 255 - alpha
        val color = Color.rgb(inverseAlpha, inverseAlpha, inverseAlpha)

        child.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        child.setTitleTextColor(Color.argb(alpha, 0, 0, 0))
        applyToolBarButtonAndBackgroundColor(child, color, inverseAlpha)
    }

    private fun applyToolBarButtonAndBackgroundColor(toolBar: Toolbar, btnColor: Int, btnBgAlpha: Int) {

        val toolBarMenu = toolBar.menu
        val likeBtn = toolBarMenu.findItem(R.id.likeIB)

        // Side of the square background bitmap, taken from the like item's current icon, or 64 if
        // it has none.
        val buttonSize = likeBtn.icon?.intrinsicWidth ?: 64

        btnBackground?.let { background ->
            background.alpha = btnBgAlpha

            // One background bitmap serves every button drawn in this call; overlay copies its
            // pixels into a new bitmap, so recycling it at the end leaves the icons intact.
            val bg = background.toBitmap(buttonSize, buttonSize)
            navIcon?.let { icon ->
                DrawableCompat.setTint(icon, btnColor)
                toolBar.navigationIcon = toolBar.resources.overlay(bg, icon.toBitmap(48, 48))
            }

            if (!isOffline) {
                btnShare?.let { icon->
                    DrawableCompat.setTint(icon, btnColor)
                    toolBarMenu?.findItem(R.id.share)?.icon =
                        toolBar.resources.overlay(bg, icon.toBitmap(40, 40))
                }

                // The checked item gets the filled heart and otherwise the outline; both keep the
                // same red-orange tint at every scroll position, and isLikeChecked records which
                // one was drawn.
                if (toolBarMenu?.findItem(R.id.likeIB)?.isChecked == true) {
                    btnLikeChecked?.let { icon ->
                        isLikeChecked = true
                        DrawableCompat.setTint(icon, ContextCompat.getColor(toolBar.context, R.color.red_orange))
                        toolBarMenu.findItem(R.id.likeIB)?.icon =
                            toolBar.resources.overlay(bg, icon.toBitmap(40, 40))
                    }
                } else {
                    btnLike?.let { icon ->
                        isLikeChecked = false
                        DrawableCompat.setTint(icon, ContextCompat.getColor(toolBar.context, R.color.red_orange))
                        toolBarMenu?.findItem(R.id.likeIB)?.icon =
                            toolBar.resources.overlay(bg, icon.toBitmap(40, 40))
                    }
                }
            }

            bg.recycle()
        }
    }

    private fun Resources.overlay(background: Bitmap?, image: Bitmap?): BitmapDrawable? {
        if (background == null || image == null) return null
        // The result has the background's size and config; the image is centred by using the same
        // offset on both axes, so a 64 background and a 40 image give an offset of 12.
        val overlay: Bitmap = Bitmap.createBitmap(background.width, background.height, background.config)
        val left = ((background.height - image.height) / 2f)
        val canvas = Canvas(overlay)
        canvas.drawBitmap(background, Matrix(), null)
        canvas.drawBitmap(image, left, left, null)

        // The image bitmap is recycled here and must not be used again after this call; the
        // background is left to the caller.
        image.recycle()
        return BitmapDrawable(this, overlay)
    }
}
