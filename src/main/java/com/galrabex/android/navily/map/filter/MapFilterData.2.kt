package com.galrabex.android.navily.map.filter

import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port

data class MapFilterData(
    val showPorts: Boolean = true,
    val showMoorings: Boolean = true,
    val showUsers: Boolean = true,
    val topSpots: Boolean = false,
    val portBookableWithNavily: Boolean = false,
    val portEquipmentElectricity: Boolean = false,
    val portEquipmentWater: Boolean = false,
    val portEquipmentShower: Boolean = false,
    val portEquipmentWc: Boolean = false,
    val portEquipmentFuel: Boolean = false,
    val portEquipmentWifi: Boolean = false,
    val portEquipmentCamera: Boolean = false,
    val portEquipmentCrane: Boolean = false,
    val portDraught: Float? = null,
    val portMultiHull: Boolean = false,
    val portRating: Float = 0f,
    val portMooringTypes: List<Port.MooringType> = emptyList(),
    val mooringRating: Float = 0f,
    val mooringFacilitiesOptionShops: Boolean = false,
    val mooringFacilitiesOptionBeach: Boolean = false,
    val mooringFacilitiesOptionWater: Boolean = false,
    val mooringFacilitiesOptionDock: Boolean = false,
    val mooringProtections: List<Mooring.Protection> = emptyList(),
    val mooringTypeOption: Mooring.MooringType? = null,
    val mooringSeabedMud: Boolean = false,
    val mooringSeabedRocks: Boolean = false,
    val mooringSeabedSand: Boolean = false,
    val mooringSeabedSeaweed: Boolean = false,
) {
    /**
     * Data class equality compares every property, lists by content, so this stays true only while
     * all fields keep their declared defaults.
     */
    fun isDefaultValues(): Boolean = this == defaultFilter
    fun isAnyMooringFilterEnabled(): Boolean {
        // Hiding moorings counts as an active filter; showUsers and topSpots are checked by
        // neither method.
        return !showMoorings || mooringTypeOption != null || mooringRating > 0f ||
                mooringFacilitiesOptionShops || mooringFacilitiesOptionBeach ||
                mooringFacilitiesOptionWater || mooringFacilitiesOptionDock ||
                mooringProtections.isNotEmpty() ||
                mooringSeabedMud || mooringSeabedRocks || mooringSeabedSand || mooringSeabedSeaweed
    }
    fun isAnyPortFilterEnabled(): Boolean {
        // A null portDraught and a zero portRating mean no limit, so only a set draught or a
        // positive rating counts.
        return !showPorts || portMooringTypes.isNotEmpty() || portRating > 0f ||
                portBookableWithNavily || portDraught != null ||
                portEquipmentElectricity || portEquipmentWater ||
                portEquipmentShower || portEquipmentWc || portEquipmentFuel ||
                portEquipmentWifi || portEquipmentCamera || portEquipmentCrane ||
                portMultiHull
    }

    companion object {
        /**
         * Built with every default, so it is the reference for isDefaultValues.
         */
        private val defaultFilter = MapFilterData()
    }
}
