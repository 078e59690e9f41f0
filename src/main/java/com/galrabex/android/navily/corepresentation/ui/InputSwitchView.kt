/*
 * A row that combines a start icon, a label, a text input and a switch, where the switch state can
 * dim the icon and grey the input text. The internal listener is attached to the switch, and on
 * each change it refreshes the icon and text color, then forwards to the caller's listener, which
 * is only stored, never attached directly. Changes made in code go through updateInternalSwitch,
 * which detaches the internal listener while it changes the state. Because of that, setChecked
 * notifies the caller itself and setCheckedSilently notifies nobody. The internal listener is
 * created first in init so that it exists when it is attached after inflation.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.getColorFromAttr
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.google.android.material.textfield.TextInputEditText

/**
 * Combination of a SwitchCompat and a TextInputEditText.
 *
 * This view has the following attributes:
 *
 * input_switch_view_hint             : (reference) the hint of the input.
 *
 * input_switch_view_switch_checked   : (boolean) the default value for the Switch.
 *
 * input_switch_view_start_icon       : (reference) the start icon of the view.
 *
 * input_switch_view_change_icon_alpha_when_checked:  (boolean) this enables the dynamic coloring,
 *                                      meaning, the alpha transparency for the icon will be changed
 *                                      to 0.4f when the switch is off.
 */
class InputSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // listener that the caller passes externally
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    // internal listener for the internal Switch view
    private var internalOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * This holds the start icon resource read from XML, with -1 marking no icon. Only init writes
     * it.
     */
    private var startIconDrawableResId = 0

    // this enables the dynamic coloring, meaning, the alpha transparency for the icon
    // will be changed to 0.4f when the switch is off.
    private var shouldChangeIconAlphaWithCheckState = false

    init {
        // The caller's listener may still be null when this fires; the refresh always runs before
        // forwarding, so the caller sees the updated visuals.
        internalOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            refreshViewsForCheckedState()
            onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }

        LayoutInflater.from(context).inflate(R.layout.input_switch_view_layout, this, true)
        findViewById<SwitchCompat>(R.id.inputSwitch).setOnCheckedChangeListener(internalOnCheckedChangeListener)

        init(attrs)
    }

    /**
     * The hint defaults to 0, meaning no hint, and the icon to -1, meaning hidden. The checked
     * state is applied only when the attribute is present and is applied silently, so the switch
     * otherwise keeps its layout default.
     */
    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?) {
        attrs?.also {
            context.obtainStyledAttributes(attrs, R.styleable.InputSwitchView, 0, 0)?.also {
                setHint(it.getResourceId(R.styleable.InputSwitchView_input_switch_view_hint, 0))

                startIconDrawableResId = it.getResourceId(
                    R.styleable.InputSwitchView_input_switch_view_start_icon,
                    -1
                )
                val hasStartIcon = startIconDrawableResId != -1
                findViewById<ImageView>(R.id.inputIconIV).setImageResource(startIconDrawableResId)
                // A hidden icon also turns off the alpha and text-color handling, because
                // refreshViewsForCheckedState acts only on a visible icon.
                findViewById<ImageView>(R.id.inputIconIV).visibleOrGone(hasStartIcon)

                shouldChangeIconAlphaWithCheckState = it.getBoolean(
                    R.styleable.InputSwitchView_input_switch_view_change_icon_alpha_when_checked, false)

                if (it.hasValue(R.styleable.InputSwitchView_input_switch_view_switch_checked)) {
                    val isChecked = it.getBoolean(R.styleable.InputSwitchView_input_switch_view_switch_checked, true)
                    setCheckedSilently(isChecked)
                }

                // This runs after icon visibility and the alpha flag are set, since the refresh
                // reads both. It makes the initial look match the switch even when no checked
                // attribute was given.
                refreshViewsForCheckedState()

                it.recycle()
            }
        }
    }

    /**
     * An id of 0 clears the hint instead of resolving a resource.
     */
    fun setHint(hintResId: Int) {
        findViewById<TextInputEditText>(R.id.inputET).hint =
            if (hintResId == 0) null else resources.getText(hintResId)
    }

    fun setHint(hint: String?) {
        findViewById<TextInputEditText>(R.id.inputET).hint = hint
    }

    fun setText(text: String?) {
        findViewById<TextInputEditText>(R.id.inputET).setText(text)
    }

    fun setLabel(text: String?) {
        findViewById<TextView>(R.id.inputLabelTV).text = text
    }

    fun setStartIcon(@DrawableRes startIconResId: Int) {
        findViewById<ImageView>(R.id.inputIconIV).setImageResource(startIconResId)
        // Only -1 hides the icon. The alpha is not recomputed here; it updates on the next
        // checked-state change.
        findViewById<ImageView>(R.id.inputIconIV).visibleOrGone(startIconResId != -1)
    }

    fun setStartIcon(startIcon: Drawable?) {
        findViewById<ImageView>(R.id.inputIconIV).setImageDrawable(startIcon)
        findViewById<ImageView>(R.id.inputIconIV).visibleOrGone(startIcon != null)
    }

    /**
     * An unchanged value returns early, so nothing is reported. Otherwise the state changes with
     * the internal listener detached, and the caller's listener is called directly once, never
     * twice.
     */
    fun setChecked(checked: Boolean) {
        if (checked == findViewById<SwitchCompat>(R.id.inputSwitch).isChecked) return
        updateInternalSwitch(checked)
        onCheckedChangeListener?.onCheckedChanged(findViewById<SwitchCompat>(R.id.inputSwitch), checked)
    }

    /**
     * This enables or disables both this layout and the switch; the text input is not touched.
     */
    fun setCheckEnabled(enabled: Boolean) {
        isEnabled = enabled
        findViewById<SwitchCompat>(R.id.inputSwitch).isEnabled = enabled
    }

    /**
     * This follows the same path as setChecked but sends no callback; init uses it for the XML
     * default.
     */
    fun setCheckedSilently(checked: Boolean) {
        if (checked == findViewById<SwitchCompat>(R.id.inputSwitch).isChecked) return
        updateInternalSwitch(checked)
    }

    /**
     * The steps are detach, change, refresh, reattach. Without the detach, the internal listener
     * would also forward to the caller. The refresh is called here directly because the internal
     * listener is off at that moment.
     */
    private fun updateInternalSwitch(checked: Boolean) {
        findViewById<SwitchCompat>(R.id.inputSwitch).setOnCheckedChangeListener(null)
        findViewById<SwitchCompat>(R.id.inputSwitch).isChecked = checked
        refreshViewsForCheckedState()
        findViewById<SwitchCompat>(R.id.inputSwitch).setOnCheckedChangeListener(internalOnCheckedChangeListener)
    }

    // this enables the dynamic coloring, meaning, the alpha transparency for the icon
    // will be changed to 0.4f when the switch is off.
    private fun refreshViewsForCheckedState() {
        // Nothing happens unless the icon is visible and the alpha flag is set. A checked switch
        // gives alpha 1 and the primary text color, and an unchecked one gives alpha 0.4 and the
        // placeholder color. With the flag off, the text color is never changed.
        if (findViewById<ImageView>(R.id.inputIconIV).visibility == View.VISIBLE) { // the view has an icon
            if (shouldChangeIconAlphaWithCheckState) {
                findViewById<ImageView>(R.id.inputIconIV).alpha = if (findViewById<SwitchCompat>(R.id.inputSwitch).isChecked) 1f else 0.4f
                findViewById<TextInputEditText>(R.id.inputET).setTextColor(
                    context.getColorFromAttr(
                        if (findViewById<SwitchCompat>(R.id.inputSwitch).isChecked) R.attr.themeTextColorPrimary
                        else R.attr.themeTextColorPlaceholder
                    )
                )
            }
        }
    }

    /**
     * This looks up the inner input on each access, for callers that need its text or listeners
     * directly.
     */
    val editText: TextInputEditText
        get() = findViewById(R.id.inputET)

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // The listener is only stored; the internal listener reads this field on each change, so
        // replacing it never touches the switch.
        this.onCheckedChangeListener = listener
    }

    /**
     * This reads the switch live, so it matches the state after both the silent and the notifying
     * setters.
     */
    val isChecked: Boolean
        get() = findViewById<SwitchCompat>(R.id.inputSwitch).isChecked

}
