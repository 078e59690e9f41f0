/*
 * Holds the values entered in the mooring-info step of the add wizard as an immutable snapshot.
 * Derived properties report whether the seabed and characteristics sections have any choice made,
 * and turn the seabed checkboxes into a list.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.mooring.Mooring

data class AddWizardMooringInfoFormData(
    val name: String? = null,
    val location: LocationCoordinate? = null,

    val protections: List<Mooring.Protection> = emptyList(),

    val authorizeAnchor: Boolean = true,
    val hasMooringBuoy: Boolean = false,
    val hasPontoon: Boolean = false,
    val hasHawser: Boolean = false,
    val seabedSand: Boolean = false,
    val seabedRock: Boolean = false,
    val seabedSeaweed: Boolean = false,
    val seabedMud: Boolean = false,
    val hasSeaGrass: Boolean = false,
    val hasShops: Boolean = false,
    val hasBeach: Boolean = false,
    val hasWaterSource: Boolean = false,
    val hasDock: Boolean = false
) {
    val isSeabedsFilled: Boolean
        get() = seabedSand || seabedRock || seabedSeaweed || seabedMud
    /**
     * True on a default instance, since authorizeAnchor starts as true; only the anchor, buoy,
     * dock and hawser flags count here.
     */
    val isCharacFilled: Boolean
        get() = authorizeAnchor || hasMooringBuoy || hasDock || hasHawser
    /**
     * Builds a new list on each read, in the fixed order sand, rock, algae, mud, with seaweed
     * mapping to ALGAE. For example, rock and mud give [ROCK, MUD], and no checked boxes give an
     * empty list.
     */
    val seebeds: List<Mooring.Seabed>
        get() {
            val list = mutableListOf<Mooring.Seabed>()
            if (seabedSand) list.add(Mooring.Seabed.SAND)
            if (seabedRock) list.add(Mooring.Seabed.ROCK)
            if (seabedSeaweed) list.add(Mooring.Seabed.ALGAE)
            if (seabedMud) list.add(Mooring.Seabed.MUD)
            return list
        }
}
