/*
 * Fills a weather card layout from a Weather model: each constructor inflates the same layout into
 * this view, and populate writes the icon, description, temperatures, wind and wave readings into
 * its child views. Values pass through the shared units formatter, and any missing value shows as
 * "-". Two helpers turn bearings into a compass label with rounded degrees and into an arrow
 * drawable.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.databinding.imageUrl
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.Weather
import java.text.DecimalFormat
import timber.log.Timber

class WeatherCardView : ConstraintLayout {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this card, which
     * populate relies on when it looks them up by id.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.weather_card_view_layout, this, true)
    }

    fun populate(weather: Weather) {

        val units = UnitsFormatterSingleton.unitsFormatter
        // The "#" pattern prints no fraction digits, so a bearing of 67.4 becomes "67".
        val decimalFormatter = DecimalFormat("#")

        // The icon is loaded only while attached to a window; a load failure is logged and the
        // text fields below are still filled.
        if (isAttachedToWindow) {
            try {
                findViewById<ImageView>(R.id.weatherIconIV).imageUrl(weather.icon)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        findViewById<TextView>(R.id.weatherTextTV).text = weather.text
        findViewById<TextView>(R.id.airTemperatureTV).text = weather.temperature.air?.let {
            units.formatTemperature(it, true)
        } ?: "-"
        findViewById<TextView>(R.id.waterTemperatureTV).text = weather.temperature.water?.let {
            units.formatTemperature(it, true)
        } ?: "-"
        findViewById<TextView>(R.id.windVelocityTV).text = StringsFormatter.formatString(
            context,
            R.string.weather_speed,
            "value",
            weather.wind.speed?.let {
                units.formatSpeed(it)
            } ?: "-"
        )
        // A missing bearing yields null here, shown as "-", and 0 from getDirectionIcon, which
        // leaves no drawable.
        findViewById<TextView>(R.id.windDirectionTV).text =
            getDirectionFormatted(decimalFormatter, weather.wind.direction) ?: "-"
        findViewById<TextView>(R.id.windDirectionTV).setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDirectionIcon(weather.wind.direction),
            0,
            0,
            0
        )

        findViewById<TextView>(R.id.waveHeightTV).text =
            StringsFormatter.formatString(
                context,
                R.string.weather_height,
                "value",
                weather.wave.primary.height?.let {
                    units.formatMeasure(it)
                } ?: "-"
            )
        findViewById<TextView>(R.id.waveDirectionTV).text =
            getDirectionFormatted(decimalFormatter, weather.wave.primary.direction) ?: "-"
        findViewById<TextView>(R.id.waveDirectionTV).setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDirectionIcon(weather.wave.primary.direction),
            0,
            0,
            0
        )

    }

    /**
     * Maps degrees onto eight 45-degree sectors centred on the compass points and appends the
     * rounded value, e.g. 100 falls in 67.5–112.5 and gives the east label plus " (100°)". The
     * first branch takes anything at or above 337.5 or at or below 22.5, so negatives and values
     * past 360 read as north.
     */
    private fun getDirectionFormatted(decimalFormatter: DecimalFormat, direction: Float?): String? {

        direction ?: return null

        return when {
            direction >= 337.5 || direction <= 22.5 ->
                resources.getString(R.string.protection_long_n)
            direction <= 67.5 ->
                resources.getString(R.string.protection_long_ne)
            direction <= 112.5 ->
                resources.getString(R.string.protection_long_e)
            direction <= 157.5 ->
                resources.getString(R.string.protection_long_se)
            direction <= 202.5 ->
                resources.getString(R.string.protection_long_s)
            direction <= 247.5 ->
                resources.getString(R.string.protection_long_sw)
            direction <= 292.5 ->
                resources.getString(R.string.protection_long_w)
            direction <= 337.5 ->
                resources.getString(R.string.protection_long_nw)
            else -> return null
        } + " (${decimalFormatter.format(direction.toDouble())}°)"
    }

    /**
     * Turns the bearing by 180 degrees so the arrow points away from the given direction, then
     * reuses the label sectors: 270 gives (270 + 180) % 360 = 90 and the right arrow, 0 gives 180
     * and the down arrow.
     */
    private fun getDirectionIcon(origin: Float?): Int {

        origin ?: return 0
        val direction = (origin + 180) % 360

        return when {
            direction >= 337.5 || direction <= 22.5 -> R.drawable.ic_navigation_arrow_arrow_up
            direction <= 67.5 -> R.drawable.ic_navigation_arrow_arrow_up_right
            direction <= 112.5 -> R.drawable.ic_navigation_arrow_arrow_right
            direction <= 157.5 -> R.drawable.ic_navigation_arrow_arrow_down_right
            direction <= 202.5 -> R.drawable.ic_navigation_arrow_arrow_down
            direction <= 247.5 -> R.drawable.ic_navigation_arrow_arrow_down_left
            direction <= 292.5 -> R.drawable.ic_navigation_arrow_arrow_left
            direction <= 337.5 -> R.drawable.ic_navigation_arrow_arrow_up_left
            else -> 0
        }
    }

}
