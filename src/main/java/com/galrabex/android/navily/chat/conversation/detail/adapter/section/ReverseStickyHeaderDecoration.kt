package com.galrabex.android.navily.chat.conversation.detail.adapter.section

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter
import java.util.LinkedHashMap

/**
 * Sticky header item decoration that works with a reverse adapter.
 */
class ReverseStickyHeaderDecoration<T : RecyclerView.ViewHolder>(
    private val adapter: StickyHeaderAdapter<T>,
    private val sticky: Boolean = false) : RecyclerView.ItemDecoration() {

    // the cache for ViewHolders, keyed by their group ID
    private val headerCache: MutableMap<Long, RecyclerView.ViewHolder> = LinkedHashMap()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        var headerHeight = 0
        // Only the item that opens a group gets space reserved for its header; every other item
        // gets a zero inset.
        if (position != RecyclerView.NO_POSITION && showHeaderAboveItem(parent, position)) {
            val header = getHeader(parent, position).itemView
            headerHeight = getHeaderHeightForLayout(header)
        }
        outRect.set(0, headerHeight, 0, 0)
    }

    private fun showHeaderAboveItem(parent: RecyclerView, itemAdapterPosition: Int): Boolean {
        // The last adapter position always shows a header. With no adapter attached this compares
        // against -1, which no valid position matches.
        if (itemAdapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            return true
        }
        val adapter = adapter
        // Position + 1 is the neighbour drawn above in the reversed list; getHeaderId must not
        // return null here, or !! throws.
        return adapter.getHeaderId(itemAdapterPosition + 1)!! != adapter.getHeaderId(
            itemAdapterPosition)!!
    }

    /**
     * Clears the header view cache. Headers will be recreated and rebound on list scroll after this
     * method has been called.
     */
    fun clearHeaderCache() {
        headerCache.clear()
    }

    /**
     * Gets the header view for the associated position. If it doesn't exist yet, it will be
     * created, bound, and cached.
     */
    private fun getHeader(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val key = adapter.getHeaderId(position)!!
        // Holders are cached by header id, so a group keeps the header bound for the first
        // position seen until clearHeaderCache is called.
        if (headerCache.containsKey(key)) {
            return headerCache[key]!!
        } else {
            val holder = adapter.onCreateHeaderViewHolder(parent)
            val header = holder.itemView
            adapter.onBindHeaderViewHolder(holder, position)
            // Width is fixed to the parent minus its padding, and height is unconstrained so the
            // header wraps its content.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth,
                View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight,
                View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
            val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
            header.measure(childWidth, childHeight)
            // Laid out at the origin, because onDrawOver positions it by translating the canvas.
            header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            headerCache[key] = holder
            return holder
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        var previousHeaderId: Long = -1
        // Children are walked from last to first, and a header is drawn once for the first child
        // met in each new group.
        var i = childCount - 1
        while (i >= 0) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                // View not laid out, can't show is sticky header
                i--
                continue
            }
            val headerId = adapter.getHeaderId(position)!!
            if (headerId != previousHeaderId) {
                val header = getHeader(parent, position).itemView
                previousHeaderId = headerId
                val top = getHeaderTop(parent, child, header, position, i)
                // A non-sticky header is skipped once it has scrolled fully above the top, when
                // top + height < 0.
                if (sticky || top + header.height >= 0) {
                    canvas.save()
                    canvas.translate(0F, top.toFloat())
                    header.translationX = 0f
                    header.translationY = top.toFloat()
                    header.draw(canvas)
                    canvas.restore()
                }
            }
            i--
        }
    }

    /**
     * Gets the position to draw the header in.
     *
     *
     * A Header View should be drawn at the top of the firstView always, except when the next
     * header view is currently pushing it out of the way.
     *
     * @param parent    the RecyclerView parent.
     * @param firstView the view to check for.
     * @param header    the header.
     * @return the position to draw the header in.
     */
    private fun getHeaderTop(parent: RecyclerView, firstView: View, header: View, adapterPos: Int, layoutPos: Int): Int {
        val headerHeight = getHeaderHeightForLayout(header)
        // The header sits directly above its child: a child at y=200 with a 40px header gives
        // top=160.
        var top = firstView.y.toInt() - headerHeight
        if (sticky) {
            // Keep the header from going above the top edge
            top = Math.max(0, top)
            // A header pinned at the top can be pushed up by the next group. A child at y=70 with
            // two 40px headers gives an offset of -10.
            if (top == 0) {
                val childCount = parent.childCount
                val headerViewId = adapter.getHeaderId(adapterPos)

                // Do collision detection for top ones
                var i = childCount - 1
                while (i >= 0) {
                    val view = parent.getChildAt(i)
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) {
                        i--
                        continue
                    }
                    val nextViewId = adapter.getHeaderId(position)
                    if (nextViewId != headerViewId) {
                        val nextView = parent.getChildAt(i)
                        val offset = nextView.y.toInt() - (headerHeight
                                + getHeader(parent, position).itemView.height)
                        if (offset < 0) {
                            return offset
                        } else {
                            return top
                        }
                    }
                    i--
                }
            }
        }
        return top
    }

    /**
     * Gets the header view's height.
     */
    private fun getHeaderHeightForLayout(header: View) = header.height

}
