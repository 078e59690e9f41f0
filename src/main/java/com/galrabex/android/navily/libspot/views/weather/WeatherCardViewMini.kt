/*
 * Compact weather card showing only the icon, description and air and water temperatures, with a
 * second state for when no data is available. Constructors inflate the mini layout into this view;
 * populate then either fills the fields from the Weather model through the shared units formatter
 * or blanks them with "-" and greys the temperatures.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.databinding.imageUrl
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.Weather
import timber.log.Timber

class WeatherCardViewMini : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout_mini, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout_mini, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout_mini, this, true)
    }

    /**
     * Each branch sets visibility and text colour explicitly, so a card first shown as unavailable
     * is restored when later populated with available data.
     */
    fun populate(weather: Weather, available: Boolean) {

        val units = UnitsFormatterSingleton.unitsFormatter

        if (available) {

            // As in the full card, the icon is fetched only while attached, and failures are only
            // logged.
            if (isAttachedToWindow) {
                try {
                    findViewById<ImageView>(R.id.weatherIconIV).imageUrl(weather.icon)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            findViewById<ImageView>(R.id.weatherIconIV).visibility = View.VISIBLE

            findViewById<TextView>(R.id.weatherTextTV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.weatherTextTV).text = weather.text

            // A missing reading still shows as "-" in the available state.
            findViewById<TextView>(R.id.airTemperatureTV).text = weather.temperature.air?.let {
                units.formatTemperature(it, true)
            } ?: "-"
            findViewById<TextView>(R.id.waterTemperatureTV).text = weather.temperature.water?.let {
                units.formatTemperature(it, true)
            } ?: "-"
            // Black here undoes the botticelli colour applied by the unavailable branch.
            findViewById<TextView>(R.id.airTemperatureTV)
                .setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<TextView>(R.id.waterTemperatureTV)
                .setTextColor(ContextCompat.getColor(context, R.color.black))

        } else {

            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // between the two states.
            findViewById<ImageView>(R.id.weatherIconIV).visibility = View.INVISIBLE

            findViewById<TextView>(R.id.weatherTextTV).text = "-"

            findViewById<TextView>(R.id.airTemperatureTV)
                .setTextColor(ContextCompat.getColor(context, R.color.botticelli))
            findViewById<TextView>(R.id.airTemperatureTV).text = "-"
            findViewById<TextView>(R.id.waterTemperatureTV)
                .setTextColor(ContextCompat.getColor(context, R.color.botticelli))
            findViewById<TextView>(R.id.waterTemperatureTV).text = "-"
        }
    }

}
