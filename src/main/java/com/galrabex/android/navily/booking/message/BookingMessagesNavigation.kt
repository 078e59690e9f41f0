/*
 * Callbacks the message screen uses to open a new offer for a demand or to go back.
 */
package com.galrabex.android.navily.booking.message

import com.galrabex.android.navily.model.demand.Demand

interface BookingMessagesNavigation {
    fun bookingMessagesNavigateToNewOffer(demand: Demand)
    fun bookingMessagesPopBackStack()
}
