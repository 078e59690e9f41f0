/*
 * Binds one WeatherData into a weather list item. It shows the time as "HH:mm" in the device's
 * default zone, plus an offset label. The offset label reads "now" for the current period, whole
 * days from 24 hours on, and hours below that.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.WeatherData
import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class WeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
    fun bind(
        item: WeatherData
    ) = with(itemView) {
        findViewById<TextView>(R.id.timeTV).text = timeFormatter.format(item.weather.at.atZoneSameInstant(ZoneId.systemDefault()))
        // isCurrentPeriod takes precedence over diffHours.
        findViewById<TextView>(R.id.hoursOffsetTV).text =
            if (item.isCurrentPeriod) {resources.getString(R.string.weather_now)}
            else {
                // Days use integer division, so 30 hours gives 30 / 24 = 1 day, and 23 hours stays
                // as 23 hours.
                if (item.diffHours >= 24)
                    StringsFormatter.formatString(context, R.string.weather_plus_day, "value", (item.diffHours / 24).toInt().toString())
                else StringsFormatter.formatString(context, R.string.weather_plus_hour, "value", item.diffHours.toString())
            }
    }
}
