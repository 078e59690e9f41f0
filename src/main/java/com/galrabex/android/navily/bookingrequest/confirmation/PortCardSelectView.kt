/*
 * Shows one port as a selectable card with a title, a distance from a named port, a rating, a
 * price, a comment count and an image. A checkbox holds the selection state. Every Checkable call
 * is delegated to that checkbox, and clicking anywhere on the card toggles it. Each checkbox
 * change first refreshes the checkbox label and check icon, then forwards the event to the
 * optional listener. The distance, rating, price and comment setters hide their field when the
 * value is missing, and the rating and comment setters also hide it when the value is zero.
 */
package com.galrabex.android.navily.bookingrequest.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.bookingrequest.R
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.databinding.setEndCompoundDrawableSize
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media

class PortCardSelectView : ConstraintLayout, Checkable {
    /**
     * Called after the card has restyled itself. The buttonView it receives is the inner CheckBox,
     * not this card.
     */
    var listener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * All three constructors run the same setup: inflate the layout into this view, wire the
     * checkbox, make the whole card toggle on click, and style the checkbox for its initial state.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.port_card_view_select_layout, this, true)
        findViewById<CheckBox>(R.id.selectCB).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged()
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        setOnClickListener { toggle() }
        // Called directly once because the checkbox listener fires only on changes. Otherwise the
        // label and icon would stay unset until the first toggle.
        onCheckedChanged()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.port_card_view_select_layout, this, true)
        findViewById<CheckBox>(R.id.selectCB).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged()
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        setOnClickListener { toggle() }
        onCheckedChanged()
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        LayoutInflater.from(context).inflate(R.layout.port_card_view_select_layout, this, true)
        findViewById<CheckBox>(R.id.selectCB).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged()
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        setOnClickListener { toggle() }
        onCheckedChanged()
    }

    fun setTitle(title: String?) {
        findViewById<AppCompatTextView>(R.id.portTitleTV).text = title
    }

    /**
     * The text is built in two passes. The resource's "name" placeholder is filled with portName,
     * then the "distance" placeholder with the formatted distance. When distance is null the view
     * is hidden and keeps any earlier text.
     */
    fun setDistance(distance: Double?, portName: String?) {
        findViewById<TextView>(R.id.distanceTV).visibleOrGone(distance != null)
        if (distance != null) {
            val title =  StringsFormatter.formatString(
                context,
                R.string.port_booking_distance_from,
                "name",
                portName
            )

            val distanceStr = StringsFormatter.formatString(
                title,
                "distance",
                UnitsFormatterSingleton.unitsFormatter.formatDistance(distance.toFloat(), true)
            )
            findViewById<TextView>(R.id.distanceTV).text = distanceStr

        }
    }

    /**
     * A null rating counts as 0, and a rating of 0 or below hides the bar.
     */
    fun setRating(pRating: Float?) {
        val rating = pRating ?: 0f
        findViewById<AppCompatRatingBar>(R.id.portRatingBar).rating = rating
        findViewById<AppCompatRatingBar>(R.id.portRatingBar).visibleOrGone(rating > 0)
    }

    fun setPrice(currency: String?, pPrice: Double?) {
        // A price that truncates to 0, such as 0.4, shows the unavailable text. A null price takes
        // the formatter branch, but the field is then hidden.
        if (pPrice != null && pPrice.toInt() == 0) {
            findViewById<AppCompatTextView>(R.id.portPriceTV).text =
                context.getText(R.string.port_booking_unavailable_price)
        } else {
            findViewById<AppCompatTextView>(R.id.portPriceTV).text =
                formatPriceWithSuperScriptCurrency(currency, pPrice).toString()
        }
        findViewById<AppCompatTextView>(R.id.portPriceTV).visibleOrGone(pPrice != null)
    }

    /**
     * The count is shown in parentheses, so 12 becomes "(12)". It is hidden when the count is 0 or
     * negative.
     */
    fun setCommentsCount(commentsCount: Int) {
        findViewById<TextView>(R.id.portCommentsCountTV).text =
            "($commentsCount)"
        findViewById<TextView>(R.id.portCommentsCountTV).visibleOrGone(commentsCount > 0)
    }


    fun setMedia(media: Media?, coordinate: LocationCoordinate?) {
        val imageView = findViewById<ImageView>(R.id.mediaIV)
        imageView.loadImageOrStaticMap(media, coordinate)
    }

    /**
     * The checked state lives only in the CheckBox. The card keeps no field of its own.
     */
    override fun isChecked() = findViewById<CheckBox>(R.id.selectCB).isChecked

    override fun toggle() {
        findViewById<CheckBox>(R.id.selectCB).toggle()
    }

    /**
     * Setting the value the checkbox already has does not fire its listener, so neither the
     * restyle nor the external listener runs.
     */
    override fun setChecked(newChecked: Boolean) {
        findViewById<CheckBox>(R.id.selectCB).isChecked = newChecked
    }

    /**
     * Keeps the label and end icon in step with the checked state. It runs from the checkbox
     * listener and once during construction.
     */
    private fun onCheckedChanged() {
        findViewById<CheckBox>(R.id.selectCB).setText(
            if (isChecked) R.string.port_booking_button_selected else R.string.port_booking_button_select
        )
        if (isChecked) {
            // The check icon is resized to 16dp at the end of the CheckBox.
            val imageSize = 16.dpToPx
            val checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_controls_check)
            findViewById<CheckBox>(R.id.selectCB).setEndCompoundDrawableSize(
                imageSize.toFloat(),
                drawableEnd = checkDrawable
            )
        } else {
            // Clears all compound drawables, which removes the check icon added in the checked
            // branch.
            findViewById<CheckBox>(R.id.selectCB).setCompoundDrawables(null, null, null, null)
        }
    }

}
