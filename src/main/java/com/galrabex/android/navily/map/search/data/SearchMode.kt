package com.galrabex.android.navily.map.search.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describe different modes of library search.
 *
 * [Default] start of search, [User] search by users, [Port] search by ports,
 * [Mooring] search by moorings, [Region] search by regions,
 * [Shop] search by shops
 */
sealed class SearchMode : Parcelable {
    /**
     * Each mode is Parcelable so the current mode can be stored in a Bundle or passed as an
     * argument.
     */
    @Parcelize
    object Default : SearchMode()

    @Parcelize
    object User : SearchMode()

    @Parcelize
    object Port : SearchMode()

    @Parcelize
    object Mooring : SearchMode()

    @Parcelize
    object Region : SearchMode()

    @Parcelize
    object Shop : SearchMode()

    @Parcelize
    object PickZone : SearchMode()

    /**
     * Pick Start/Arrival for booking
     */
    @Parcelize
    object PickPortAndMooring : SearchMode()

    /**
     * This is the only mode that carries data. The flag survives parcelling, and two instances
     * with the same flag compare equal.
     */
    @Parcelize
    data class ItineraryLocation(val userLocationEnabled: Boolean) : SearchMode()

    /**
     * Search only for port when mooring is not available (Picked Zone)
     */
    @Parcelize
    object SpotPicker : SearchMode()


    /**
     * Booking by port or mooring
     */
    @Parcelize
    object BookingPortSearch : SearchMode()
}
