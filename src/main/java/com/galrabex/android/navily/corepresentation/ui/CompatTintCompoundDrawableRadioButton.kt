/*
 * Keeps the opacity of the compound drawables in step with the checked state. Both setChecked and
 * setCompoundDrawables run the same refresh, so a state change and a newly set drawable both
 * update it. Above SDK 23 the refresh does nothing.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.RadioButton

/**
 * A radio button that sets the compound drawables' alpha on SDK 23 and lower to reflect the checked state
 */
open class CompatTintCompoundDrawableRadioButton : RadioButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
        super(context, attrs, attributeSetId)

    override fun setChecked(isChecked: Boolean) {
        // The super call must come first so that isChecked already holds the new value when alpha
        // is recomputed.
        super.setChecked(isChecked)
        refreshCompoundDrawablesStateIfNeeded()
    }

    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?,
        right: Drawable?, bottom: Drawable?
    ) {
        super.setCompoundDrawables(left, top, right, bottom)
        refreshCompoundDrawablesStateIfNeeded()
    }

    private fun refreshCompoundDrawablesStateIfNeeded() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val topBottomRightLeft = compoundDrawables
            if (topBottomRightLeft != null && topBottomRightLeft.isNotEmpty()) {
                for (drawable in topBottomRightLeft) {
                    drawable?.run {
                        // Alpha runs from 0 to 255, so an unchecked drawable is drawn at 60/255,
                        // roughly a quarter opacity.
                        alpha = if (isChecked) 255 else 60
                    }
                }
            }
        }
    }
}
