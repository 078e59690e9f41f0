/*
 * A draught filter that pairs a CustomSeekBar with a radio button, portsDraughtRB, which shows
 * whether a draught is set and sits above the thumb. The range runs from min 1 to max 8, with
 * labels for both ends and the midpoint 4.5. Dragging the bar checks the button, and a tap on the
 * thumb toggles it. Either way the listener gets draught, or null once the button is unchecked.
 * refreshCenterDividerColor is called after every check change so the divider colour follows the
 * button.
 */
package com.galrabex.android.navily.map.filter.draught

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.map.R
import kotlinx.android.synthetic.main.draught_picker_internal.view.*
import java.text.DecimalFormat

class DraughtPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val selectedColor: Int = R.color.cerulean.toColorInt(context)
    private val unselectedColor: Int = R.color.botticelli.toColorInt(context)

    var onDraughtChangeListener: OnDraughtChangeListener? = null

    private val decimalFormat = DecimalFormat("#.#")
    private val min: Float = 1f
    private val max: Float = 8f

    init {
        LayoutInflater.from(context).inflate(R.layout.draught_picker_internal, this, true)
        portsDraughtMinLabelTV.text = UnitsFormatterSingleton.unitsFormatter.formatMeasure(min, appendUnitName = true)
        portsDraughtMaxLabelTV.text = UnitsFormatterSingleton.unitsFormatter.formatMeasure(max, appendUnitName = true)
        portsDraughtMiddleLabelTV.text =
            UnitsFormatterSingleton.unitsFormatter.formatMeasure((max - min) / 2f + min, appendUnitName = true)
        refreshCenterDividerColor()
        portsDraughtSeekBar.onThumbClickListener = object : CustomSeekBar.OnThumbClickListener {
            override fun onThumbClick() {
                // A tap on the thumb turns the filter on or off without moving the thumb.
                portsDraughtRB.toggle()
                refreshCenterDividerColor()
                if (portsDraughtRB.isChecked) {
                    onDraughtChangeListener?.onDraughtChanged(draught)
                } else {
                    onDraughtChangeListener?.onDraughtChanged(null)
                }
            }
        }
        portsDraughtSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Any progress change, including one made by the draught setter, checks the
                // button. That way the getter below returns a number rather than null.
                portsDraughtRB.isChecked = true
                val draught = this@DraughtPicker.draught
                portsDraughtProgressTV.text =
                    UnitsFormatterSingleton.unitsFormatter.formatMeasure(draught ?: 0f, appendUnitName = true)
                refreshCenterDividerColor()
                // A horizontal bias of progress/max places the button over the thumb, so a
                // progress of 35 out of 70 gives 0.5.
                portsDraughtRB.updateLayoutParams<LayoutParams> {
                    this.horizontalBias =
                        progress / portsDraughtSeekBar.max.toFloat()
                }
                // fromUser is not checked, so changes made in code notify the listener too.
                onDraughtChangeListener?.onDraughtChanged(draught)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    var draught: Float?
        get() {
            if (!portsDraughtRB.isChecked) return null

            // Linear map from the progress fraction onto min..max: a progress of 35 out of 70
            // gives 1 + 0.5 × 7 = 4.5.
            val progress = portsDraughtSeekBar.progress / portsDraughtSeekBar.max.toFloat()
            return min + progress * (max - min)
        }
        set(value) {
            // Inverse mapping in tenths, so 4.5 becomes a progress of 35. It matches the getter
            // only when the bar's max is ten times (max - min).
            value?.let { draught ->
                portsDraughtSeekBar.progress = (draught * 10).toInt() - 10
            }
            // null unchecks the button without moving the bar, so the earlier position is restored
            // when the button is checked again.
            portsDraughtRB.isChecked = value != null
            refreshCenterDividerColor()
        }

    private fun refreshCenterDividerColor() {
        val color = if (portsDraughtRB.isChecked) selectedColor else unselectedColor
        centerDividerIV.setBackgroundColor(color)
    }

    interface OnDraughtChangeListener {
        fun onDraughtChanged(draught: Float?)
    }

}
