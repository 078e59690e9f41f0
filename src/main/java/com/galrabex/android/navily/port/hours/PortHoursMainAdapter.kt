/*
 * Renders the port hours list, mixing three row kinds: section headers, harbour office schedules
 * and sluice schedules. Each row kind is identified by its layout resource id, which serves both
 * as the view type and as the layout to inflate. Office schedule rows contain their own scrollable
 * list of weeks. The adapter remembers how far each of those inner lists was scrolled, keyed by
 * row position. It saves that position when a row is recycled and restores it on the next bind.
 */
package com.galrabex.android.navily.port.hours

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData
import org.threeten.bp.OffsetDateTime

internal class PortHoursMainAdapter : RecyclerView.Adapter<BasePortHoursViewHolder<PortHoursMainViewData>>() {

    /**
     * Maps the position of an office schedule row to the first visible index of its inner week
     * list. These entries survive replacement of items because they are keyed only by position.
     */
    private val listPosition = SparseIntArray()

    var items: List<PortHoursMainViewData> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn on every assignment, since no diff is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has one branch per sealed subtype, and exhaustive makes the compiler reject a
        // new subtype until it gets a view type here.
        return when (items[position]) {
            is PortHoursMainViewData.PortHoursMainSectionViewData -> TYPE_SECTION
            is PortHoursMainViewData.PortHoursMainOfficeScheduleViewData -> TYPE_OFFICE_SCHEDULE
            is PortHoursMainViewData.PortHoursSluiceScheduleViewData -> TYPE_SLUICE_SCHEDULE
        }.exhaustive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePortHoursViewHolder<PortHoursMainViewData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each view type is itself a layout id, so it can be passed straight to inflate.
            TYPE_SECTION -> SectionViewHolder(inflater.inflate(viewType, parent, false))
            TYPE_OFFICE_SCHEDULE -> HarbourOfficeHoursListViewHolder(inflater.inflate(viewType, parent, false))
            TYPE_SLUICE_SCHEDULE -> SluiceHoursViewHolder(inflater.inflate(viewType, parent, false))
            else -> throw RuntimeException("Unknown view type $viewType")
        } as BasePortHoursViewHolder<PortHoursMainViewData>

    }

    override fun onBindViewHolder(holder: BasePortHoursViewHolder<PortHoursMainViewData>, position: Int) {
        val item = items[position]
        holder.bind(item)
        if (getItemViewType(position) == TYPE_OFFICE_SCHEDULE) {
            // -2 means no scroll position was saved for this item yet
            var lastPosition = listPosition.get(position, -2)
            // With no saved position, the inner list opens on the first week schedule whose period
            // contains the current time. For example, with schedules [winter, summer] and today in
            // summer, it opens at index 1. If no schedule matches, it opens at 0.
            if (lastPosition == -2) {
                val viewData = item as PortHoursMainViewData.PortHoursMainOfficeScheduleViewData
                val now = OffsetDateTime.now()
                val weeksSize = viewData.weekSchedules.size
                lastPosition = 0
                for (i in 0 until weeksSize) {
                    val schedule = viewData.weekSchedules[i]
                    if (schedule.isInPeriod(now)) {
                        lastPosition = i
                        break
                    }
                }
            }
            // The view type check above guarantees this holder was created as a
            // HarbourOfficeHoursListViewHolder.
            with(holder as HarbourOfficeHoursListViewHolder) {
                setLastSeenFirstPosition(lastPosition)
            }
        }
    }

    override fun onViewRecycled(holder: BasePortHoursViewHolder<PortHoursMainViewData>) {
        super.onViewRecycled(holder)
        val adapterPosition = holder.adapterPosition
        // A holder whose item was removed or invalidated reports NO_POSITION, and in that case no
        // scroll position is stored.
        if (adapterPosition != RecyclerView.NO_POSITION && getItemViewType(adapterPosition) == TYPE_OFFICE_SCHEDULE) {
            val harbourOfficeHoursListViewHolder: HarbourOfficeHoursListViewHolder =
                holder as HarbourOfficeHoursListViewHolder
            // Storing the inner list's first visible index lets onBindViewHolder restore it when
            // this row is bound again.
            listPosition.put(adapterPosition, harbourOfficeHoursListViewHolder.getFirstSeenPosition())
        }
    }

    companion object {
        private val TYPE_SECTION = R.layout.port_hours_section_item_view
        private val TYPE_OFFICE_SCHEDULE = R.layout.port_harbour_office_schedules_list_item_view
        private val TYPE_SLUICE_SCHEDULE = R.layout.port_hours_sluice_schedule_item_view
    }
}
