/*
 * Draws a divider under each search-history row whose next row has the same view type, and
 * reserves the divider's height beneath that row. onDraw lazily caches the SearchHistoricAdapter
 * and the divider drawable, and getItemOffsets reads both, so no space is reserved until a draw
 * has run.
 */
package com.galrabex.android.navily.map.search.tools

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.search.data.SearchHistoricAdapter

/** Draws dividers between simple identical items */
internal class SearchItemHistoricDecoration : RecyclerView.ItemDecoration() {

  private var adapter: SearchHistoricAdapter? = null
  private var divider: Drawable? = null

  /**
   * Draws a divider under each laid-out child followed by an item of the same view type.
   */
  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // A parent adapter of another type leaves this null, so every child is then skipped.
    if (adapter == null) {
      adapter = parent.adapter as? SearchHistoricAdapter
    }
    if (divider == null) {
      divider = ContextCompat.getDrawable(parent.context, R.drawable.divider_vertical_1dp)
    }

    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight

    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val bounds = child.layoutParams as? RecyclerView.LayoutParams ?: continue

      val position = parent.getChildAdapterPosition(child)
      val type = adapter?.getItemViewType(position) ?: continue
      // Types A, A, B give one divider, under the first A: the last item of each run gets none.
      if (adapter!!.getItemViewType(position + 1) != type) continue

      // Below the child's bottom margin, inside the space that getItemOffsets reserves.
      val top = child.bottom + bounds.bottomMargin
      val bottom = top + divider!!.intrinsicHeight

      divider?.apply {
        // Fades the divider with its child, so a child alpha of 0.5 gives 127.
        alpha = (255 * child.alpha).toInt()
        setBounds(left + child.paddingLeft, top, right - child.paddingRight, bottom)
        draw(c)
      }
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    if (view.layoutParams != null && view.layoutParams !is RecyclerView.LayoutParams) return

    val position = parent.getChildAdapterPosition(view)
    val type = adapter?.getItemViewType(position) ?: return

    // Do not draw dividers if the divider is in the last element of the group
    if (adapter!!.getItemViewType(position + 1) != type) return

    // Calls Rect.set(0, 0, 0, h), which reserves only bottom space equal to the divider's height.
    outRect[0, 0, 0] = divider!!.intrinsicHeight
  }

}
