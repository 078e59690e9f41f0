/*
 * Renders one list row from a fixed layout: an optional start icon, a title, an optional end icon
 * and a bottom divider. XML attributes are read once during construction by init, which hands them
 * to the same public setters callers use later, so both paths update the same child views. Each
 * setter looks up its child by id on every call. An icon is hidden with GONE when it gets the -1
 * resource id or a null drawable.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone

class ListRowView : ConstraintLayout {

    /**
     * Built from code, so no attributes are read and the row keeps the layout's defaults until a
     * setter is called.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.list_row_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.list_row_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.list_row_view_layout, this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Without an attribute set there is nothing to read, so no typed array is obtained.
        attrs ?: return
        getContext().obtainStyledAttributes(attrs, R.styleable.ListRowView, 0, 0).let {

            // 0 is the default when no title is given, and setTitle turns it into cleared text
            // instead of a resource lookup.
            val titleResId = it.getResourceId(R.styleable.ListRowView_list_row_view_title, 0)
            setTitle(titleResId)

            // -2 marks an unset color, so the layout's own title color stays unless the attribute
            // is present.
            val titleColor = it.getColor(R.styleable.ListRowView_list_row_view_title_color, -2)
            if (titleColor != -2) {
                setTitleColor(titleColor)
            }

            // -1 means no start icon: with no start_icon attribute the image stays empty, the view
            // becomes GONE and its tint is never read.
            val startIconResId = it.getResourceId(R.styleable.ListRowView_list_row_view_start_icon, -1)
            val displayStartIcon = startIconResId != -1
            if (displayStartIcon) findViewById<AppCompatImageView>(R.id.listRowStartIconIV).setImageResource(startIconResId)
            findViewById<AppCompatImageView>(R.id.listRowStartIconIV).visibleOrGone(displayStartIcon)
            if (displayStartIcon) {
                val startIconTint = it.getColor(R.styleable.ListRowView_list_row_view_start_icon_tint, -2)
                // A missing tint gives null, which clears any tint so the drawable keeps its own
                // colors.
                setStartIconTint(if (startIconTint == -2) null else ColorStateList.valueOf((startIconTint)))
            }

            val endIconResId = it.getResourceId(R.styleable.ListRowView_list_row_view_end_icon, -1)
            val displayEndIcon = endIconResId != -1
            if (displayEndIcon) {
                val endIconTint = it.getColor(R.styleable.ListRowView_list_row_view_end_icon_tint, -2)
                val endIconTintlist = if (endIconTint != -2) ColorStateList.valueOf(endIconTint) else null
                // The tint is set on the view, so it also covers the image loaded just below.
                ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.listRowEndIconIV), endIconTintlist)
            }
            if (displayEndIcon) findViewById<ImageView>(R.id.listRowEndIconIV).setImageResource(endIconResId)
            findViewById<ImageView>(R.id.listRowEndIconIV).visibleOrGone(
                displayEndIcon
            )

            // The divider shows unless the attribute is explicitly false.
            val displayBottomDivider = it.getBoolean(R.styleable.ListRowView_list_row_view_show_bottom_divider, true)
            findViewById<android.view.View>(R.id.listRowBottomDivider).visibleOrGone(displayBottomDivider)

            // The typed array goes back to the pool here, so this must come after the last read.
            it.recycle()
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        // 0 clears the text; any other id is resolved with getText, which keeps styled spans.
        findViewById<TextView>(R.id.listRowTitleTV).text = if (titleResId == 0) null else resources.getText(titleResId)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.listRowTitleTV).text = title
    }

    fun setTitleColor(titleColor: Int) {
        findViewById<TextView>(R.id.listRowTitleTV).setTextColor(titleColor)
    }

    fun setStartIcon(@DrawableRes startIconResId: Int) {
        findViewById<AppCompatImageView>(R.id.listRowStartIconIV).setImageResource(startIconResId)
        // -1 hides the icon, and any other id loads the image and shows the view.
        findViewById<AppCompatImageView>(R.id.listRowStartIconIV).visibleOrGone(
            startIconResId != -1
        )
    }

    fun setStartIcon(startIcon: Drawable?) {
        findViewById<AppCompatImageView>(R.id.listRowStartIconIV).setImageDrawable(startIcon)
        findViewById<AppCompatImageView>(R.id.listRowStartIconIV).visibleOrGone(
            startIcon != null
        )
    }

    fun setStartIconTint(tintColor: ColorStateList?) {
        findViewById<AppCompatImageView>(R.id.listRowStartIconIV).setImageTintList(tintColor)
    }

    fun setEndIcon(@DrawableRes endIconResId: Int) {
        findViewById<ImageView>(R.id.listRowEndIconIV).setImageResource(endIconResId)
        findViewById<ImageView>(R.id.listRowEndIconIV).visibleOrGone(
            endIconResId != -1
        )
    }

    fun setEndIcon(endIcon: Drawable?) {
        findViewById<ImageView>(R.id.listRowEndIconIV).setImageDrawable(endIcon)
        findViewById<ImageView>(R.id.listRowEndIconIV).visibleOrGone(
            endIcon != null
        )
    }

    fun setEndIconTint(@ColorRes endIconTintResId: Int) {
        // Takes a color resource rather than a color int and resolves it with the context before
        // wrapping it as a single-state tint.
        val color = ContextCompat.getColor(context, endIconTintResId)
        val tint = ColorStateList.valueOf(color)
        ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.listRowEndIconIV), tint)
    }
}
