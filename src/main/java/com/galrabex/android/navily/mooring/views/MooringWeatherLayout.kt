/*
 * Shows the weather panel for one mooring: a date selector, a weather chart, wind and wave arrows
 * turning around a protections wheel, a values card and a premium overlay, all inflated from one
 * layout. populate() comes first: it stores the listener and premium flag, finds localTimeIndex
 * and passes the weather list to the date selector with this view as its listener. The selector
 * then reports back through the overridden callbacks. onCheckLayoutParams stores itemWidth,
 * onItemSelected refreshes the values, arrows and score, and onScrolled moves the chart and fades
 * the premium card. onScrolled divides by itemWidth, so it relies on onCheckLayoutParams having
 * run first.
 */
package com.galrabex.android.navily.mooring.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.weather.DateSelectorLayout
import com.galrabex.android.navily.libspot.views.weather.WeatherCardViewMini
import com.galrabex.android.navily.libspot.views.weather.WeatherChartLayout
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.weather.Weather
import com.galrabex.android.navily.mooring.R

class MooringWeatherLayout : ConstraintLayout, DateSelectorLayout.OnDateSelectorChangedListener {

    var listener: OnMooringWeatherLayout? = null
    var isPremium: Boolean = false
    /**
     * Index of the first weather entry at or after the mooring's local time, or -1 if there is
     * none. For non-premium users, entries after this index are locked.
     */
    var localTimeIndex: Int = 0
    /**
     * Pixel width of one date selector item. It is 0 until onCheckLayoutParams runs and is used to
     * turn scroll pixels into item positions.
     */
    var itemWidth: Int = 0

    interface OnMooringWeatherLayout {
        fun onPremiumInfoClick()
    }

    constructor(context: Context) : super(context) {
        getInflater(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getInflater(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getInflater(context)
    }

    /**
     * Inflates the layout with this view as its attached root and wires the premium card click.
     * listener stays null until populate() runs, so earlier clicks do nothing.
     */
    private fun getInflater(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.mooring_weather_layout, this, true)
        findViewById<ConstraintLayout>(R.id.profilePremiumLayout)
            .setOnClickListener { listener?.onPremiumInfoClick() }
    }

    /**
     * Converts 260 dp to pixels for the selector's list height. For example, a density of 2.0
     * gives 520 px.
     */
    fun onResume() {
        val scale = resources.displayMetrics.density
        val chartHeightInPixel = (260 * scale).toInt()
        findViewById<DateSelectorLayout>(R.id.dateSelectorLayout).setRecyclerHeight(chartHeightInPixel)
    }

    /**
     * Fills every child view for one mooring. It also sets the state that the selector callbacks
     * read later, so it must run before them.
     */
    fun populate(
        mooring: Mooring,
        isPremium: Boolean,
        isOffline: Boolean,
        listener: OnMooringWeatherLayout
    ) {
        this.listener = listener
        this.isPremium = isPremium

        val mooringWeather = mooring.weather
        val mooringTimeZone = mooring.timezone
        val localTime = mooring.time

        if (!mooringWeather.isNullOrEmpty()) {
            // For entry times [10, 11, 12] and a local time of 11, this gives 1. If every entry is
            // earlier than the local time, it gives -1.
            localTimeIndex = mooringWeather.indexOfFirst { it.at >= localTime }

            findViewById<DateSelectorLayout>(R.id.dateSelectorLayout).populate(
                mooringWeather,
                mooringTimeZone,
                localTime,
                isPremium,
                this
            )

            findViewById<WeatherChartLayout>(R.id.mooringChartLayout).populate(
                mooringWeather,
                mooringTimeZone,
                localTime,
                isPremium
            )
        } else {
            // Null or empty weather shows the missing-weather text and hides every weather widget.
            // localTimeIndex then keeps its previous value.
            findViewById<TextView>(R.id.description).text =
                context.getString(R.string.weather_missing)
            findViewById<WeatherChartLayout>(R.id.mooringChartLayout).visibility = View.GONE
            findViewById<DateSelectorLayout>(R.id.dateSelectorLayout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.windArrow).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.wavesArrow).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.windAndWavesContainer).visibility = View.GONE
            findViewById<WeatherCardViewMini>(R.id.weatherCardViewMini).visibility = View.GONE
        }
        // This runs after both branches, so offline mode hides the description even when it holds
        // the missing-weather text.
        if (isOffline) {
            findViewById<TextView>(R.id.description).visibility = View.GONE
        }

