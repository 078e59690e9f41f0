/*
 * Shows one booking-date condition for a port as a rounded card: a from-to date range, plus a
 * title and value that describe the rule. Each constructor inflates the same layout into the view
 * and sets the rounded background, so the card looks the same whether it is built in code or from
 * XML. populate then fills in the range and picks the texts according to the condition's status.
 * Because populate switches the title's visibility both ways, calling it again with a different
 * status updates the same card.
 */
package com.galrabex.android.navily.bookingrequest.dates.conditions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.FromToViewView
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.port.PortDemandConditionsDate

class BookingDatesConditionsView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.booking_dates_conditions_view_layout, this, true)
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
        // Clipping to an outline taken from the background keeps child views inside the rounded
        // corners.
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.booking_dates_conditions_view_layout, this, true)
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        LayoutInflater.from(context).inflate(R.layout.booking_dates_conditions_view_layout, this, true)
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
        clipToOutline = true
        outlineProvider = ViewOutlineProvider.BACKGROUND
        setBackgroundResource(R.drawable.bg_rounded_rect_transparent_botticelli_stroke_radius_8)
    }

    fun populate(conditionsDate: PortDemandConditionsDate) {
        findViewById<FromToViewView>(R.id.fromToView).populate(conditionsDate.start, conditionsDate.end)
        // Statuses other than CLOSED, MIN_NIGHT and MAX_NIGHT go to the else branch and leave the
        // title and value texts as they were.
        when (conditionsDate.status) {
            PortDemandConditionsDate.Status.CLOSED -> {
                // A closed period needs no title, only the closed label as its value.
                findViewById<TextView>(R.id.titleTV).gone()
                findViewById<TextView>(R.id.valueTV).setText(R.string.port_booking_rules_closed)
            }
            PortDemandConditionsDate.Status.MIN_NIGHT, PortDemandConditionsDate.Status.MAX_NIGHT -> {
                findViewById<TextView>(R.id.titleTV).setText(if (conditionsDate.status == PortDemandConditionsDate.Status.MIN_NIGHT) R.string.port_booking_rules_min else R.string.port_booking_rules_max)
                // The title is made visible here because an earlier CLOSED populate may have
                // hidden it.
                findViewById<TextView>(R.id.titleTV).visible()
                // A missing value counts as 0 nights.
                val value = conditionsDate.value ?: 0
                findViewById<TextView>(R.id.valueTV).text = StringsFormatter.formatString(
                    context,
                    if (value > 1) R.string.port_booking_dates_nights else R.string.port_booking_dates_night,
                    "count",
                    value.toString()
                )
            }
            else -> Unit
        }
    }
}
