/*
 * Builds a settings-style row from an inflated layout with a title, an optional description, an
 * optional start icon, a switch and a bottom divider, all set up from XML attributes in init. The
 * inner switch holds the checked state. Clicking the row calls setChecked with the inverse of
 * isChecked. That updates the switch, swaps the start icon when a checked-state icon was given,
 * and then notifies the single stored listener. setCheckedSilently takes the same update path but
 * skips the listener.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import kotlinx.android.synthetic.main.list_row_switch_view_layout.view.*

class ListRowSwitchView : ConstraintLayout {
    // Inflating with attachToRoot true places the layout's children directly under this
    // ConstraintLayout, which the synthetic view properties rely on; this constructor reads no
    // attributes, so the layout's defaults stay.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_switch_view_layout, this, true)

        // The row is offered focus before its children, and the click listener makes a click
        // anywhere on the row go through setChecked, so the listener fires.
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        setOnClickListener { setChecked(!isChecked) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_switch_view_layout, this, true)

        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        setOnClickListener { setChecked(!isChecked) }

        // Must follow inflation, because init writes into the inflated child views.
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.list_row_switch_view_layout, this, true)

        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        setOnClickListener { setChecked(!isChecked) }

        init(attrs)
    }

    // Icon shown while unchecked when a checked-state icon exists; init sets it to -1 when the
    // start icon attribute is missing.
    private var startIconDrawableResId: Int = 0

    // Null means the icon never changes with the checked state.
    private var startIconWhenCheckedDrawableResId: Int? = null

    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ListRowSwitchView,
                0,
                0
            )

            setTitle(
                attributes.getResourceId(
                    R.styleable.ListRowSwitchView_list_row_switch_view_title,
                    0
                )
            )
            setDescription(
                attributes.getResourceId(
                    R.styleable.ListRowSwitchView_list_row_switch_view_description,
                    0
                )
            )

            // Read before the checked-state icon and the initial checked value, because
            // refreshStartIconBasedOnCheckedState combines both ids.
            startIconDrawableResId = attributes.getResourceId(
                R.styleable.ListRowSwitchView_list_row_switch_view_start_icon,
                -1
            )
            val showStartIcon: Boolean = startIconDrawableResId != -1
            if (showStartIcon) listRowStartIconIV.setImageResource(startIconDrawableResId)
            listRowStartIconIV.visibleOrGone(showStartIcon)

            // A result of -2 means no tint attribute, and the tint list is then set to null.
            if (showStartIcon) {
                ImageViewCompat.setImageTintList(
                    listRowStartIconIV,
                    attributes
                        .getColor(
                            R.styleable.ListRowSwitchView_list_row_switch_view_start_icon_tint,
                            -2
                        )
                        .let { if (it == -2) null else ColorStateList.valueOf(it) }
                )
            }

            startIconWhenCheckedDrawableResId = attributes.getResourceId(
                R.styleable.ListRowSwitchView_list_row_switch_view_start_icon_when_checked,
                -1
            ).let {
                if (it == -1) null else it
            }

            // Applied only when the attribute is present, so the default true is never used; no
            // listener can be registered yet, so the silent setter is enough.
            if (attributes.hasValue(R.styleable.ListRowSwitchView_list_row_switch_view_switch_checked))
                setCheckedSilently(
                    attributes.getBoolean(
                        R.styleable.ListRowSwitchView_list_row_switch_view_switch_checked,
                        true
                    )
                )

            // Runs even when setCheckedSilently returned early or was skipped, so a switch already
            // checked in the layout still shows the checked-state icon.
            refreshStartIconBasedOnCheckedState()

            val showBottomDivider: Boolean = attributes.getBoolean(
                R.styleable.ListRowSwitchView_list_row_switch_view_show_bottom_divider,
                true
            )
            listRowBottomDivider.visibleOrGone(showBottomDivider)

            attributes.recycle()
        }
    }

    fun setTitle(titleResId: Int) {
        listRowTitleTV.text = if (titleResId == 0) null else resources.getText(titleResId)
    }

    fun setTitle(title: String?) {
        listRowTitleTV.text = title
    }

    // Id 0 leaves the earlier description and its visibility as they were; this class never hides
    // the description again once it is shown.
    fun setDescription(descriptionResId: Int) {
        if (descriptionResId == 0) return

        listRowDescriptionTV.visible()
        listRowDescriptionTV.text = resources.getText(descriptionResId)
    }

    fun setDescription(description: String?) {
        if (description == null) return

        listRowDescriptionTV.visible()
        listRowDescriptionTV.text = description
    }

    fun setStartIcon(startIconResId: Int) {
        listRowStartIconIV.setImageResource(startIconResId)
        // -1 hides the icon, the same marker init uses.
        listRowStartIconIV.visibleOrGone(startIconResId != -1)
    }

    fun setStartIcon(startIcon: Drawable?) {
        listRowStartIconIV.setImageDrawable(startIcon)
        listRowStartIconIV.visibleOrGone(startIcon != null)
    }

    // No-op when the value is unchanged, so the listener fires only on real changes and receives
    // the inner switch as its button.
    fun setChecked(checked: Boolean) {
        if (checked == listRowSwitch.isChecked) return
        updateInternalSwitch(checked)
        onCheckedChangeListener?.onCheckedChanged(listRowSwitch, checked)
    }

    // Disabling the row itself stops clicks on it from toggling the switch.
    fun setCheckEnabled(enabled: Boolean) {
        isEnabled = enabled
        listRowSwitch.isEnabled = enabled
    }

    fun setCheckedSilently(checked: Boolean) {
        if (checked == listRowSwitch.isChecked) return

        updateInternalSwitch(checked)
    }

    private fun updateInternalSwitch(checked: Boolean) {
        listRowSwitch.isChecked = checked
        refreshStartIconBasedOnCheckedState()
    }

    private fun refreshStartIconBasedOnCheckedState() {
        // With a checked-state icon, checked true shows startIconWhenCheckedDrawableResId and
        // false shows startIconDrawableResId; without one, whatever icon init or setStartIcon set
        // is left alone.
        if (startIconWhenCheckedDrawableResId != null) {
            listRowStartIconIV.setImageResource(
                if (listRowSwitch.isChecked) startIconWhenCheckedDrawableResId!!
                else startIconDrawableResId
            )
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    // Read from the switch, so it reflects both setChecked and setCheckedSilently.
    val isChecked: Boolean get() = listRowSwitch.isChecked

}
