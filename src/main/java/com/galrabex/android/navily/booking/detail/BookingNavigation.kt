/*
 * Declares the navigation requests the booking screen can make and leaves an implementer to carry
 * them out; some routes take a whole Demand and others take only ids.
 */
package com.galrabex.android.navily.booking.detail

import com.galrabex.android.navily.model.demand.Demand

interface BookingNavigation {

    fun bookingNavigateToNewOffer(demand: Demand)

    /**
     * portTimezone is nullable, so an implementer must handle a missing timezone.
     */
    fun bookingNavigateToNewBooking(portId: Int, portTimezone: String?)

    fun bookingNavigateToMessages(demand: Demand)

    fun bookingNavigateToPort(portId: Int)

    fun bookingNavigateToCancelBooking(demand: Demand)

    fun bookingCancelNavigateToCancellationPolicy()

    fun bookingNavigateToCancellationPolicy()

    fun bookingPopBackStack()

}
