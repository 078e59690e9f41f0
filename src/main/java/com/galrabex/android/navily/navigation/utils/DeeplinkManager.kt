/*
 * Maps a deep link URI to a destination id and optional argument bundle, choosing the screen by
 * host and the numeric id from the path. Unknown hosts, and mooring or port links without a usable
 * id, yield null.
 */
package com.galrabex.android.navily.navigation.utils

import androidx.core.os.bundleOf
import com.galrabex.android.navily.main.R
import java.net.URI

class DeeplinkManager {

    companion object {
        private const val PORT_ID = "port_id"
        private const val MOORING_ID = "mooring_id"
        private const val DEMAND_ID = "demand_id"

        /**
         * The last path segment is the id: "/12" splits to ["", "12"], giving 12, while a trailing
         * slash gives "" and so null.
         */
        fun parseDeepLink(deeplink: URI): DeeplinkObject? {
            // The id is taken from the last path segment
            val id = deeplink
                .path
                .split("/")
                .let { it.getOrNull(it.lastIndex) }
                ?.toIntOrNull()

            // A null host falls to the else branch and returns null.
            return when(deeplink.host) {
                "demand", "demands" -> if (id != null) {
                    DeeplinkObject(bundleOf(DEMAND_ID to id), R.id.bookingFragment)
                } else {
                    // Unlike moorings, a demand link without an id still opens the booking screen,
                    // with no arguments.
                    DeeplinkObject(null , R.id.bookingFragment)
                }
                "mooring", "moorings", "mouillage" -> if (id != null) {
                    DeeplinkObject(bundleOf(MOORING_ID to id), R.id.mooringFragment)
                } else {
                    null
                }
                "port", "ports" -> {
                    // Fallback to the first segment: "/7/book" has no numeric last segment, but
                    // "7" opens the booking request dates screen.
                    val tmpId = deeplink.path?.split("/")?.getOrNull(1)
                    val tmpPortId = tmpId?.toIntOrNull()
                    if (id != null) {
                        DeeplinkObject(bundleOf(PORT_ID to id), R.id.portFragment)
                    } else if (tmpPortId != null) {
                        DeeplinkObject(bundleOf(PORT_ID to tmpPortId), R.id.bookingRequestDatesFragment)
                    } else {
                        null
                    }
                }
                "premium", "inapp", "navily-premium", "purchase" -> DeeplinkObject(null, R.id.premiumInfoFragment)
                else -> null
            }
        }
    }
}
