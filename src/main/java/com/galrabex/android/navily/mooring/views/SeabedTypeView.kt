/*
 * Shows a seabed type as a card with an image and a label, inflated from one layout with an 8 dp
 * corner radius. Constructors that get XML attributes read an optional text resource and image
 * resource from them. The public setters can change either part later. The constructor that takes
 * only a context reads no attributes, so it starts with whatever the layout defines.
 */
package com.galrabex.android.navily.mooring.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.mooring.R

class SeabedTypeView : CardView {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.seabed_type_view_layout, this, true)
        radius = 8.dpToPx.toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.seabed_type_view_layout, this, true)
        radius = 8.dpToPx.toFloat()
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.seabed_type_view_layout, this, true)
        radius = 8.dpToPx.toFloat()
        init(attrs)
    }

    /**
     * In the styleable, 0 for text and -1 for the background both mean not set, and either one is
     * applied only when present. The typed array is recycled once both values have been read.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.SeabedTypeView, 0, 0)
            val textRes =
                attributes.getResourceId(R.styleable.SeabedTypeView_seabed_type_view_text, 0)
            if (textRes != 0) {
                setTypeText(textRes)
            }
            val backgroundRes =
                attributes.getResourceId(R.styleable.SeabedTypeView_seabed_type_view_bg, -1)
            if (backgroundRes != -1) {
                setTypeBg(backgroundRes)
            }
            attributes.recycle()
        }
    }

    /**
     * Loads the given resource id into the image view through Glide. Glide.with(view) ties the
     * load to that view.
     */
    fun setTypeBg(iconRes: Int) {
        Glide.with(findViewById<ImageView>(R.id.seabedTypeIV))
            .load(iconRes)
            .into(findViewById<ImageView>(R.id.seabedTypeIV))
    }

    /**
     * Sets the label to a literal string.
     */
    fun setTypeText(text: String) {
        findViewById<TextView>(R.id.seabedTypeTV).text = text
    }

    /**
     * Takes a string resource id instead of a literal string. The attribute path in init() uses
     * this overload.
     */
    fun setTypeText(text: Int) {
        findViewById<TextView>(R.id.seabedTypeTV).setText(text)
    }
}
