package com.galrabex.android.navily.map.filter

import com.galrabex.android.navily.model.preferences.MapFilterSettings

/**
 * Copies every filter setting into MapFilterData field by field, with no conversion.
 * toMapFilterSettings below does the reverse with the same fields, so converting one way and back
 * gives the same values. A field added to either class must be added to both functions. Otherwise
 * it is not carried across and the round trip loses it.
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
 * Mirror of toMapFilterData: each field is passed straight through unchanged. Keep the two field
 * lists in step so that settings saved from the filter screen match what was loaded.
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
