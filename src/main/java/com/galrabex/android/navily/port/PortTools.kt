/*
 * Binds port equipment to list rows and builds a port's equipment list with placeholders for the
 * main equipments it lacks. setEquipment copies an Equipment's name and availability onto an
 * InputSelectItemDefault, then loads its icon with Glide from a drawable resource named after the
 * equipment key. getFakeMainEquipmentsList calls addIfNeeded once per main key, so a placeholder
 * is appended only when the port's mainEquipments has no entry with that key. hasMainEquipments is
 * true only when mainEquipments holds exactly six entries.
 */
package com.galrabex.android.navily.port

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault
import com.galrabex.android.navily.model.port.Equipment
import com.galrabex.android.navily.model.port.Port

fun InputSelectItemDefault.setEquipment(equipment: Equipment?) {
    // A null equipment leaves the row exactly as it was.
    equipment ?: return
    setText(equipment.name)
    // isAvailable is tri-state: true gives a checked row with its check icon shown, false an
    // unchecked row with the icon shown, and null an unchecked row with the icon hidden.
    setCheckedAndReflectIconState(equipment.isAvailable == true)
    setCheckIconVisible(equipment.isAvailable != null)
    val iconSize = 32.dpToPx

    // The drawable is looked up by name from the key, so the key "wifi" loads the resource
    // ic_wifi.
    Glide.with(context).load(
        context.resources.getIdentifier("ic_${equipment.key}", "drawable", context.packageName)
    ).into(object : CustomTarget<Drawable>(iconSize, iconSize) {
        // Glide calls this when the load is cleared, so the row shows the placeholder instead of a
        // drawable it no longer owns.
        override fun onLoadCleared(placeholder: Drawable?) {
            setIcon(placeholder)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setIcon(resource)
        }

    })
}

fun Port.hasMainEquipments(): Boolean {
    // A null mainEquipments gives false, because null is never equal to 6.
    return mainEquipments?.size == 6
}

private fun MutableList<Equipment>.addIfNeeded(
    context: Context,
    mainEquipments: List<Equipment>?,
    key: String,
    @StringRes name: Int,
    imageUrl: String
) {
    // The check runs against mainEquipments, not the list being built, and a null mainEquipments
    // counts as missing every key.
    if (mainEquipments?.any { it.key == key } != true) {
        // The system property app.images.url points the image host elsewhere, e.g. at this machine.
        val host = System.getProperty("app.images.url", "https://api.marina.example/")
        // With the default property value, the host is replaced by itself and imageUrl is
        // unchanged.
        add(Equipment(key, context.resources.getString(name), imageUrl.replace("https://api.marina.example/", host)))
    }
}

// Port equipments completed with placeholder entries for every main equipment the port lacks
fun Port.getFakeMainEquipmentsList(context: Context): List<Equipment> {
    val mainEquipments = this.mainEquipments
    // The list is a copy, so the Port's own equipments are not changed. A null list starts from
    // empty, and the calls below append placeholders in this order: electricity, water, shower,
    // wc, fuel, wifi.
    return (this.equipments ?: emptyList()).toMutableList().also {
        it.addIfNeeded(
            context, mainEquipments,
            "electricity",
            R.string.port_main_equipment_electricity,
            "https://api.marina.example/images/port/equipments/electricity.png"
        )
        it.addIfNeeded(
            context, mainEquipments,
            "water",
            R.string.port_main_equipment_water,
            "https://api.marina.example/images/port/equipments/water.png"
        )
        it.addIfNeeded(
            context, mainEquipments,
            "shower",
            R.string.port_main_equipment_showers,
            "https://api.marina.example/images/port/equipments/shower.png"
        )
        it.addIfNeeded(
            context, mainEquipments,
            "wc",
            R.string.port_main_equipment_wc,
            "https://api.marina.example/images/port/equipments/wc.png"
        )
        it.addIfNeeded(
            context, mainEquipments,
            "fuel",
            R.string.port_main_equipment_fuel,
            "https://api.marina.example/images/port/equipments/fuel.png"
        )
        it.addIfNeeded(
            context, mainEquipments,
            "wifi",
            R.string.port_main_equipment_wifi,
            "https://api.marina.example/images/port/equipments/wifi.png"
        )
    }
}
