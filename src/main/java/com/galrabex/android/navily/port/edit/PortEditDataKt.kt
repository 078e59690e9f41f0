/*
 * Builds PortEditData from the Port's own equipment instead of the fake list, and JvmName sets the
 * Java class name.
 */
@file:JvmName("PortEditDataKt")

package com.galrabex.android.navily.port.edit

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.info.toPortInfoData

fun Port.toPortEditInfoData(): PortEditData {

    val portInfo = this.toPortInfoData()

    // If getEquipment returns null for any of the six keys, the !! makes it throw
    // NullPointerException.
    val mapMainEquipmentList = MainEquipmentsData(
        getEquipment("electricity")!!,
        getEquipment("water")!!,
        getEquipment("shower")!!,
        getEquipment("wc")!!,
        getEquipment("fuel")!!,
        getEquipment("wifi")!!,
    )

    return PortEditData(
        infoData = portInfo,
        equipmentsData = mapMainEquipmentList
    )
}
