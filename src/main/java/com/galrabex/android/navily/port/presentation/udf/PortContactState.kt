/*
 * Models the contact section's UI state as a sealed set of cases, so a when over it can be
 * exhaustive; every case exposes the same three nullable contact fields, and the booking-related
 * cases add their own data.
 */
package com.galrabex.android.navily.port.presentation.udf

import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.port.BookablePortSummary
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.shared.presentation.udf.UIState

sealed class PortContactState: UIState {

    abstract val phoneNumber: String?
    abstract val phoneCountryCode: String?
    abstract val email: String?

    object Initial : PortContactState() {
        // Initial has no contact data yet, so all three fields are fixed to null.
        override val phoneNumber: String? = null
        override val phoneCountryCode: String? = null
        override val email: String? = null
    }

    /**
     * The recent-lookup count and the flag that shows it are separate fields, so the flag is not
     * derived from the count.
     */
    data class IsBookableWithNavily(
        override val phoneNumber: String?,
        override val phoneCountryCode: String?,
        override val email: String?,
        val port: Port,
        val userBoat: Boat?,
        val recentlyLookedForBookingCount: Int,
        val showRecentlyLookedForBooking: Boolean,
    ): PortContactState()

    data class HasNoBookablePortsNearby(
        override val phoneNumber: String?,
        override val phoneCountryCode: String?,
        override val email: String?
    ): PortContactState()

    data class HasBookablePortsNearby(
        override val phoneNumber: String?,
        override val phoneCountryCode: String?,
        override val email: String?,
        val nearbyBookablePorts: List<BookablePortSummary>,
    ): PortContactState()
}
