/*
 * Bundles a port's info data with its six main equipment entries for editing. The companion builds
 * one from a Port by converting it with toPortInfoData and picking equipment by key from
 * getFakeMainEquipmentsList.
 */
package com.galrabex.android.navily.port.edit

import android.content.Context

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.getFakeMainEquipmentsList
import com.galrabex.android.navily.port.info.PortInfoData
import com.galrabex.android.navily.port.info.toPortInfoData

/**
 * Объект для связки основных данных порта и оборудования
 */

data class PortEditData(
    val infoData: PortInfoData,
    val equipmentsData: MainEquipmentsData
) {
    companion object {

        fun fromFakeEquipmentList(port:Port, context: Context): PortEditData {
            val equipmentList = port.getFakeMainEquipmentsList(context)
            val portInfo = port.toPortInfoData()

            // Each first call throws NoSuchElementException if its key is missing and takes the
            // earliest match on duplicates. The argument order maps shower to showers and wc to
            // restrooms.
            val mapMainEquipmentList = MainEquipmentsData(
                equipmentList.first { it.key == "electricity" },
                equipmentList.first { it.key == "water" },
                equipmentList.first { it.key == "shower" },
                equipmentList.first { it.key == "wc" },
                equipmentList.first { it.key == "fuel" },
                equipmentList.first { it.key == "wifi" },
            )

            return PortEditData(
                infoData = portInfo,
                equipmentsData = mapMainEquipmentList
            )
        }
    }
}
