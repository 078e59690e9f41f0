/*
 * Holds the map's marker filter choices as one immutable value, grouped into options for all
 * markers, ports and moorings. By default ports, moorings and users are shown, every other flag is
 * false, ratings are zero, lists are empty and portDraught and mooringTypeOption are null. It
 * implements java.io.Serializable, so writing it out succeeds only if every nested list element
 * and enum value is serializable too.
 */
package com.galrabex.android.navily.model.preferences

import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import java.io.Serializable

/**
 * As a data class, two instances with the same field values are equal, and one filter can be
 * changed with copy(field = value), which keeps every other choice.
 */
data class MapFilterSettings(
    /* Available for all markers */
    val showPorts: Boolean = true,
    val showMoorings: Boolean = true,
    val showUsers: Boolean = true,
    val topSpots: Boolean = false,

    /* Ports */
    val portBookableWithNavily : Boolean = false,
    val portEquipmentElectricity : Boolean = false,
    val portEquipmentWater: Boolean = false,
    val portEquipmentShower : Boolean = false,
    val portEquipmentWc: Boolean = false,
    val portEquipmentFuel : Boolean = false,
    val portEquipmentWifi: Boolean = false,
    val portEquipmentCamera: Boolean = false,
    val portEquipmentCrane: Boolean = false,
    val portDraught: Float? = null,
    val portMultiHull: Boolean = false,
    val portRating: Float = 0F,
    val portMooringTypes: List<Port.MooringType> = listOf(),

    /* Moorings */
    val mooringRating: Float = 0F,
    val mooringFacilitiesOptionShops: Boolean = false,
    val mooringFacilitiesOptionBeach: Boolean = false,
    val mooringFacilitiesOptionWater: Boolean = false,
    val mooringFacilitiesOptionDock: Boolean = false,
    val mooringProtections: List<Mooring.Protection> = listOf(),
    val mooringTypeOption: Mooring.MooringType? = null,
    val mooringSeabedMud: Boolean = false,
    val mooringSeabedRocks: Boolean = false,
    val mooringSeabedSand: Boolean = false,
    val mooringSeabedSeaweed: Boolean = false,
): Serializable
