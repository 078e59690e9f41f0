/*
 * Destinations the booking home screen asks its host to open; a port is chosen by id.
 */
package com.galrabex.android.navily.bookinghome.home

interface BookingHomeNavigation {

    fun bookingHomeNavigateToProfileCompletion()
    fun bookingHomeNavigateToPortSearch()
    fun bookingHomeNavigateToMyBookings()
    fun bookingHomeNavigateToPort(portId: Int)

}
