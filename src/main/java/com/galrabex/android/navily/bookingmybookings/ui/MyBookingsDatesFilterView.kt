/*
 * Horizontal strip of three radio buttons for choosing a DemandFilter (active, past, to confirm)
 * that reports each change to a single listener. setDatesFilter checks a button from outside, and
 * currentDatesFilter turns the checked button back into a filter. Each button can be hidden, and
 * the to-confirm label can be replaced. Filters other than these three are ignored by
 * setDatesFilter and setRadioVisibility.
 */
package com.galrabex.android.navily.bookingmybookings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsDatesFilterViewLayoutBinding
import com.galrabex.android.navily.corepresentation.databinding.setOverScroll
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.model.demand.DemandFilter

class MyBookingsDatesFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * The layout is inflated and attached to this view while the properties are being set up, so
     * the radio group is ready before init runs.
     */
    private val _binding = MyBookingsDatesFilterViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        radioGroup.orientation = RadioGroup.HORIZONTAL
        // The lambda reads listener and currentDatesFilter only when a change fires, so it can
        // refer to listener even though that property is declared later.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            listener?.onMyBookingsDatesFilterChanged(currentDatesFilter)
        }
    }

    var listener: OnMyBookingsDatesFilterChangedListener? = null

    interface OnMyBookingsDatesFilterChangedListener {
        fun onMyBookingsDatesFilterChanged(selectedFilter: DemandFilter)
    }

    init {
        setOverScroll()
    }

    // Checks the radio button matching the given filter
    fun setDatesFilter(selectedFilter: DemandFilter) {
        _binding.radioGroup.run {
            when (selectedFilter) {
                // Calling check also fires the radio group's change listener, so setting the
                // filter from code notifies listener as well.
                DemandFilter.ACTIVE -> check(_binding.activeBookingsRB.id)
                DemandFilter.PAST -> check(_binding.pastBookingsRB.id)
                DemandFilter.TO_CONFIRM -> check(_binding.toCompleteBookingsRB.id)
                else -> {}
            }
        }
    }

    // Filter matching the checked radio button
    private val currentDatesFilter: DemandFilter
        get() {
            // Any id that is not one of the three buttons, including the "nothing checked" id of
            // -1, ends in the exception.
            return when (_binding.radioGroup.checkedRadioButtonId) {
                _binding.activeBookingsRB.id -> DemandFilter.ACTIVE
                _binding.pastBookingsRB.id -> DemandFilter.PAST
                _binding.toCompleteBookingsRB.id -> DemandFilter.TO_CONFIRM
                else -> throw Exception("Invalid checkedRadioButtonId")
            }
        }

    fun setRadioVisibility(demandFilter: DemandFilter, isVisible: Boolean) {
        when (demandFilter) {
            DemandFilter.ACTIVE -> {
                _binding.activeBookingsRB.visibleOrGone(isVisible)
            }
            DemandFilter.PAST -> {
                _binding.pastBookingsRB.visibleOrGone(isVisible)
            }
            DemandFilter.TO_CONFIRM -> {
                _binding.toCompleteBookingsRB.visibleOrGone(isVisible)
            }
            else -> {}
        }
    }

    fun setToCompleteText(text: String) {
        // Only this button's label changes; the filter it stands for stays TO_CONFIRM.
        _binding.toCompleteBookingsRB.text = text
    }

}
