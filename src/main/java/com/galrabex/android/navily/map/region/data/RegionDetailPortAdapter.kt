/*
 * Shows port cards on a region detail screen, each half the given screen width. It follows the
 * same rules as the mooring list: ports match by id, and any field change counts as new content.
 */
package com.galrabex.android.navily.map.region.data

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.map.R

class RegionDetailPortAdapter(
    private val widthScreen: Int
) : DataBindingAdapter<PortData>(
    RegionDetailPortDiffCallback()
) {

    override fun getItemViewType(position: Int): Int
            = when {
        getItem(position) != null -> {
            R.layout.port_item
        }
        else -> 0
    }

    /**
     * Any exception from the base lookup, such as an out-of-range position, gives null instead,
     * and getItemViewType turns that into view type 0.
     */
    public override fun getItem(position: Int): PortData? = try {
        super.getItem(position)
    } catch (e: Throwable){
        null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PortData> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val oldParams = viewHolder.itemView.layoutParams
        // This is the integer half of widthScreen; for example, 720 gives 360.
        oldParams.width = (widthScreen / 2)
        viewHolder.itemView.layoutParams = oldParams
        // Clickable, so the card shows its pressed state; the screen's item click listener
        // (ItemClickSupport) takes the tap once the card is attached.
        viewHolder.itemView.isClickable = true
        return viewHolder
    }

    class RegionDetailPortDiffCallback: DiffUtil.ItemCallback<PortData>(){
        override fun areItemsTheSame(oldItem: PortData, newItem: PortData): Boolean {
            // The same id means the same port, so a port that moves or gets a new rating updates
            // in place instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PortData, newItem: PortData): Boolean {
            return oldItem == newItem
        }

    }
}
