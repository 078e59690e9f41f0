/*
 * Sets the day-number text size of every calendar cell from the text_body dimension.
 */
package com.galrabex.android.navily.bookingrequest.dates.calendar

import android.util.TypedValue
import com.galrabex.android.navily.bookingrequest.R
import com.squareup.timessquare.CalendarCellView
import java.util.Date

class CalendarCellDecorator : com.squareup.timessquare.CalendarCellDecorator {
    override fun decorate(cellView: CalendarCellView, date: Date) {
        // getDimension already returns pixels, so the size is applied in px units to avoid scaling
        // it a second time.
        cellView.dayOfMonthTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            cellView.resources.getDimension(R.dimen.text_body)
        )
    }
}
