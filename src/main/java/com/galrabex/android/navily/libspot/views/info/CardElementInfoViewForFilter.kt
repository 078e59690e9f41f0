/*
 * A filter-category row shows an icon, an info text and a shop counter. Its two-state display mode
 * toggles isEnabled together with the icon tint and the text appearance. Several places write the
 * mode: setInfoText can force DISABLED for a null text, setCounter picks FILTER or DISABLED from
 * the count, and init finally applies the XML display_mode. In init the counter is set before the
 * XML mode, so the XML attribute decides the final mode. bind fills the row from a Shop.Category
 * and takes the icon from its known slug.
 */
package com.galrabex.android.navily.libspot.views.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.model.icon
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.Shop

class CardElementInfoViewForFilter : ConstraintLayout {


    /**
     * Mapped from the XML display_mode ordinal: 0 is FILTER and 1 is DISABLED.
     */
    enum class DisplayMode {
        FILTER,
        DISABLED
    }


    /**
     * When true, a null info text shows the R.string.mooring_edit_submit string and disables the
     * row, instead of showing "-".
     */
    var editableIfNull: Boolean = false


    /**
     * The setter touches child views and isEnabled, so it needs the inflated layout. Every write
     * reapplies the styling, even when the value is unchanged.
     */
    var displayMode: DisplayMode = DisplayMode.FILTER
        set(value) {
            field = value

            when (value) {
                DisplayMode.FILTER -> {
                    // Only this branch sets isEnabled back to true, so leaving DISABLED requires
                    // assigning FILTER.
                    isEnabled = true

                    findViewById<ImageView>(R.id.iconIV).imageTintList = ContextCompat.getColorStateList(context, R.color.cerulean)
                    findViewById<TextView>(R.id.infoTV).setTextAppearance(context, R.style.TextAppearance_Body)
                }
                DisplayMode.DISABLED -> {
                    isEnabled = false

                    findViewById<ImageView>(R.id.iconIV).imageTintList = ContextCompat.getColorStateList(context, R.color.botticelli)
                    findViewById<TextView>(R.id.infoTV).setTextAppearance(context, R.style.TextAppearance_Body_Disabled)
                }
            }
        }


    /**
     * Code-only construction skips init, so the counter view and the styling keep whatever the
     * layout defines until setCounter or bind runs.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_filter_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_filter_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.card_element_info_filter_view_layout, this, true)
        init(attrs)
    }


    fun init(attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardElementInfoFilterView, 0, 0)

            // Runs while editableIfNull is still false, so a missing XML info text shows "-".
            setInfoText(typedArray.getString(R.styleable.CardElementInfoFilterView_card_element_info_filter_view_info_text))

            val icon: Int =
                typedArray.getResourceId(R.styleable.CardElementInfoFilterView_card_element_info_filter_view_icon, -1)
            // A missing counter attribute reads as 0, which hides the counter and sets DISABLED
            // before the XML mode is applied.
            val counter = typedArray.getInt(R.styleable.CardElementInfoFilterView_card_element_info_filter_view_counter,0)
            setCounter(counter)
            // -1 means no icon attribute was given, and the layout's drawable is kept.
            if (icon != -1) setIcon(icon)
            editableIfNull = typedArray.getBoolean(
                R.styleable.CardElementInfoFilterView_card_element_info_filter_view_editable_if_null,
                editableIfNull
            )

            // Applied after setCounter, so an explicit display_mode overrides the counter's
            // choice. When the attribute is absent, FILTER is used: a counter of 0 still ends up
            // enabled.
            displayMode = DisplayMode.values()[typedArray.getInt(
                R.styleable.CardElementInfoFilterView_card_element_info_filter_view_display_mode,
                DisplayMode.FILTER.ordinal
            )]

            // The typed array goes back to the pool and must not be read afterwards.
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
            // A null text with the flag on yields DISABLED. A non-null text reassigns the current
            // mode, which reruns the setter without changing state.
            displayMode = if (null == text) DisplayMode.DISABLED else displayMode
        } else {
            findViewById<TextView>(R.id.infoTV).text = text ?: "-"
        }
    }

    fun setInfoText(@StringRes text: Int) {
        setInfoText(resources.getString(text))
    }

    /**
     * A positive count shows the counter and enables the filter, e.g. 3 shows "3" and sets FILTER.
     * Zero or less hides the counter view and sets DISABLED.
     */
    private fun setCounter(counter: Int) {
        displayMode = if (counter>0) {
            findViewById<TextView>(R.id.counterView).visible()
            findViewById<TextView>(R.id.counterView).text = counter.toString()
            DisplayMode.FILTER
        } else {
            // GONE removes the counter from layout, so it takes no space in the row.
            findViewById<TextView>(R.id.counterView).visibility = View.GONE
            DisplayMode.DISABLED
        }
    }

    /**
     * Does nothing when knownSlug is null. The counter is applied last, so its mode wins over any set
     * by setInfoText, and a null shopsCount counts as 0 and disables the filter.
     */
    fun bind(category: Shop.Category){
        category.knownSlug?.let { slug ->
            setIcon(slug.icon)
            setInfoText(category.label)
            setCounter(category.shopsCount ?: 0)
        }
    }

}
