package com.galrabex.android.navily.bookingmybookings

/**
 * Exits of the my-bookings list: a booking (with or without its messages opened), the port to rate
 * it, or the map from the empty view.
 */
interface MyBookingsNavigation {

    fun navigateToBooking(demandId: Int, hasMyBookingAction: Boolean)

    fun navigateToPortFromBooking(portId: Int)

    fun navigateToMap()
}
