/*
 * Shows a horizontally scrolling strip of weather time slots, five per visible width, and keeps
 * three day labels (previous, current, next) aligned and faded as it scrolls. populate must be
 * called to wire everything up: it installs a scroll listener, a layout manager that fixes the
 * item width on first layout and scrolls to the first slot after the local time, a centre snap
 * helper and the adapter. Each scroll event updates the running scroll offset, reports the
 * selected slot to the listener and calls refreshDates to reposition the labels.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.SnapOnScrollListener
import com.galrabex.android.navily.corepresentation.extensions.attachSnapHelperWithListener
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.Weather
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

class DateSelectorLayout : ConstraintLayout {

    interface OnDateSelectorChangedListener {
        fun onCheckLayoutParams(itemWidth:Int)
        fun onItemSelected(item: Weather, position: Int)
        fun onScrolled(scroll:Int)
    }

    /**
     * Running sum of horizontal dx in pixels since populate, used as the strip's absolute offset,
     * so it relies on every scroll passing through the listener.
     */
    var scroll: Int = 0
    /**
     * Width in pixels of one slot; stays 0 until the layout manager first checks an item's layout
     * params, and the scroll math divides by it.
     */
    var itemWidth: Int = 0
    /**
     * Starts at -1 so the first computed index always differs and triggers onItemSelected.
     */
    var currentIndex: Int = -1
    /**
     * Ordered Monday to Sunday because getDayLabel indexes it with dayOfWeek value minus 1.
     */
    val weekDaysStrings:ArrayList<String>
    var listener: OnDateSelectorChangedListener? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true)
        weekDaysStrings = arrayListOf(context.getString(R.string.weekday_monday),context.getString(R.string.weekday_tuesday),context.getString(R.string.weekday_wednesday),context.getString(R.string.weekday_thursday),context.getString(R.string.weekday_friday),context.getString(R.string.weekday_saturday),context.getString(R.string.weekday_sunday))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true)
        weekDaysStrings = arrayListOf(context.getString(R.string.weekday_monday),context.getString(R.string.weekday_tuesday),context.getString(R.string.weekday_wednesday),context.getString(R.string.weekday_thursday),context.getString(R.string.weekday_friday),context.getString(R.string.weekday_saturday),context.getString(R.string.weekday_sunday))
    }
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.date_selector_layout, this, true)
        weekDaysStrings = arrayListOf(context.getString(R.string.weekday_monday),context.getString(R.string.weekday_tuesday),context.getString(R.string.weekday_wednesday),context.getString(R.string.weekday_thursday),context.getString(R.string.weekday_friday),context.getString(R.string.weekday_saturday),context.getString(R.string.weekday_sunday))
    }

    fun setRecyclerHeight(height: Int) {
        findViewById<RecyclerView>(R.id.recycler).layoutParams.height = height
    }

    fun populate(weatherList:List<Weather>, timeZone:String?, localTime: OffsetDateTime, isPremium: Boolean, listener: OnDateSelectorChangedListener){
        // Current date to scroll to
        val localTimeDay = localTime.truncatedTo(ChronoUnit.DAYS)
        // Index of the first entry strictly after localTime, or 0 when none is later; e.g. entries
        // at 09:00, 12:00 and 15:00 with localTime 10:30 give 1.
        val localTimeIndex = weatherList.indexOfFirst { w -> w.at > localTime }.let { if(it < 0) 0 else it }
        // Link
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scroll += dx
                // Reported before the clamp below, so the listener can receive a negative value
                // after an overscroll to the left.
                listener.onScrolled(scroll)
                // Prevent scroll overflow from left side layout
                if(scroll<0)scroll = 0
                // Set current hour
                val index = (scroll+(itemWidth/2)) / itemWidth
                // The index rounds to the nearest slot: with itemWidth 100, scroll 240 gives (240
                // + 50) / 100 = 2; near the end it can reach weatherList.size, which is pulled
                // back to the last entry.
                if(index != currentIndex) {
                    currentIndex = index
                    // Prevent scroll overflow from right side layout
                    if(currentIndex == weatherList.size)currentIndex--
                    listener.onItemSelected(weatherList[currentIndex],currentIndex)
                }
                // Refresh days labels
                refreshDates(weatherList, scroll, itemWidth, localTimeDay)
            }
        })
        // Layout
        findViewById<RecyclerView>(R.id.recycler).layoutManager = object:LinearLayoutManager(context){
            // Force HORIZONTAL scroll
            override fun setOrientation(orientation: Int) {
                super.setOrientation(HORIZONTAL)
            }
            // Set item width from layout params
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Runs only once per view because itemWidth is then non-zero; width here is the
                // RecyclerView's width, so 1000 px gives slots of 200 px.
                if(itemWidth == 0){
                    itemWidth = width / ITEM_VISIBLE_NB
                    listener.onCheckLayoutParams(itemWidth)
                    // Scrolls to the slot after the local time; the resulting onScrolled calls
                    // update scroll, the selection and the labels.
                    findViewById<RecyclerView>(R.id.recycler).smoothScrollBy(localTimeIndex*itemWidth, 0)
                }
                // Every item gets the computed width whatever its own layout params were, and
                // returning true accepts them.
                lp.width = itemWidth
                return true
            }
        }
        // Gravity snap helper
        val snapHelper = GravitySnapHelper(Gravity.CENTER)
        snapHelper.attachToRecyclerView(findViewById(R.id.recycler))
        // Apply snap helper
        findViewById<RecyclerView>(R.id.recycler).attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
        ) { position -> }
        // Set adapter
        if(weatherList.isNotEmpty()) {
            // With an empty list no adapter is set, so no item is laid out and itemWidth stays 0.
            findViewById<RecyclerView>(R.id.recycler).adapter =
                WeatherTimesRecyclerView(weatherList, timeZone, ITEM_PADDING_NB)
        }
    }

    /**
     * Takes scroll and itemWidth as parameters rather than reading the fields; localTime is
     * compared by day only.
     */
    fun refreshDates(weatherList:List<Weather>, scroll:Int, itemWidth:Int, localTime:OffsetDateTime){
        // Current date & date time
        val currentIndex = scroll/itemWidth
        // Floors, whereas the selection in populate rounds, so the labels can follow a different
        // slot than the selection for half an item width.
        val currentDate = weatherList[currentIndex].at.truncatedTo(ChronoUnit.DAYS)
        // Set prev, current and next day labels
        findViewById<TextView>(R.id.dayPrev).text = getDayLabel(currentDate.minusDays(1L), localTime.truncatedTo(ChronoUnit.DAYS))
        findViewById<TextView>(R.id.day).text = getDayLabel(currentDate, localTime.truncatedTo(ChronoUnit.DAYS))
        findViewById<TextView>(R.id.dayNext).text = getDayLabel(currentDate.plusDays(1L), localTime.truncatedTo(ChronoUnit.DAYS))
        // Prev & next day date position
        val prevDayDatePos = (weatherList[currentIndex].at.hour / 3)
        val nextDatDayPos  = (8 - prevDayDatePos)
        // Prev & next day alpha
        // TODO: SMOOTH O TO 1
        val prevDayDateAlpha = (scroll).toFloat() / itemWidth.toFloat()
        // Previous label fades in over the first slot: scroll 0 gives alpha 0, scroll 50 of
        // itemWidth 100 gives 0.5, capped at 1.
        findViewById<TextView>(R.id.dayPrev).alpha = if(prevDayDateAlpha < 1f) prevDayDateAlpha else 1f
        // Next label fades out over the last slot: with 10 entries and itemWidth 100, scroll 850
        // gives 9 - 8.5 = 0.5.
        val nextDayDateAlpha = (weatherList.size-1).toFloat() - (scroll).toFloat() / itemWidth.toFloat()
        findViewById<TextView>(R.id.dayNext).alpha = if(nextDayDateAlpha < 1f) nextDayDateAlpha else 1f
        // Sync prev, current, next day positions
        val yesterdayPosition = itemWidth.toFloat()
        val tomorrowPosition = 2f * yesterdayPosition
        // offset centres the day label inside one slot; xOffset below is how far the strip has
        // moved into the current slot.
        val offset = ((itemWidth / 2) - (findViewById<TextView>(R.id.day).width / 2)).toFloat()
        val max = tomorrowPosition + offset
        val xOffset = (scroll%itemWidth).toFloat()
        // Example: itemWidth 100, day label width 40 (offset 30), scroll 250 (xOffset 50) and
        // prevDayDatePos 5 give dayNext.x = 200 + 300 - 50 + 30 = 480 and dayPrev.x = 100 - 500 -
        // 50 + 30 = -420.
        findViewById<TextView>(R.id.dayNext).x = tomorrowPosition + (nextDatDayPos * itemWidth).toFloat() - xOffset + offset
        findViewById<TextView>(R.id.dayPrev).x = (yesterdayPosition - (prevDayDatePos * yesterdayPosition)) - xOffset + offset
        // If tomorrow label touch today label, push today on tomorrow
        if(findViewById<TextView>(R.id.dayNext).x-max<yesterdayPosition){
            findViewById<TextView>(R.id.day).x = findViewById<TextView>(R.id.dayNext).x-yesterdayPosition
        } else {
            findViewById<TextView>(R.id.day).x = max
        }
    }

    // Return day label regarding specific days of week plus 'yesterday', 'today' and 'tomorrow'
    private fun getDayLabel(date:OffsetDateTime, now:OffsetDateTime):String{
        // Callers truncate both dates to midnight, so the duration is whole days; -1, 0 and 1 map
        // to yesterday, today and tomorrow, and anything else falls back to a weekday name.
        val diff = Duration.between(now, date).toDays()
        return when(diff){
            -1L -> context.getString(R.string.date_yesterday)
            0L -> context.getString(R.string.date_today)
            1L -> context.getString(R.string.word_tomorrow)
            else-> weekDaysStrings[date.dayOfWeek.value-1]
        }
    }

    companion object {
        /**
         * Number of slots across the RecyclerView width, used as itemWidth = width / 5.
         */
        val ITEM_VISIBLE_NB = 5
        val ITEM_PADDING_NB = 2
    }
}
