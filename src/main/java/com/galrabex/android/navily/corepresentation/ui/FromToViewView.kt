/*
 * Shows two dates side by side, splitting each into day of month, weekday name and month-year
 * text, and can recolor those texts. Every constructor first inflates the same layout into this
 * view, and all later findViewById lookups depend on that. The two constructors that take an
 * attribute set also read the hide-labels flag; the code-only constructor skips it, so its labels
 * stay visible. Callers fill the six text views with populate and may then recolor them with
 * setWhiteMode or the yellow setters. Each color call overwrites the colors it touches, so the
 * last call wins for each text view.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.gone
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * This View shows a start ("from") and an end ("to") date
 * */
class FromToViewView : ConstraintLayout {

    /**
     * There is no attribute set here, so init is never called and both labels stay visible.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.from_to_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.from_to_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.from_to_view_layout, this, true)
        init(attrs)
    }

    /**
     * A null attribute set does nothing. The hide-labels flag defaults to false, so the labels are
     * hidden only when the XML sets it to true, and the typed array is recycled once it has been
     * read.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.also {
            context.obtainStyledAttributes(attrs, R.styleable.FromToView, 0, 0)?.also {
                if (it.getBoolean(R.styleable.FromToView_from_to_view_hide_labels, false)) {
                    findViewById<TextView>(R.id.fromLabelTV).gone()
                    findViewById<TextView>(R.id.toLabelTV).gone()
                }
                it.recycle()
            }
        }
    }

    /**
     * Populate UI with start and end OffsetDateTime objects
     */
    fun populate(startDate: OffsetDateTime, endDate: OffsetDateTime) {
        // The time and offset are dropped, and only the calendar date in the value's own offset is
        // shown.
        populate(startDate.toLocalDate(), endDate.toLocalDate())
    }

    /**
     * Populate UI views with start and end LocalDate object
     */
    fun populate(startDate: LocalDate, endDate: LocalDate) {
        // No locale is passed, so names use the default locale. "dd" pads the day to two digits,
        // so the 5th shows as 05, "EEEE" gives the full weekday name and "MMM" the short month
        // name. The formatters are rebuilt on every call.
        val dayDateFormat = DateTimeFormatter.ofPattern("dd")
        val weekDayDateFormat = DateTimeFormatter.ofPattern("EEEE")
        val monthYearFormat = DateTimeFormatter.ofPattern("MMM yyyy")

        findViewById<TextView>(R.id.fromDayDateTV).text = startDate.format(dayDateFormat)
        findViewById<TextView>(R.id.fromWeekDayDateTV).text = startDate.format(weekDayDateFormat)
        findViewById<TextView>(R.id.fromMonthYearDateTV).text = startDate.format(monthYearFormat)

        // The end date uses the same three formatters, so both halves always read in the same
        // shape.
        findViewById<TextView>(R.id.toDayDateTV).text = endDate.format(dayDateFormat)
        findViewById<TextView>(R.id.toWeekDayDateTV).text = endDate.format(weekDayDateFormat)
        findViewById<TextView>(R.id.toMonthYearDateTV).text = endDate.format(monthYearFormat)
    }

    /**
     * Set entire view to white mode, meaning, every text and the arrow icon to white.
     */
    fun setWhiteMode() {
        val whiteColor: Int = ContextCompat.getColor(context, R.color.white)
        // A ColorStateList built from one color applies that white in every state, so the arrow
        // does not change color when pressed or disabled.
        val whiteColorStateList: ColorStateList = ColorStateList.valueOf(whiteColor)

        findViewById<AppCompatImageView>(R.id.arrowRightIV).imageTintList = whiteColorStateList

        // Labels are recolored even when the attribute has hidden them, so they would show white
        // if made visible later.
        findViewById<TextView>(R.id.fromLabelTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.toLabelTV).setTextColor(whiteColor)

        findViewById<TextView>(R.id.fromDayDateTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.fromWeekDayDateTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.fromMonthYearDateTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.toDayDateTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.toWeekDayDateTV).setTextColor(whiteColor)
        findViewById<TextView>(R.id.toMonthYearDateTV).setTextColor(whiteColor)
    }

    /**
     * Only the three start-date texts change, while the labels and arrow keep their color. A later
     * setWhiteMode call turns these texts white again.
     */
    fun setYellowStartDate() {
        val candlelightColor: Int = ContextCompat.getColor(context, R.color.candlelight)

        findViewById<TextView>(R.id.fromDayDateTV).setTextColor(candlelightColor)
        findViewById<TextView>(R.id.fromWeekDayDateTV).setTextColor(candlelightColor)
        findViewById<TextView>(R.id.fromMonthYearDateTV).setTextColor(candlelightColor)
    }

    /**
     * This mirrors setYellowStartDate for the three end-date texts only.
     */
    fun setYellowEndDate() {
        val candlelightColor: Int = ContextCompat.getColor(context, R.color.candlelight)

        findViewById<TextView>(R.id.toDayDateTV).setTextColor(candlelightColor)
        findViewById<TextView>(R.id.toWeekDayDateTV).setTextColor(candlelightColor)
        findViewById<TextView>(R.id.toMonthYearDateTV).setTextColor(candlelightColor)
    }

}
