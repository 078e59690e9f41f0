/*
 * Shows a mooring type as an icon with a label and a colored circle behind the icon that signals
 * its status. One oval drawable is created per view, set as the icon's background in each
 * constructor and recolored in place on every status change. Property assignments forward to the
 * setters, which look the inflated children up by id, so inflation must come first.
 */
package com.galrabex.android.navily.mooring.views

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.mooring.R

class MooringTypeStatusView : ConstraintLayout {

    /**
     * Shared with the ImageView as its background, so changing this paint's color recolors the
     * circle without replacing the drawable.
     */
    private val statusCircleBG = ShapeDrawable(OvalShape())

    var icon: Int = 0
        set(value) {
            field = value
            setTypeIcon(value)
        }

    var text: String = ""
        set(value) {
            field = value
            setTypeText(value)
        }

    var status: MooringTypeStatus = MooringTypeStatus.OK
        set(value) {
            field = value
            setMooringTypeStatus(value)
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.mooring_type_status_view_layout, this, true)
        findViewById<ImageView>(R.id.mooringTypeStatusIV).background = statusCircleBG
        // Paints the circle with the OK color, since the status property's default of OK never
        // runs its setter.
        setMooringTypeStatus(MooringTypeStatus.OK)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.mooring_type_status_view_layout, this, true)
        findViewById<ImageView>(R.id.mooringTypeStatusIV).background = statusCircleBG
        setMooringTypeStatus(MooringTypeStatus.OK)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.mooring_type_status_view_layout, this, true)
        findViewById<ImageView>(R.id.mooringTypeStatusIV).background = statusCircleBG
        setMooringTypeStatus(MooringTypeStatus.OK)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MooringTypeStatusView, 0, 0)
            // A text id of 0 means the attribute was absent, leaving the label as inflated; the
            // text property itself is not updated.
            val textRes = typedArray.getResourceId(R.styleable.MooringTypeStatusView_mooring_type_status_view_text, 0)
            if (textRes != 0) {
                setTypeText(textRes)
            }
            // The icon defaults to -1 rather than 0 here, so any id other than -1, including 0, is
            // passed to setTypeIcon.
            val icon = typedArray.getResourceId(R.styleable.MooringTypeStatusView_mooring_type_status_view_icon, -1)
            if (icon != -1) {
                setTypeIcon(icon)
            }
            typedArray.recycle()
        }
    }

    fun setMooringTypeStatus(status: MooringTypeStatus) {
        when (status) {
            MooringTypeStatus.FORBIDDEN ->
                updateStatusCircleBGColor(R.color.red_orange)
            MooringTypeStatus.OK ->
                updateStatusCircleBGColor(R.color.cerulean)
            MooringTypeStatus.NOT_OK ->
                updateStatusCircleBGColor(R.color.mystic)
        }
    }

    fun setTypeIcon(iconRes: Int) {
        findViewById<ImageView>(R.id.mooringTypeStatusIV).setImageResource(iconRes)
    }

    fun setTypeText(text: String) {
        findViewById<TextView>(R.id.mooringTypeStatusTV).text = text
    }

    /**
     * Overload taking a string resource id, used by init for the XML text attribute.
     */
    fun setTypeText(text: Int) {
        findViewById<TextView>(R.id.mooringTypeStatusTV).setText(text)
    }

    private fun updateStatusCircleBGColor(color: Int) {
        // Resolves the color resource id to an ARGB value before writing it into the shared paint.
        statusCircleBG.paint.color = ContextCompat.getColor(context, color)
    }

    enum class MooringTypeStatus {
        FORBIDDEN, OK, NOT_OK
    }
}
