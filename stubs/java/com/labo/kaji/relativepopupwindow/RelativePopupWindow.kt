// Stand-in for RelativePopupWindow (no registry serves it): a PopupWindow that shows itself at a
// place relative to its anchor. Vertical place: 0 centred on the anchor, 1 above it, 2 below it,
// 3 top edges aligned, 4 bottom edges aligned. Horizontal place: 0 centred, 1 left of the anchor,
// 2 right of it, 3 left edges aligned, 4 right edges aligned. x and y shift it further; with
// fitInScreen the window is kept inside the screen.
package com.labo.kaji.relativepopupwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

open class RelativePopupWindow(context: Context) : PopupWindow(context) {
    open fun showOnAnchor(anchor: View, vertPos: Int, horizPos: Int, x: Int, y: Int, fitInScreen: Boolean) {
        isClippingEnabled = fitInScreen
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(unspecified, unspecified)
        val popupWidth = if (width > 0) width else contentView.measuredWidth
        val popupHeight = if (height > 0) height else contentView.measuredHeight
        val xOffset = when (horizPos) {
            1 -> -popupWidth
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - popupWidth
            else -> (anchor.width - popupWidth) / 2
        }
        // showAsDropDown places the window below the anchor, so each offset starts from there.
        val yOffset = when (vertPos) {
            1 -> -(anchor.height + popupHeight)
            2 -> 0
            3 -> -anchor.height
            4 -> -popupHeight
            else -> -(anchor.height + popupHeight) / 2
        }
        showAsDropDown(anchor, xOffset + x, yOffset + y, Gravity.NO_GRAVITY)
    }
}
