/*
 * Shows a port's activities in a RecyclerView through a ListAdapter. DiffUtil treats two
 * activities as the same item when their ids match and as unchanged when they are equal. getItem
 * returns null instead of throwing, and each bind skips null items.
 */
package com.galrabex.android.navily.port.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.port.R

/**
 * The Adapter used to display all activities proposed by a port
 */
class PortActivitiesAdapter :
    ListAdapter<Activity, PortActivityViewHolder>(DiffCallback()) {

    /**
     * Class holding all the logic for DiffUtil to work (by default, the !!equals()!! function is
     * used)
     */
    class DiffCallback : DiffUtil.ItemCallback<Activity>() {

        override fun areItemsTheSame(oldItem: Activity, newItem: Activity): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Activity, newItem: Activity): Boolean =
            oldItem == newItem
    }

    /**
     * Any exception from the base lookup, such as a position outside the current list, gives null.
     */
    public override fun getItem(position: Int): Activity? {
        return try {
            super.getItem(position)
        } catch (e: Throwable) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource id itself, which onCreateViewHolder inflates
        // directly. A missing item gives 0.
        return if (null != getItem(position)) {
            R.layout.port_activity_item_view
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortActivityViewHolder {
        return PortActivityViewHolder(
            LayoutInflater
                    .from(parent.context)
                    .inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PortActivityViewHolder, position: Int) {
        // When the position has no item, the holder keeps whatever it last showed.
        getItem(position)?.let { holder.bind(it) }
    }
}
