package com.galrabex.android.navily.port.edit

import com.galrabex.android.navily.model.port.Equipment

/**
 * Основное оборудование порта: электричество, вода, душ, туалеты, топливо, wifi
 */

data class MainEquipmentsData(
    val mainEquipmentElectricity: Equipment,
    val mainEquipmentWater: Equipment,
    val mainEquipmentShowers: Equipment,
    val mainEquipmentRestrooms: Equipment,
    val mainEquipmentFuel: Equipment,
    val mainEquipmentWifi: Equipment,
)
