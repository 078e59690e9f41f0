/*
 * Binds one sluice schedule row by writing the schedule's date, and its hours formatted for the
 * view's context, into two TextViews.
 */
package com.galrabex.android.navily.port.hours

import android.view.View
import android.widget.TextView
import com.galrabex.android.navily.corepresentation.extensions.getCurrentHoursFormatted
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData
import org.threeten.bp.format.DateTimeFormatter

class SluiceHoursViewHolder(itemView: View) :
    BasePortHoursViewHolder<PortHoursMainViewData.PortHoursSluiceScheduleViewData>(itemView) {

    /**
     * Built once per holder and reused on every bind. The month abbreviation follows the default
     * locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

    override fun bind(item: PortHoursMainViewData.PortHoursSluiceScheduleViewData) {

            itemView.findViewById<TextView>(R.id.dateTV).text = item.sluiceSchedule.date.format(dateFormatter)
            itemView.findViewById<TextView>(R.id.hoursTV).text = item.sluiceSchedule.getCurrentHoursFormatted(itemView.context)
    }
}
