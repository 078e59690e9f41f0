/*
 * Inflates one row of the ports list and fills it from a Mooring.BookablePorts: name, photo,
 * distance, star rating, comment count and, when known, a price. The adapter creates one holder
 * per visible row and calls bind for each position it shows. Because RecyclerView reuses holders
 * across positions, bind clears the distance and hides the price group when that data is missing
 * rather than leaving them untouched.
 */
package com.galrabex.android.navily.mooring.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.databinding.loadImageOrStaticMap
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.mooring.R
import kotlin.math.roundToInt

class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.mooring_around_ports_item, parent, false)
) {

    fun bind(port: Mooring.BookablePorts): Unit = with(itemView) {

        findViewById<AppCompatTextView>(R.id.previewTitleMAround).text = port.name
        findViewById<ImageView>(R.id.photoMAround).loadImageOrStaticMap(port.media, port.coordinate)
        port.distance?.let {
            // The distance text is set when the port has a distance, and cleared otherwise.
            findViewById<TextView>(R.id.milesCount).text = UnitsFormatterSingleton.unitsFormatter.formatDistance(it, appendUnitName = true)
        } ?: run { findViewById<TextView>(R.id.milesCount).text = null }
       port.rating.let {
           // A missing rating shows as zero stars.
           findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = it ?: 0f
       }
        // The count is shown in brackets, so 12 comments gives "(12)", and missing counts give
        // "(0)".
        findViewById<TextView>(R.id.previewCommentsCountMAround).text = "(${port.counts?.comments ?: 0})"

        // Hidden first so that a port lacking either a price or a currency shows no price;
        // visible() below reverses this only when both exist.
        findViewById<Group>(R.id.priceGroup).visibility = View.GONE
        port.price?.let { price ->
            // The price group is shown and its text is set only when both a price and a
            // currency are known.
            port.currency?.let { currency ->
                findViewById<Group>(R.id.priceGroup).visible()
                // roundToInt rounds halves up, so 42.5 becomes "43", and the currency is appended
                // with no space, giving for example "43€".
                val integerPrice = price.roundToInt().toString()
                val priceText = integerPrice + currency
                // The currency symbol is shown as a half-size superscript after the rounded price
                val sp: SpannableStringBuilder = SpannableStringBuilder(priceText)
                // Both spans cover only the currency part, from the end of the number to the end
                // of the text; for "43€" that is index 2 to 3.
                sp.setSpan(
                    SuperscriptSpan(),
                    integerPrice.length,
                    priceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    RelativeSizeSpan(0.5f),
                    integerPrice.length,
                    priceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<AppCompatTextView>(R.id.priceContent).text = sp
            }
        }

    }


}
