/*
 * Binds a MapsDisplayMode two ways to a RadioGroup whose buttons carry enum constant names as
 * tags: the setter checks the button with the mode's tag, the getter parses the checked button's
 * tag, and any checked change fires the inverse listener.
 */
package com.galrabex.android.navily.map.databinding

import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode

@BindingAdapter(value = ["mapDisplayMode"])
fun setMapsDisplayMode(radioGroup: RadioGroup, item: MapsDisplayMode?) {
    // Skipping when the group already shows the mode stops the set, change, set loop of two-way
    // binding; a null item leaves the selection unchanged.
    if ((item != null) && (getMapsDisplayMode(radioGroup) != item)) {
        // A mode with no matching tag finds no button, so nothing is checked.
        val button: RadioButton? = radioGroup.findViewWithTag(item.toString())
        button?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "mapDisplayMode")
fun getMapsDisplayMode(radioGroup: RadioGroup) : MapsDisplayMode? {
    // No checked button or a missing tag ends up in the catch and yields null
    val button = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
    return try {
        MapsDisplayMode.valueOf(button.tag as String)
    } catch (e: Exception) {
        null
    }
}


@BindingAdapter(value = ["mapDisplayModeAttrChanged"])
fun setMapsDisplayModeChanged(radioGroup: RadioGroup, listener:InverseBindingListener) {
    // This replaces any other checked change listener set on the group.
    radioGroup.setOnCheckedChangeListener { _, _ -> listener.onChange() }
}
