/*
 * Binding adapter that lets layouts set a NumberPicker's minimum, maximum and wheel wrapping
 * independently. Any attribute left unset is skipped.
 */
package com.galrabex.android.navily.profile.databinding

import android.widget.NumberPicker

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["minValue", "maxValue", "wrapSelectorWheelValue"], requireAll = false)
fun NumberPicker.initValues(minValue: Int? = null, maxValue: Int? = null, wrapSelectorWheelValue: Boolean? = true) {
    minValue?.let { setMinValue(it) }
    maxValue?.let { setMaxValue(it) }
    wrapSelectorWheelValue?.let { setWrapSelectorWheel(it) }
}
