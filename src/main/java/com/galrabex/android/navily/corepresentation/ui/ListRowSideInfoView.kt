/*
 * Inflates a fixed row layout into a ConstraintLayout and fills its title, optional start icon,
 * side text and bottom divider, either from XML attributes at construction or later through the
 * public setters. The Kotlin synthetic imports look up the child views from that layout, so each
 * constructor inflates before anything else touches them. Only the constructors that receive an
 * AttributeSet read attributes; the single-argument one leaves the layout as inflated.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import kotlinx.android.synthetic.main.list_row_side_info_view_layout.view.*

class ListRowSideInfoView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.list_row_side_info_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.list_row_side_info_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.list_row_side_info_view_layout, this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // In the layout editor preview a sample side text is shown; it is set before attributes
        // are read, so the side-text step further down overwrites it.
        if (isInEditMode) {
            val placeholderText = "Lalalala"
            setSideInfoText(placeholderText)
        }

        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ListRowSideInfoView,
                0,
                0
            )

            // A missing title attribute yields 0, which setTitle turns into empty text.
            val titleId = ta.getResourceId(R.styleable.ListRowSideInfoView_list_row_side_info_view_title, 0)
            setTitle(titleId)

            // -1 stands for no icon: the icon view is then gone and no image or tint is applied.
            val startIconResId = ta.getResourceId(R.styleable.ListRowSideInfoView_list_row_side_info_view_start_icon, -1)
            val shouldShowStartIcon = startIconResId != -1
            listRowStartIconIV.visibleOrGone(shouldShowStartIcon)
            if (shouldShowStartIcon) {
                listRowStartIconIV.setImageResource(startIconResId)

                // -2 marks a missing tint attribute
                val startIconTintColor =
                    ta.getColor(R.styleable.ListRowSideInfoView_list_row_side_info_view_start_icon_tint, -2)
                ImageViewCompat.setImageTintList(listRowStartIconIV,
                        if (startIconTintColor != -2) ColorStateList.valueOf(startIconTintColor) else null
                )
            }

            val sideTextId = ta.getResourceId(R.styleable.ListRowSideInfoView_list_row_side_info_view_side_info_text, 0)
            setSideInfoText(sideTextId)

            // The divider is shown unless the attribute explicitly sets false.
            val showBottomDivider =
                ta.getBoolean(R.styleable.ListRowSideInfoView_list_row_side_info_view_show_bottom_divider, true)
            listRowBottomDivider.visibleOrGone(showBottomDivider)
            // Recycled only after every read, since values cannot be taken from a recycled
            // TypedArray.
            ta.recycle()
        }
    }

    // Resource id 0 clears the title; otherwise getText keeps any styling defined in the string
    // resource.
    fun setTitle(titleResId:Int) {
        listRowTitleTV.text = if(titleResId == 0) null else resources.getText(titleResId)
    }

    fun setTitle(title:String?) {
        listRowTitleTV.text = title
    }

    fun setSideInfoText(textResId:Int) {
        listRowSideTextInfoTV.text = if(textResId == 0) null else resources.getText(textResId)
    }

    // Takes a CharSequence so spans are kept; null clears the text.
    fun setSideInfoText(text:CharSequence?) {
        listRowSideTextInfoTV.text = text
    }

    fun setSideInfoText(text:String?) {
        listRowSideTextInfoTV.text = text
    }

    fun setStartIcon(@DrawableRes startIconResId: Int) {
        listRowStartIconIV.setImageResource(startIconResId)
        listRowStartIconIV.visibleOrGone(startIconResId != -1)
    }

    // A null drawable both clears the image and removes the icon view from layout, so no blank
    // space is left at the start of the row.
    fun setStartIcon(startIcon: Drawable?) {
        listRowStartIconIV.setImageDrawable(startIcon)
        listRowStartIconIV.visibleOrGone(startIcon != null)
    }
}
