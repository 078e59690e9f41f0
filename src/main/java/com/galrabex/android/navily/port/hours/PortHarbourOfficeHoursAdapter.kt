/*
 * Supplies HarbourOfficePeriodHoursViewHolder rows for a list of week schedules. It inflates one
 * schedule card per item and binds the schedule at that position.
 */
package com.galrabex.android.navily.port.hours

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.port.R

class PortHarbourOfficeHoursAdapter : RecyclerView.Adapter<HarbourOfficePeriodHoursViewHolder>() {

    var items: List<WeekSchedule> = emptyList()
        set(value) {
            // Replacing the list redraws every row, since notifyDataSetChanged carries no per-item
            // change detail. An empty list shows no cards.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HarbourOfficePeriodHoursViewHolder = HarbourOfficePeriodHoursViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.port_hours_harbour_office_schedule_item_view,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: HarbourOfficePeriodHoursViewHolder, position: Int) =
        holder.bind(items[position])
}
