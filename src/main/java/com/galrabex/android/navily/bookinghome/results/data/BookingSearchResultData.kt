/*
 * Defines the two kinds of row in the booking results list: a port result, or a no-close-ports row
 * that carries a distance and whether results exist further away.
 */
package com.galrabex.android.navily.bookinghome.results.data

import com.galrabex.android.navily.model.SearchItem

sealed class BookingSearchResultData {
    data class PortDataSearch(val port: SearchItem) : BookingSearchResultData()

    data class EmptyClosePortsDataSearch(
        val distance: Float,
        val hasResultsFurther: Boolean
    ) : BookingSearchResultData()
}
