/*
 * Navigation actions the results screen delegates: opening a port, going back.
 */
package com.galrabex.android.navily.bookinghome.results

interface BookingSearchResultsNavigation {

    fun bookingResultsNavigateToPort(portId: Int)

    fun bookingResultsNavigateBack()
}
