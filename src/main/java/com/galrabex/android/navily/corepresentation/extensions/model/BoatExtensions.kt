/*
 * Turns boat model values into display text: status and kind become localized strings, and a boat
 * is summarized on one line from its name, kind and length. A separate check tests that a boat has
 * a name, a type and positive dimensions.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import android.content.res.Resources

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.boat.Boat.Kind
import com.galrabex.android.navily.model.boat.Boat.Status

fun Status.toLocalized(res: Resources) = when (this) {
    Status.OWN -> res.getString(R.string.boat_status_own)
    Status.RENT -> res.getString(R.string.boat_status_rent)
}

/**
 * The list follows Status.values() order, so position i corresponds to Status.values()[i].
 */
fun Status.Companion.valuesLocalized(res: Resources) = Status.values().map { it.toLocalized(res) }

fun Kind.toLocalized(res: Resources) = when (this) {
    Kind.MOTORBOAT -> res.getString(R.string.boat_kind_motorboat)
    Kind.RIB -> res.getString(R.string.boat_kind_rib)
    Kind.SAILBOAT -> res.getString(R.string.boat_kind_sailboat)
}

fun Kind.Companion.valuesLocalized(res: Resources) = Kind.values().map { it.toLocalized(res) }

fun Boat.getBoatInfo(res: Resources, unitsFormatter: UnitsFormatter, displayBoatName: Boolean = true): String {
    val sep = " - "
    val boatName = name?.trim()
    var boatDesc = ""
    if (displayBoatName && !boatName.isNullOrEmpty()) {
        boatDesc += boatName
    }
    if (boatDesc.isNotEmpty() && type != null)
        boatDesc += sep
    boatDesc += type?.toLocalized(res) ?: ""

    length?.let { boatLength ->
        if (boatLength > 0) {
            // The separator before the length is empty when nothing precedes it, ", " when model
            // is non-empty, and " - " otherwise. Example: name "Alize", type SAILBOAT, length 12
            // and no model give "Alize - <sailboat> - <12 formatted>".
            boatDesc += if (!boatDesc.isNullOrEmpty())
                (if (!model.isNullOrEmpty()) ", " else sep) else ""
            boatDesc += unitsFormatter.formatMeasure(boatLength)
        }
    }

    return boatDesc
}

/**
 * takeIf returns the receiver only when every check passes, so a null boat, a missing name or
 * type, or any missing or non-positive dimension gives false.
 */
fun Boat?.isMandatoryInfoFilled() = takeIf {
    this != null
        && !name.isNullOrEmpty()
        && length != null && length!! > 0
        && width != null && width!! > 0
        && draft != null && draft!! > 0
        && type != null
} != null
