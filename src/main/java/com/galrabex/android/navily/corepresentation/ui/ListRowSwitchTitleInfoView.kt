/*
 * Builds a settings-style row with a title, optional start icon, info text, an optional clickable
 * about line and a switch, configured from XML attributes or setters. Tapping anywhere on the row
 * calls setChecked with the inverse state, which forwards the change to the registered listener;
 * setCheckedSilently changes the switch without notifying it. Both paths go through
 * updateInternalSwitch, which also swaps the start icon when a checked-state icon id is held. Once
 * showAbout has run, canSwitch stays false, so setChecked, and with it the row tap, no longer
 * changes the switch, while setCheckedSilently still does.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import kotlinx.android.synthetic.main.list_row_switch_title_info_view_layout.view.*

class ListRowSwitchTitleInfoView : ConstraintLayout {

    // Notified only from setChecked, with the inner switch passed as the button argument.
    private var onCheckedChangeListener : CompoundButton.OnCheckedChangeListener? = null

    // Holds the start icon id read from attributes, -1 when none was given;
    // refreshStartIconBasedOnCheckedState uses it for the unchecked state.
    private  var startIconDrawableResId = 0
    private  var startIconWhenCheckedDrawableResId :Int? = null

    // Nullable, but only ever compared with false; showAbout is the only place that changes it.
    private var canSwitch : Boolean? = true
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.list_row_switch_title_info_view_layout, this, true)
        // The row itself is offered focus before any of its child views.
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        // The listener is set in every constructor, so a row built from code toggles too; it goes
        // through setChecked and therefore respects canSwitch.
        setOnClickListener {
            setChecked(!isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.list_row_switch_title_info_view_layout, this, true)
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        setOnClickListener {
            setChecked(!isChecked)
        }
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.list_row_switch_title_info_view_layout, this, true)
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        setOnClickListener {
            setChecked(!isChecked)
        }
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ListRowSwitchTitleInfoView,
                0,
                0
            )

            val titleId = ta.getResourceId(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_title, 0)
            setTitle(titleId)

            // The about line is always styled through setAbout, even when the attribute is absent
            // and the id is 0.
            val aboutId = ta.getResourceId(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_info_text_about,0)
            setAbout(aboutId)

            startIconDrawableResId = ta.getResourceId(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_start_icon, -1)
            val shouldShowStartIcon = startIconDrawableResId != -1
            listRowStartIconIV.visibleOrGone(shouldShowStartIcon)
            if (shouldShowStartIcon) {
                listRowStartIconIV.setImageResource(startIconDrawableResId)

                // -2 marks a missing tint attribute
                val startIconTintColor =
                    ta.getColor(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_start_icon_tint, -2)
                ImageViewCompat.setImageTintList(listRowStartIconIV,
                        if (startIconTintColor != -2) ColorStateList.valueOf(startIconTintColor) else null
                )
            }

            val sideTextId = ta.getResourceId(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_info_text, 0)
            setInfoText(sideTextId)

            val showBottomDivider =
                ta.getBoolean(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_show_bottom_divider, true)
            listRowBottomDivider.visibleOrGone(showBottomDivider)


            // Defaults to true; false switches the title to body style and both info lines to the
            // placeholder info style.
            val titleHighlighted = ta.getBoolean(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_info_view_title_highlighted,true)
            TextViewCompat.setTextAppearance(listRowTitleTV, if(titleHighlighted) R.style.TextAppearance_TitleTiny else R.style.TextAppearance_Body)
            TextViewCompat.setTextAppearance(listRowTextInfoTV, if(titleHighlighted) R.style.TextAppearance_Info else R.style.TextAppearance_Info_Placeholder)
            TextViewCompat.setTextAppearance(listRowTextSubInfoTV, if(titleHighlighted) R.style.TextAppearance_Info else R.style.TextAppearance_Info_Placeholder)


            // Read only when present so that, without the attribute, the switch keeps its state
            // from the layout; applied silently so no listener is called during construction.
            if(ta.hasValue(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_view_switch_checked)) {
                setCheckedSilently(ta.getBoolean(R.styleable.ListRowSwitchTitleInfoView_list_row_switch_title_view_switch_checked,true))
            }
            // Run unconditionally because the checked state may have come from the layout rather
            // than from the attribute.
            refreshStartIconBasedOnCheckedState()
            ta.recycle()
        }
    }

    fun setTitle(titleResId:Int) {
        listRowTitleTV.text = if(titleResId == 0) null else resources.getText(titleResId)
    }

    fun hideAbout() {
        listRowTextSubInfoTV.visibility = View.GONE
    }

    // Shows the about line and makes it clickable to run the given callback; it also sets
    // canSwitch to false, which blocks later toggling through setChecked.
    fun showAbout(function:()-> Unit) {
        listRowTextSubInfoTV.visibility = View.VISIBLE
        canSwitch = false
        listRowTextSubInfoTV.setOnClickListener()
        {
            function()
        }
    }


    fun setAbout(aboutId: Int) {
        listRowTextSubInfoTV.text = if(aboutId == 0) null else resources.getText(aboutId)
        val str = listRowTextSubInfoTV.text

        // Colors the whole about text gray, then appends the info-button string, with a leading
        // space, in cerulean; e.g. an about text of 12 characters gets a 12-character gray span,
        // followed by a colored span one character longer than the button string.
        val spannable = SpannableString(str)
        spannable.setSpan(ForegroundColorSpan(Color.GRAY), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        listRowTextSubInfoTV.setText(spannable)

        val spannable2 = SpannableString(" " + resources.getString(R.string.map_offline_info_button))
        spannable2.setSpan(ForegroundColorSpan(resources.getColor(R.color.cerulean)), 0, spannable2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        listRowTextSubInfoTV.append(spannable2)

        // Keeps the current top margin, zeroes start and end, and sets the bottom margin to 10 raw
        // pixels, since setMargins takes pixel values.
        val params = listRowTextSubInfoTV.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, listRowTextSubInfoTV.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0, 0, 10)
        listRowTextSubInfoTV.layoutParams = params
    }

    fun setTitle(title:String?) {
        listRowTitleTV.text = title
    }

    fun setInfoText(textResId:Int) {
        listRowTextInfoTV.text = if(textResId == 0) null else resources.getText(textResId)
    }

    fun setInfoText(text:CharSequence?) {
        listRowTextInfoTV.text = text
    }

    fun setStartIcon(@DrawableRes startIconResId: Int) {
        listRowStartIconIV.setImageResource(startIconResId)
        listRowStartIconIV.visibleOrGone(startIconResId != -1)
    }

    fun setStartIconTint(ist: ColorStateList?) {
        listRowStartIconIV.imageTintList = ist
    }

    fun setStartIcon(startIcon: Drawable?) {
        listRowStartIconIV.setImageDrawable(startIcon)
        listRowStartIconIV.visibleOrGone(startIcon != null)
    }

    fun setChecked(isChecked: Boolean) {
        // Setting the current state again is a no-op, so the listener fires only on real changes.
        if (isChecked == listRowSwitch.isChecked)
            return
        // While canSwitch is false the request is dropped and the listener is not called.
        if (canSwitch == false) {
            return
        }
        updateInternalSwitch(isChecked)
        onCheckedChangeListener?.onCheckedChanged(listRowSwitch,isChecked)
    }

    // Same duplicate check as setChecked, but ignores canSwitch and never calls the listener.
    fun setCheckedSilently(isChecked: Boolean) {
        if (isChecked == listRowSwitch.isChecked)
            return

        updateInternalSwitch(isChecked)
    }

    private fun updateInternalSwitch(isChecked: Boolean) {
        listRowSwitch.isChecked = isChecked
        refreshStartIconBasedOnCheckedState()
    }

    // With no checked-state icon id held, the current image is left untouched; otherwise the
    // checked icon or startIconDrawableResId is chosen from the switch state.
    private fun refreshStartIconBasedOnCheckedState() {
        startIconWhenCheckedDrawableResId?.let {
            listRowStartIconIV.setImageResource(
                if (listRowSwitch.isChecked) it else startIconDrawableResId
            )
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener : CompoundButton.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    // Reads straight from the inner switch, so it also reflects silent changes.
    val isChecked : Boolean
        get() = listRowSwitch.isChecked

}
