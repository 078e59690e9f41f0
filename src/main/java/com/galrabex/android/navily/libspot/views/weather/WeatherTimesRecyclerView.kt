/*
 * Adapter showing a list of Weather times as "HH:mm" labels in the given zone id, or in the device
 * zone when timezone is null. itemPaddingNb blank labels are added at each end so edge items can
 * be scrolled toward the middle.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.Weather
import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class WeatherTimesRecyclerView(val list: List<Weather>, val timezone: String?, val itemPaddingNb: Int) :
    RecyclerView.Adapter<WeatherTimesRecyclerView.WeatherAdapter>() {

    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
    /**
     * Labels are built once at construction. The zone id is parsed for each item, and ZoneId.of
     * throws on an invalid id.
     */
    var labelsList
            = ArrayList(list.map {
        val timezone = timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        timeFormatter.format(it.at.atZoneSameInstant(timezone)
        ) })
    init {
        if(itemPaddingNb>0) {
            // Each pass adds one blank label at the front and one at the end. Three times with
            // itemPaddingNb 2 give ["", "", t1, t2, t3, "", ""], seven items.
            for (i in 0 until itemPaddingNb) {
                labelsList.add(0, "")
                labelsList.add(labelsList.size, "")
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherAdapter {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_weather_time, parent, false)
        return WeatherAdapter(view)
    }

    override fun onBindViewHolder(holder: WeatherAdapter, position: Int) {
        // Positions index labelsList directly, so padding positions bind an empty string.
        holder.itemView.findViewById<TextView>(R.id.hour).text = labelsList[position]
    }

    override fun getItemCount(): Int {
        return labelsList.size
    }

    class WeatherAdapter(view: View) : RecyclerView.ViewHolder(view)
}