        // The wheel is display-only here (disabled), and null protections are drawn as an empty
        // selection.
        findViewById<ProtectionsView>(R.id.protectionsView).apply {
            setInnerRadiusRatio(0.6f)
            selectedProtections = mooring.protections ?: emptyList()
            isEnabled = false
        }
    }

    override fun onCheckLayoutParams(itemWidth: Int) {
        this.itemWidth = itemWidth
        findViewById<WeatherChartLayout>(R.id.mooringChartLayout).setItemWidth(itemWidth)
    }

    override fun onItemSelected(item: Weather, index: Int) {
        // With localTimeIndex 3, indices 0 to 3 stay open and index 4 onwards is locked. If
        // localTimeIndex is -1, every index is locked for non-premium users.
        val isLocked = !isPremium && index >= localTimeIndex + 1
        refreshValues(item, !isLocked)
        refreshWeatherWheel(item, !isLocked)
        findViewById<WeatherChartLayout>(R.id.mooringChartLayout).refreshScore(item, !isLocked)
    }

    /**
     * Scroll is converted to item units for the chart. For example, a scroll of 300 px with
     * itemWidth 100 moves the chart to 3.0.
     */
    override fun onScrolled(scroll: Int) {
        findViewById<WeatherChartLayout>(R.id.mooringChartLayout)
            .moveViewToX((scroll.toFloat() / itemWidth))

        // Handle the visibility of the premium card
        if (!isPremium) {
            // The card fades in across exactly one item width, starting at the local-time item.
            // With localTimeIndex 3 and itemWidth 100, a scroll of 250 gives 0, 350 gives 0.5 and
            // 450 gives 1. The description fades out by the same amount.
            val startFadInPixel: Int = localTimeIndex * itemWidth
            val endFadInPixel: Int = startFadInPixel + itemWidth

            val progression: Float = if (scroll < startFadInPixel) {
                0f
            } else if (scroll > endFadInPixel) {
                1f
            } else {
                (scroll - startFadInPixel).toFloat() / itemWidth
            }
            findViewById<ConstraintLayout>(R.id.profilePremiumLayout).alpha = progression
            // At zero alpha the card is made INVISIBLE, so it stops taking clicks but keeps its
            // place in the layout.
            if (progression == 0f) {
                findViewById<ConstraintLayout>(R.id.profilePremiumLayout).visibility = View.INVISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.profilePremiumLayout).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.description).alpha = 1f - progression
        }
    }

    /**
     * Each arrow is shown only when its direction is known and the item is not locked; otherwise
     * it is GONE. Both arrows are rotated about the centre of protectionsView.
     */
    private fun refreshWeatherWheel(item: Weather, isAvailable: Boolean) {
        if (item.wind.direction != null && isAvailable) {
            findViewById<AppCompatImageView>(R.id.windArrow).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.windArrow)
                .apply {
                    // The pivot is in the arrow's own coordinates. Subtracting its start and top
                    // margins puts it at the centre of protectionsView, so the arrow turns around
                    // the wheel's centre.
                    pivotX =
                        this@MooringWeatherLayout.findViewById<ProtectionsView>(R.id.protectionsView).width / 2f -
                                ((this.layoutParams as? MarginLayoutParams)?.marginStart
                                    ?: 0)
                    pivotY =
                        this@MooringWeatherLayout.findViewById<ProtectionsView>(R.id.protectionsView).height / 2f -
                                ((this.layoutParams as? MarginLayoutParams)?.topMargin
                                    ?: 0)
                    // The rotation is the direction plus 45 degrees, so a direction of 90 gives
                    // 135.
                    rotation = item.wind.direction!! + 45
                }
        } else {
            findViewById<AppCompatImageView>(R.id.windArrow).visibility = View.GONE
        }
        if (item.wave.primary.direction != null && isAvailable) {
            findViewById<AppCompatImageView>(R.id.wavesArrow).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.wavesArrow)
                .apply {
                    // Uses the same pivot calculation as the wind arrow, taken from this arrow's
                    // own margins.
                    pivotX =
                        this@MooringWeatherLayout.findViewById<ProtectionsView>(R.id.protectionsView).width / 2f -
                                ((this.layoutParams as? MarginLayoutParams)?.marginStart
                                    ?: 0)
                    pivotY =
                        this@MooringWeatherLayout.findViewById<ProtectionsView>(R.id.protectionsView).height / 2f -
                                ((this.layoutParams as? MarginLayoutParams)?.topMargin
                                    ?: 0)
                    rotation = item.wave.primary.direction!! + 45
                }
        } else {
            findViewById<AppCompatImageView>(R.id.wavesArrow).visibility = View.GONE
        }
    }

    /**
     * The mini card is filled whether or not the item is locked. The description always takes the
     * item's recommendation text, and a null score clears it.
     */
    private fun refreshValues(item: Weather, isAvailable: Boolean) {
        findViewById<WeatherCardViewMini>(R.id.weatherCardViewMini).populate(item, isAvailable)
        val unitsFormatter: UnitsFormatter = UnitsFormatterSingleton.unitsFormatter
        findViewById<TextView>(R.id.description).text = item.recommendationScore?.description
        if (isAvailable) {
            findViewById<TextView>(R.id.windVelocityTV).setTextColor(
                ContextCompat.getColor(context, R.color.wind)
            )
            findViewById<TextView>(R.id.waveHeightTV).setTextColor(
                ContextCompat.getColor(context, R.color.swell)
            )
            findViewById<TextView>(R.id.waveHeightTV).text = "-"
            // The formatted speed, with its unit name, goes into weather_speed under the key
            // "value". A null speed gives "-".
            findViewById<TextView>(R.id.windVelocityTV).text =
                StringsFormatter.formatString(
                    context, R.string.weather_speed, "value",
                    item.wind.speed?.let { unitsFormatter.formatSpeed(it, appendUnitName = true) }
                        ?: "-"
                )
            findViewById<TextView>(R.id.waveHeightTV).text =
                StringsFormatter.formatString(
                    context,
                    R.string.weather_height,
                    "value",
                    item.wave.primary.height?.let { unitsFormatter.formatMeasure(it, appendUnitName = true) }
                        ?: "-")
        } else {
            // Locked items get the botticelli colour and "-" in both fields, so no values are
            // shown.
            findViewById<TextView>(R.id.windVelocityTV)
                .setTextColor(ContextCompat.getColor(context, R.color.botticelli))
            findViewById<TextView>(R.id.waveHeightTV)
                .setTextColor(ContextCompat.getColor(context, R.color.botticelli))
            findViewById<TextView>(R.id.windVelocityTV).text = "-"
            findViewById<TextView>(R.id.waveHeightTV).text = "-"
        }
    }
}
