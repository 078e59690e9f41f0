/*
 * Binds a list of WeatherData into WeatherViewHolder rows through ListAdapter, which diffs
 * submitted lists itself. getItem is widened to return null for positions it cannot read, and the
 * other methods route through it, so a missing item binds nothing.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.WeatherData

class WeatherAdapter : ListAdapter<WeatherData, WeatherViewHolder>(DiffCallback()) {
    public override fun getItem(position: Int): WeatherData? {
        return kotlin.runCatching { super.getItem(position) }.getOrNull()
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, which onCreateViewHolder inflates
        // directly.
        return if (getItem(position) != null) R.layout.weather_list_item_layout else 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherViewHolder {
        return WeatherViewHolder(LayoutInflater.from(parent.context).inflate(viewType,parent, false))
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it)  }
    }

    class DiffCallback : DiffUtil.ItemCallback<WeatherData>() {
        override fun areItemsTheSame(oldItem: WeatherData, newItem: WeatherData): Boolean {
            // Rows are matched by forecast timestamp, so a changed entry at the same time updates
            // in place rather than being removed and reinserted.
            return oldItem.weather.at == newItem.weather.at
        }

        override fun areContentsTheSame(oldItem: WeatherData, newItem: WeatherData): Boolean {
            return oldItem == newItem
        }
    }
}
