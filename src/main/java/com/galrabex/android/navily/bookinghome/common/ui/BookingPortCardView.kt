package com.galrabex.android.navily.bookinghome.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.galrabex.android.navily.bookinghome.R
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.text.formatPriceWithSuperScriptCurrency
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem

/**
 * Card showing a port's title, rating, distance, comment count, image and price. Every constructor
 * inflates the same layout attached to this view, so the ids looked up by the setters exist
 * whichever constructor is used.
 */
class BookingPortCardView : ConstraintLayout {

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.booking_port_card_view_layout, this, true)
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     *
     *
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.booking_port_card_view_layout, this, true)
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating. For example, a Button class's
     * constructor would call this version of the super class constructor and
     * supply `R.attr.buttonStyle` for `defStyle`; this allows
     * the theme's button style to modify all of the base view attributes (in
     * particular its background) as well as the Button class's attributes.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param attributeSetId The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may either
     * be an attribute resource, whose value will be retrieved from the current
     * theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.booking_port_card_view_layout, this, true)
    }


    /**
     * fromUserPosition only picks the wording of the distance label. A missing counts object is
     * treated like zero comments and hides the count.
     */
    fun populate(port: SearchItem, fromUserPosition : Boolean = true) {
        setTitle(port.name)
        setRating(port.rating)
        setDistance(port.distance, fromUserPosition)
        setCommentsCount(port.counts?.comments)
        setMedia(port.media, port.coordinate)
        setPrice(port.hasPrice, port.currency, port.price)
    }

    fun setTitle(title : String?) {
        findViewById<AppCompatTextView>(R.id.portTitleTV).text = title
    }

    fun setDistance(distance : Double?, fromUserPosition : Boolean = true) {
        // A null distance hides the label. Its text is only replaced when a distance is present,
        // so a hidden label keeps whatever it showed before.
        findViewById<TextView>(R.id.distanceTV).visibleOrGone(distance != null)

        if (distance != null) {
            findViewById<TextView>(R.id.distanceTV).text = StringsFormatter.formatString(
                context,
                if (fromUserPosition)
                    R.string.bookings_home_port_distance_from
                else
                    R.string.bookings_find_results_port_distance_from_search,
                "distance",
                UnitsFormatterSingleton.unitsFormatter.formatDistance(distance.toFloat(), true))

        }
    }

    fun setRating(pRating: Float?) {
        // A null rating counts as 0, and any rating of 0 or less hides the bar.
        val rating = pRating ?: 0f

        findViewById<AppCompatRatingBar>(R.id.portRatingBar).rating = rating
        findViewById<AppCompatRatingBar>(R.id.portRatingBar).visibleOrGone(rating > 0f)
    }

    fun setCommentsCount(commentsCount: Int?) {
        val comments = commentsCount ?: 0

        // For example, 12 comments show "(12)". Null or 0 still sets "(0)", but the view is then
        // hidden.
        findViewById<TextView>(R.id.portCommentsCountTV).text = "($comments)"
        findViewById<TextView>(R.id.portCommentsCountTV).visibleOrGone(comments > 0)
    }

    fun setMedia(media: Media?, coordinate: LocationCoordinate?) {
        findViewById<ImageView>(R.id.mediaIV).loadImageOrStaticMap(media, coordinate)
    }


    fun setPrice(hasPrice: Boolean, currency : String?, price: Double?) {
        // Label and price are shown or hidden together. The price text is only set when hasPrice
        // is true, so a hidden price view can still hold an earlier value.
        findViewById<TextView>(R.id.requestPriceNightLabelTV).visibleOrGone(hasPrice)
        findViewById<AppCompatTextView>(R.id.requestPriceTV).visibleOrGone(hasPrice)

        if (hasPrice) {
            findViewById<AppCompatTextView>(R.id.requestPriceTV).text =
                formatPriceWithSuperScriptCurrency(currency, price, true)
        }
    }
}
