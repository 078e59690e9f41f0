/*
 * Shows a horizontal, snapping list of harbour office week schedules inside one row. Each bound
 * item's weekSchedules list is handed to a PortHarbourOfficeHoursAdapter. A caller can read the
 * list's scroll position with getFirstSeenPosition and restore it with setLastSeenFirstPosition,
 * keeping it across rebinds.
 */
package com.galrabex.android.navily.port.hours

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData

class HarbourOfficeHoursListViewHolder(myItemView: View) :
    BasePortHoursViewHolder<PortHoursMainViewData.PortHoursMainOfficeScheduleViewData>(myItemView) {

    private var portHarbourOfficeHoursAdapter = PortHarbourOfficeHoursAdapter()

    /**
     * Assigned in init, so it is set before bind or either position method can run.
     */
    private lateinit var listLayoutManager: LinearLayoutManager

    init {
        myItemView.findViewById<RecyclerView>(R.id.harbourOfficeSchedulesRV).apply {
            setHasFixedSize(true)
            listLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = listLayoutManager
            adapter = portHarbourOfficeHoursAdapter
            isNestedScrollingEnabled = false
            // After a fling or drag, the schedule card nearest the centre snaps into place.
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun bind(item: PortHoursMainViewData.PortHoursMainOfficeScheduleViewData) {
        // Setting items makes the adapter redraw its whole list.
        portHarbourOfficeHoursAdapter.apply { items = item.weekSchedules }
    }

    fun setLastSeenFirstPosition(lastSeenFirstPosition: Int) {
        // A negative value leaves the scroll as it is. This includes RecyclerView.NO_POSITION
        // (-1), which getFirstSeenPosition returns when no item is visible.
        if (lastSeenFirstPosition >= 0) listLayoutManager.scrollToPositionWithOffset(
            lastSeenFirstPosition,
            0
        )
    }

    fun getFirstSeenPosition(): Int = listLayoutManager.findFirstVisibleItemPosition()
}
