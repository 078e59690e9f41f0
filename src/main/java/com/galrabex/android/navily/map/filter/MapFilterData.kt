/*
 * Holds the map filter choices as an immutable value and converts them to and from the stored
 * MapFilterSettings model field by field. Defaults show all three layers and apply no port or
 * mooring restriction, so a fresh instance equals the shared default that isDefaultValues compares
 * against. The two predicates report, per layer, whether any choice departs from that unfiltered
 * state.
 */
package com.galrabex.android.navily.map.filter

import com.galrabex.android.navily.model.preferences.MapFilterSettings
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port

/**
 * Copies each field one to one; a field added to both types must be added here and in
 * toMapFilterSettings, or its value is dropped, since a missing argument here silently falls back
 * to the default.
 */
fun MapFilterSettings.toMapFilterData() = MapFilterData(
            showPorts = showPorts,
            showMoorings = showMoorings,
            showUsers = showUsers,
            topSpots = topSpots,
            portBookableWithNavily = portBookableWithNavily,
            portEquipmentElectricity = portEquipmentElectricity,
            portEquipmentWater = portEquipmentWater,
            portEquipmentShower = portEquipmentShower,
            portEquipmentWc = portEquipmentWc,
            portEquipmentFuel = portEquipmentFuel,
            portEquipmentWifi = portEquipmentWifi,
            portEquipmentCamera = portEquipmentCamera,
            portEquipmentCrane = portEquipmentCrane,
            portDraught = portDraught,
            portMultiHull = portMultiHull,
            portRating = portRating,
            portMooringTypes = portMooringTypes,
            mooringRating = mooringRating,
            mooringFacilitiesOptionShops = mooringFacilitiesOptionShops,
            mooringFacilitiesOptionBeach = mooringFacilitiesOptionBeach,
            mooringFacilitiesOptionWater = mooringFacilitiesOptionWater,
            mooringFacilitiesOptionDock = mooringFacilitiesOptionDock,
            mooringProtections = mooringProtections,
            mooringTypeOption = mooringTypeOption,
            mooringSeabedMud = mooringSeabedMud,
            mooringSeabedRocks = mooringSeabedRocks,
            mooringSeabedSand = mooringSeabedSand,
            mooringSeabedSeaweed = mooringSeabedSeaweed
        )

/**
 * Mirrors toMapFilterData field for field, so the two lists must stay in step.
 */
fun MapFilterData.toMapFilterSettings() = MapFilterSettings(
    showPorts = showPorts,
    showMoorings = showMoorings,
    showUsers = showUsers,
    topSpots = topSpots,
    portBookableWithNavily = portBookableWithNavily,
    portEquipmentElectricity = portEquipmentElectricity,
    portEquipmentWater = portEquipmentWater,
    portEquipmentShower = portEquipmentShower,
    portEquipmentWc = portEquipmentWc,
    portEquipmentFuel = portEquipmentFuel,
    portEquipmentWifi = portEquipmentWifi,
    portEquipmentCamera = portEquipmentCamera,
    portEquipmentCrane = portEquipmentCrane,
    portDraught = portDraught,
    portMultiHull = portMultiHull,
    portRating = portRating,
    portMooringTypes = portMooringTypes,
    mooringRating = mooringRating,
    mooringFacilitiesOptionShops = mooringFacilitiesOptionShops,
    mooringFacilitiesOptionBeach = mooringFacilitiesOptionBeach,
    mooringFacilitiesOptionWater = mooringFacilitiesOptionWater,
    mooringFacilitiesOptionDock = mooringFacilitiesOptionDock,
    mooringProtections = mooringProtections,
    mooringTypeOption = mooringTypeOption,
    mooringSeabedMud = mooringSeabedMud,
    mooringSeabedRocks = mooringSeabedRocks,
    mooringSeabedSand = mooringSeabedSand,
    mooringSeabedSeaweed = mooringSeabedSeaweed
)

/**
 * Being a data class gives field-by-field equality, which isDefaultValues relies on; lists compare
 * by contents and order.
 */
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
    // Compares every field, including showUsers and topSpots, which neither predicate below
    // checks; for example, topSpots = true alone makes this false while both predicates stay
    // false.
    fun isDefaultValues(): Boolean = this == defaultFilter
    fun isAnyMooringFilterEnabled(): Boolean {
        // Hiding moorings counts as a filter: showMoorings = false with everything else default
        // returns true, and so does mooringRating = 0.5f alone.
        return !showMoorings || mooringTypeOption != null || mooringRating > 0f ||
                mooringFacilitiesOptionShops || mooringFacilitiesOptionBeach ||
                mooringFacilitiesOptionWater || mooringFacilitiesOptionDock ||
                mooringProtections.isNotEmpty() ||
                mooringSeabedMud || mooringSeabedRocks || mooringSeabedSand || mooringSeabedSeaweed
    }
    fun isAnyPortFilterEnabled(): Boolean {
        // Same pattern for ports: showPorts = false, any rating above 0f, any listed mooring type
        // or any non-null draught returns true.
        return !showPorts || portMooringTypes.isNotEmpty() || portRating > 0f ||
                portBookableWithNavily || portDraught != null ||
                portEquipmentElectricity || portEquipmentWater ||
                portEquipmentShower || portEquipmentWc || portEquipmentFuel ||
                portEquipmentWifi || portEquipmentCamera || portEquipmentCrane ||
                portMultiHull
    }

    companion object {
        /**
         * Built once with all defaults and kept private, so callers compare against it only
         * through isDefaultValues.
         */
        private val defaultFilter = MapFilterData()
    }
}
