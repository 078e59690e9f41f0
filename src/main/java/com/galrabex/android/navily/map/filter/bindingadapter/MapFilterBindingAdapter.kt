/*
 * Binds a RadioGroup two-way to a Mooring.MooringType by using each button's tag as the name of an
 * enum constant. The setter checks the matching button, and every check change tells data binding
 * to read the value back through getMooringType.
 */
package com.galrabex.android.navily.map.filter.bindingadapter

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.galrabex.android.navily.model.mooring.Mooring

@BindingAdapter("mooringType")
fun setMooringType(radioGroup: RadioGroup, itemValue: Mooring.MooringType?) {
    if (itemValue == null) {
        // Clearing a group with nothing checked would report a change again and rebind without end.
        if (radioGroup.checkedRadioButtonId != View.NO_ID) radioGroup.clearCheck()
    } else if (radioGroup.getMooringType() != itemValue) {
        // A value with no button tagged by its name leaves the selection as it was.
        radioGroup.findViewWithTag<RadioButton?>(itemValue.toString())?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "mooringType")
fun RadioGroup.getMooringType(): Mooring.MooringType? {
    val rb = findViewById<RadioButton>(checkedRadioButtonId)
    // With nothing checked, findViewById gets NO_ID and returns null, so reading its tag throws;
    // that case, a non-String tag and a tag naming no constant all yield null.
    return try {
        Mooring.MooringType.valueOf(rb.tag as String)
    } catch (e: Exception) {
        null
    }
}

@BindingAdapter("mooringTypeAttrChanged")
fun setMooringTypeChanged(radioGroup: RadioGroup, listener: InverseBindingListener) {
    radioGroup.setOnCheckedChangeListener { _, _ ->
        listener.onChange()
    }
}
