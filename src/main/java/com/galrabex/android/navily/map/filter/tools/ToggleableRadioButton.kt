package com.galrabex.android.navily.map.filter.tools

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button that a second tap unchecks, leaving its group with no choice.
 */
class ToggleableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun toggle() {
        if (isChecked) {
            val group = parent as? RadioGroup
            if (group != null) group.clearCheck() else isChecked = false
        } else {
            super.toggle()
        }
    }
}
