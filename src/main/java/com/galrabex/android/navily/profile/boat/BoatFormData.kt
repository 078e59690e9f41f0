/*
 * Holds the editable fields of a boat form, all nullable except the hull flag, and turns type,
 * status and hull into localized display strings read from Resources.
 */
package com.galrabex.android.navily.profile.boat

import android.content.res.Resources
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.model.toLocalized
import com.galrabex.android.navily.model.boat.Boat

data class BoatFormData(

    var boatId: Int? = null,

    var name: String? = null,
    var year: Int? = null,
    var brand: Boat.Brand? = null,
    var model: String? = null,
    var type: Boat.Kind? = null,
    var registration: String? = null,
    var mmsi: String? = null,
    var countryCode: String? = null,
    var portName: String? = null,

    var length: Float? = null,
    var width: Float? = null,
    var draft: Float? = null,
    var airDraft: Float? = null,
    var weight: Float? = null,

    var isMultihull: Boolean = false,
    var hasWaterTank: Boolean? = null,

    var status: Boat.Status? = null,
) {

    companion object {
        /**
         * Order matters: index 0 is monohull (false) and index 1 is multihull (true), so a list
         * position maps back to isMultihull.
         */
        fun hullValues(): List<Boolean> {
            return listOf(false, true)
        }

        fun hullValuesLocalized(res: Resources): List<String> {
            // Yields strings in the same order as hullValues, e.g. the mono string first and the
            // multi string second.
            return hullValues().map { geHullLocalized(it, res) }
        }

        fun geHullLocalized(isMultihull: Boolean, res: Resources): String {
            return if (isMultihull) res.getString(R.string.boat_hull_multi) else res.getString(
                R.string.boat_hull_mono
            )
        }
    }

    fun getTypeLocalized(res: Resources): String? {
        // Returns null when no type is chosen, rather than a placeholder string.
        return type?.let { it.toLocalized(res) }
    }

    fun getStatusLocalized(res: Resources): String? {
        return status?.toLocalized(res)
    }

    /**
     * Makes the same choice as the companion version, but reads this form's own isMultihull.
     */
    fun geHullLocalized(res: Resources): String {
        return if (isMultihull) res.getString(R.string.boat_hull_multi) else res.getString(R.string.boat_hull_mono)
    }
}
