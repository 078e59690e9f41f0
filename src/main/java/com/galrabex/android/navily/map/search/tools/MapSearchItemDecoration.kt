package com.galrabex.android.navily.map.search.tools

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.search.data.MapSearchAdapter

/** Draws dividers between simple identical items */
internal class MapSearchItemDecoration : RecyclerView.ItemDecoration() {

  /**
   * Looked up once in onDraw and cached. View types are layout resource ids, so they can be
   * compared with R.layout.map_search_section_item.
   */
  private var adapter: MapSearchAdapter? = null
  private var divider: Drawable? = null

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (adapter == null) {
      adapter = parent.adapter as? MapSearchAdapter
    }
    if (divider == null) {
      divider = ContextCompat.getDrawable(parent.context, R.drawable.divider_vertical_1dp)
    }

    // Dividers span the list's inner width, then each child's own padding narrows them further.
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight

    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      // Children without RecyclerView.LayoutParams are skipped because their bottomMargin is
      // needed.
      val bounds = child.layoutParams as? RecyclerView.LayoutParams ?: continue

      val position = parent.getChildAdapterPosition(child)
      val type = adapter!!.getItemViewType(position)

      // Do not draw dividers for sections headers
      if (type == R.layout.map_search_section_item) continue
      // Do not draw dividers if the divider is in the last element of the group
      if (adapter!!.getItemViewType(position + 1) != type) continue

      // The divider sits just under the child's bottom margin, in the space getItemOffsets
      // reserves.
      val top = child.bottom + bounds.bottomMargin
      val bottom = top + divider!!.intrinsicHeight

      divider?.apply {
        // Child alpha 0..1 maps to 0..255, e.g. 0.5 gives 127, so dividers fade with animated
        // items.
        alpha = (255 * child.alpha).toInt()
        setBounds(left + child.paddingLeft, top, right - child.paddingRight, bottom)
        draw(c)
      }
    }
  }

  /**
   * Reserves divider height below an item only when it is not a section header and the next item
   * has the same view type.
   */
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    // Null layoutParams pass; any other LayoutParams type gets no offset.
    if (view.layoutParams != null && view.layoutParams !is RecyclerView.LayoutParams) return

    val position = parent.getChildAdapterPosition(view)
    val type = adapter?.getItemViewType(position) ?: return

    // Do not draw dividers for sections headers
    if (type == R.layout.map_search_section_item) return
    // Do not draw dividers if the divider is in the last element of the group
    if (adapter!!.getItemViewType(position + 1) != type) return

    // Operator set on Rect: left, top and right are 0 and bottom is the divider height, e.g.
    // height 3 gives (0, 0, 0, 3).
    outRect[0, 0, 0] = divider!!.intrinsicHeight
  }

}
