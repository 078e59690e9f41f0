/*
 * Shows itinerary waypoints in a RecyclerView, binding each row through the data-binding base
 * adapter with one shared layout. When a new list is diffed, rows are matched by waypoint index
 * and then compared by full equality. Each row's copy icon puts the waypoint's latitude and
 * longitude on the clipboard.
 */
package com.galrabex.android.navily.map.itinerary.data

import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import com.galrabex.android.navily.corepresentation.extensions.copyToClipBoard
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingViewHolder
import com.galrabex.android.navily.map.R

internal class ItineraryAdapter :
    DataBindingAdapter<ItineraryWaypointData>(ItineraryDiffCallback()) {

    // Returns null instead of throwing when the position is not available
    override fun getItem(position: Int): ItineraryWaypointData? {
        // The copy listener calls this with the position captured at bind time, so a position no
        // longer in the list gives null and the copy is skipped.
        return try {
            super.getItem(position)
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.map_itinerary_waypoint_item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItineraryWaypointData>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, replacing the one left on a recycled view.
        holder.itemView.findViewById<AppCompatImageView>(R.id.copyIV).setOnClickListener {
            getItem(position)?.let { data ->
                val coordinate = data.coordinate
                holder.itemView.context.copyToClipBoard("${coordinate.latitude}, ${coordinate.longitude}")
            }
            Toast.makeText(holder.itemView.context, R.string.word_copy, Toast.LENGTH_SHORT).show()
        }
    }

    private class ItineraryDiffCallback : DiffUtil.ItemCallback<ItineraryWaypointData>() {

        override fun areItemsTheSame(
            oldItem: ItineraryWaypointData,
            newItem: ItineraryWaypointData
        ): Boolean {
            // Identity is the index alone, so a changed waypoint at the same index is treated as
            // the same row and then checked by areContentsTheSame.
            return oldItem.position == newItem.position
        }

        override fun areContentsTheSame(
            oldItem: ItineraryWaypointData,
            newItem: ItineraryWaypointData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
