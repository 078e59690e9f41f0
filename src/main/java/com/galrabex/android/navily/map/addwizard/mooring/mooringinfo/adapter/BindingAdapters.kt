/*
 * Connects the custom checkbox to two-way data binding through the g_s_c_checked attribute: the
 * setter writes the state, the getter reads it back, and the listener tells binding it changed.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox

@BindingAdapter("g_s_c_checked")
fun GreyScaleCheckBox.setGSCChecked(checked: Boolean?) {
    // A null bound value leaves the box unchecked rather than failing.
    this.checked = checked ?: false
}

@InverseBindingAdapter(attribute = "g_s_c_checked")
fun GreyScaleCheckBox.getGSCChecked(): Boolean {
    return checked
}

@BindingAdapter("g_s_c_checkedAttrChanged")
fun GreyScaleCheckBox.setListeners(attrChange: InverseBindingListener) {
    setupNewListener {
        attrChange.onChange()
    }
}
