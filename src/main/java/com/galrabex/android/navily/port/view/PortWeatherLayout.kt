/*
 * Shows a port's weather forecast as a date selector plus a weather card, and hides later slots
 * from non-premium users behind a premium banner. populate stores the listener and premium flag,
 * finds the first forecast slot at or after the port's current time, and hands the list to
 * dateSelectorLayout with this view as its callback. The selector then reports the item width
 * through onCheckLayoutParams, fills the card through onItemSelected, and drives onScrolled, which
 * cross-fades the card and banner around the local-time slot. populate must run before those
 * callbacks for the index and premium flag to mean anything.
 */
package com.galrabex.android.navily.port.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.databinding.forceClipToOutline
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.libspot.views.weather.DateSelectorLayout
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.weather.Weather
import com.galrabex.android.navily.model.weather.WeatherData
import com.galrabex.android.navily.port.R
import kotlinx.android.synthetic.main.port_weather_layout.view.*

class PortWeatherLayout : ConstraintLayout, DateSelectorLayout.OnDateSelectorChangedListener {

    companion object {
        private const val ANIM_DURATION = 200L
    }

    interface OnWeatherSelectionListener {
        fun onPremiumInfoClick()
        fun onWeatherSelectedChange(weatherData: WeatherData, position: Int, contentRestricted: Boolean)
    }

    var listener: OnWeatherSelectionListener? = null
    // Width of one selector item as reported by onCheckLayoutParams; onScrolled multiplies it by
    // an item index to get a scroll offset.
    var itemWidth: Int = 0
    // Set by populate to the first slot at or after the port time, or -1 when no slot qualifies,
    // in which case onItemSelected shows nothing to non-premium users.
    var localTimeIndex = 0
    var show = true
    var isPremium = true

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.port_weather_layout, this, true)
        profilePremiumLayout.forceClipToOutline(true)
        profilePremiumLayout.setOnClickListener { listener?.onPremiumInfoClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.port_weather_layout, this, true)
        profilePremiumLayout.forceClipToOutline(true)
        profilePremiumLayout.setOnClickListener { listener?.onPremiumInfoClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.port_weather_layout, this, true)
        profilePremiumLayout.forceClipToOutline(true)
        profilePremiumLayout.setOnClickListener { listener?.onPremiumInfoClick() }
    }

    fun populate(port: Port, isPremium: Boolean, listener: OnWeatherSelectionListener) {
        this.listener = listener
        this.isPremium = isPremium

        val weatherList = port.weather
        val date = port.getTime()

        if (weatherList != null && weatherList.isNotEmpty()) {

            localTimeIndex = weatherList.indexOfFirst { time ->
                time.at >= date
            }

            dateSelectorLayout.populate(weatherList, port.timezone, date, isPremium, this)

        } else {
            hideContentViews()
        }
    }

    private fun hideContentViews() {
        profilePremiumLayout.gone()
        weatherCardView.gone()
    }

    override fun onCheckLayoutParams(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    // The card only changes for premium users or for slots up to and including localTimeIndex; any
    // other selection leaves the previous card on screen.
    override fun onItemSelected(item: Weather, index: Int) {
        // Non-premium users only get the weather up to the local time
        if (isPremium || index < localTimeIndex + 1) {
            weatherCardView.populate(item)
            weatherCardView.animate().setDuration(ANIM_DURATION).alpha(1f)
        }
    }

    override fun onScrolled(scroll: Int) {
        if (!isPremium) {
            // The fade spans exactly one item, starting at the local-time slot: with
            // localTimeIndex 3 and itemWidth 100, scroll 350 gives alpha 0.5, below 300 gives 0
            // and above 400 gives 1.
            val startIndex = localTimeIndex * itemWidth
            val endIndex = (localTimeIndex + 1) * itemWidth

            val alpha = when {
                scroll < startIndex -> 0f
                scroll > endIndex -> 1f
                else -> (scroll - startIndex).toFloat() / itemWidth
            }

            profilePremiumLayout.alpha = alpha

            // A fully transparent banner is made INVISIBLE, so it stops receiving clicks while
            // keeping its layout space.
            if (alpha == 0f) {
                profilePremiumLayout.visibility = View.INVISIBLE
            } else {
                profilePremiumLayout.visibility = View.VISIBLE
            }

            // The card fades out as the banner fades in, so the two alphas always add up to 1.
            weatherCardView.alpha = 1 - alpha
        }
    }
}
