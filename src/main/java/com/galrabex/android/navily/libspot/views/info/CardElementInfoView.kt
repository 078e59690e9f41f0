/*
 * A compact info row inflates its own layout holding an icon, a label and an info text. A
 * two-state display mode sets the icon tint and the text appearance. When the view is built from
 * XML, init reads the styled attributes once, in this order: info text, label, icon, the
 * editableIfNull flag, and last the display mode. setInfoText reads editableIfNull, but the flag
 * is read after it, so a null XML info text always shows "-". Callers can later override the text,
 * icon and tint directly.
 */
package com.galrabex.android.navily.libspot.views.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.libspot.R

class CardElementInfoView : ConstraintLayout {


    /**
     * The displayMode setter uses each mode to pick an icon tint and a text appearance. The XML
     * display_mode integer indexes these values, so 0 is DEFAULT and 1 is CLICKABLE.
     */
    enum class DisplayMode {
        DEFAULT,
        CLICKABLE
    }


    /**
     * When true, setInfoText replaces a null text with the R.string.mooring_edit_submit string and
     * switches to CLICKABLE, instead of showing "-".
     */
    var editableIfNull: Boolean = false


    /**
     * The setter styles child views through findViewById, so it must only run after the layout is
     * inflated; the constructors inflate before init assigns it.
     */
    var displayMode: DisplayMode = DisplayMode.DEFAULT
        set(value) {
            field = value

            when (value) {
                DisplayMode.DEFAULT -> {
                    findViewById<ImageView>(R.id.iconIV).imageTintList = ContextCompat.getColorStateList(context, R.color.dark_pastel_blue)
                    findViewById<TextView>(R.id.infoTV).setTextAppearance(context, R.style.TextAppearance_Body)
                }
                DisplayMode.CLICKABLE -> {
                    findViewById<ImageView>(R.id.iconIV).imageTintList = ContextCompat.getColorStateList(context, R.color.cerulean)
                    findViewById<TextView>(R.id.infoTV).setTextAppearance(context, R.style.TextAppearance_Body_Interaction)
                }
            }
        }


    /**
     * Code-only construction inflates the layout but skips init. The field reads DEFAULT, but its
     * setter never runs, so the layout's own styling stays.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_view_layout, this, true)
        init(attrs)
    }


    fun init(attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardElementInfoView, 0, 0)

            setInfoText(typedArray.getString(R.styleable.CardElementInfoView_card_element_info_view_info_text))

            typedArray.getString(R.styleable.CardElementInfoView_card_element_info_view_label_text)?.let {
                setLabelText(it)
            }

            // -1 marks a missing icon attribute, which leaves the layout's drawable in place.
            val icon: Int = typedArray.getResourceId(R.styleable.CardElementInfoView_card_element_info_view_icon, -1)
            if (icon != -1) setIcon(icon)

            editableIfNull = typedArray.getBoolean(R.styleable.CardElementInfoView_card_element_info_view_editable_if_null, editableIfNull)

            // The stored integer is an ordinal, so 1 selects CLICKABLE. Assigning it last runs the
            // setter, and the styling then matches the final mode.
            displayMode = DisplayMode.values()[typedArray.getInt(R.styleable.CardElementInfoView_card_element_info_view_display_mode, DisplayMode.DEFAULT.ordinal)]

            // The typed array goes back to the shared pool and must not be read after this.
            typedArray.recycle()
        }
    }


    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.iconIV).setImageResource(iconRes)
    }
    fun setIconTint(@ColorRes colorRes: Int) {
        findViewById<ImageView>(R.id.iconIV).imageTintList = colorRes.toColorStateList(context)
    }

    fun setInfoText(text: String?) {
        if (editableIfNull) {
            findViewById<TextView>(R.id.infoTV).text = text ?: resources.getString(R.string.mooring_edit_submit)
            // A non-null text reassigns the current mode, which reruns the setter and reapplies
            // its styling. This path never switches back to DEFAULT.
            displayMode = if (null == text) DisplayMode.CLICKABLE else displayMode
        } else {
            // Without the flag, a null text shows a dash and the mode is left untouched.
            findViewById<TextView>(R.id.infoTV).text = text ?: "-"
        }
    }

    fun setInfoText(@StringRes text: Int) {
        setInfoText(resources.getString(text))
    }
    fun setInfoTextColor(@ColorRes colorRes: Int) {
        findViewById<TextView>(R.id.infoTV).setTextColor(colorRes.toColorStateList(context))
    }

    fun setLabelText(text: String) {
        findViewById<TextView>(R.id.labelTV).text = text
    }

    fun setLabelText(@StringRes text: Int) {
        findViewById<TextView>(R.id.labelTV).setText(text)
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun showLabelText(visibility: Int) {
        findViewById<TextView>(R.id.labelTV).visibility = visibility
    }


}
