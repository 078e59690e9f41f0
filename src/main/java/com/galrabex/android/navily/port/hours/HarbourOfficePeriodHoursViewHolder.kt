/*
 * Fills one card for a weekly schedule period: its start and end, plus formatted hours for each
 * weekday from Monday to Sunday. If isInPeriod accepts the current date and time, today's weekday
 * row is highlighted with a midnight background, white text and a hidden divider. Otherwise, every
 * row still carrying a background is restored to midnight text, no background and a visible
 * divider. Recycled views keep the styling from earlier binds, so that reset branch is what clears
 * an old highlight.
 */
package com.galrabex.android.navily.port.hours

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.extensions.getHoursFormatted
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.FromToViewView
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.port.R

import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime

class HarbourOfficePeriodHoursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: WeekSchedule) {
        val context = itemView.context
        // Read once per bind, so the period check and the choice of weekday row use the same
        // instant. The highlight does not move at midnight until the card is bound again.
        val currentDatetime = OffsetDateTime.now()
        if (item.isInPeriod(currentDatetime)) {
            // Highlight today's row
            val selectedWeekdayLayout = when (currentDatetime.dayOfWeek) {
                DayOfWeek.MONDAY -> itemView.findViewById<View>(R.id.weekday1Layout)
                DayOfWeek.TUESDAY -> itemView.findViewById<View>(R.id.weekday2Layout)
                DayOfWeek.WEDNESDAY -> itemView.findViewById<View>(R.id.weekday3Layout)
                DayOfWeek.THURSDAY -> itemView.findViewById<View>(R.id.weekday4Layout)
                DayOfWeek.FRIDAY -> itemView.findViewById<View>(R.id.weekday5Layout)
                DayOfWeek.SATURDAY -> itemView.findViewById<View>(R.id.weekday6Layout)
                DayOfWeek.SUNDAY -> itemView.findViewById<View>(R.id.weekday7Layout)
            }
            // Midnight is the background of a highlighted row here, and the normal text colour in
            // the reset branch.
            val weekDatColorInt = ContextCompat.getColor(context, R.color.midnight)
            val whiteColorInt = ContextCompat.getColor(context, R.color.white)
            selectedWeekdayLayout.setBackgroundColor(weekDatColorInt)
            selectedWeekdayLayout.findViewById<TextView>(R.id.weekdayTV).apply {
                setTextColor(whiteColorInt)
            }
            selectedWeekdayLayout.findViewById<TextView>(R.id.weekdayHoursTV).apply {
                setTextColor(whiteColorInt)
            }
            // Hiding the divider lets the highlighted row's background read as one block. The
            // reset branch makes it visible again.
            selectedWeekdayLayout.findViewById<View>(R.id.weekdayDividerView).apply { gone() }
        } else {
            // Reset any previously highlighted rows
            listOf(
                itemView.findViewById<View>(R.id.weekday1Layout),
                itemView.findViewById<View>(R.id.weekday2Layout),
                itemView.findViewById<View>(R.id.weekday3Layout),
                itemView.findViewById<View>(R.id.weekday4Layout),
                itemView.findViewById<View>(R.id.weekday5Layout),
                itemView.findViewById<View>(R.id.weekday6Layout),
                itemView.findViewById<View>(R.id.weekday7Layout)
            ).filter { it.background != null }.forEach { weekdayLayout ->
                val weekDatColorInt = ContextCompat.getColor(context, R.color.midnight)
                // The filter above treats a non-null background as the mark of a highlighted row.
                // Clearing it to null means this row is skipped on later resets until it is
                // highlighted again.
                weekdayLayout.background = null
                weekdayLayout.findViewById<TextView>(R.id.weekdayTV).apply {
                    setTextColor(weekDatColorInt)
                }
                weekdayLayout.findViewById<TextView>(R.id.weekdayHoursTV).apply {
                    setTextColor(weekDatColorInt)
                }
                weekdayLayout.findViewById<View>(R.id.weekdayDividerView).apply { visible() }
            }
        }
        // The period's start and end are shown by FromToViewView.
        itemView.findViewById<FromToViewView>(R.id.fromToView).populate(item.start, item.end)
        // Day names and hours are rewritten on every bind, so a recycled card never keeps another
        // schedule's text.
        itemView.findViewById<View>(R.id.weekday1Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_monday)
        }
        itemView.findViewById<View>(R.id.weekday1Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            // getHoursFormatted gets a day index: Monday is 1, rising to Saturday at 6.
            text = item.getHoursFormatted(context, 1)
        }
        itemView.findViewById<View>(R.id.weekday2Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_tuesday)
        }
        itemView.findViewById<View>(R.id.weekday2Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            text = item.getHoursFormatted(context, 2)
        }
        itemView.findViewById<View>(R.id.weekday3Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_wednesday)
        }
        itemView.findViewById<View>(R.id.weekday3Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            text = item.getHoursFormatted(context, 3)
        }
        itemView.findViewById<View>(R.id.weekday4Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_thursday)
        }
        itemView.findViewById<View>(R.id.weekday4Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            text = item.getHoursFormatted(context, 4)
        }
        itemView.findViewById<View>(R.id.weekday5Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_friday)
        }
        itemView.findViewById<View>(R.id.weekday5Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            text = item.getHoursFormatted(context, 5)
        }
        itemView.findViewById<View>(R.id.weekday6Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_saturday)
        }
        itemView.findViewById<View>(R.id.weekday6Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            text = item.getHoursFormatted(context, 6)
        }
        itemView.findViewById<View>(R.id.weekday7Layout).findViewById<TextView>(R.id.weekdayTV).apply {
            text = context.resources.getString(R.string.weekday_sunday)
        }
        itemView.findViewById<View>(R.id.weekday7Layout).findViewById<TextView>(R.id.weekdayHoursTV).apply {
            // Sunday is passed as 0, not 7, so the indices run Sunday 0, Monday 1 through Saturday
            // 6. DayOfWeek numbers Sunday as 7.
            text = item.getHoursFormatted(context, 0)
        }
    }
}
