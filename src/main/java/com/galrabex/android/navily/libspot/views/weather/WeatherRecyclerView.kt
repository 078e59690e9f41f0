/*
 * A horizontal weather strip that snaps items to its start edge and reports which item sits there.
 * Every constructor builds the same setup: a horizontal linear layout, a start-gravity snap
 * helper, the WeatherAdapter, a one-shot pre-draw listener that sets end padding, and tap
 * handling. A tapped item is smooth-scrolled to the start edge. Once scrolling goes idle, the snap
 * callback updates selectedPosition and notifies listener. selectedPosition goes through
 * StateSaver on save and restore, and the list scrolls back to it before the next draw.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.SnapOnScrollListener
import com.galrabex.android.navily.corepresentation.extensions.attachSnapHelperWithListener
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.libspot.R
import com.galrabex.android.navily.model.weather.WeatherData
import com.evernote.android.state.StateSaver
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class WeatherRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip
        // relaying out its own bounds.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        // START gravity snaps the nearest item's start to the list's start edge, so the leftmost
        // item is the selected one.
        val helper = GravitySnapHelper(Gravity.START)
        attachSnapHelperWithListener(
            helper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : SnapOnScrollListener.OnSnapPositionChangeListener {
                // With NOTIFY_ON_SCROLL_STATE_IDLE this runs only after scrolling settles, not
                // during a drag. A null item from getItem leaves selectedPosition and the listener
                // untouched.
                override fun onSnapPositionChange(position: Int) {
                    adapter.getItem(position)?.let {
                        selectedPosition = position
                        listener?.onWeatherSelectedChange(it, position)
                    }
                }
            }
        )
        // The snap callback reads the adapter only when a snap happens, so setting it after the
        // helper is attached still works.
        adapter = WeatherAdapter()
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // measuredWidth is 0 before the first measure pass. The listener keeps returning
                // true so drawing proceeds, and it removes itself once a width exists, so the
                // padding is set only once.
                if (measuredWidth > 0) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // End padding that lets the last item scroll to the start edge
                    val pad = measuredWidth - (resources.getDimensionPixelSize(R.dimen.weather_list_item_width) - 16.dpToPx)
                    // For example, width 1080 px, item width 300 px and 16dp = 48 px at 3x density
                    // give pad = 1080 - (300 - 48) = 828. Start, top and bottom padding are forced
                    // to 0.
                    setPadding(
                        0,
                        0,
                        pad,
                        0
                    )
                }
                return true
            }
        })

        // A tap does not set selectedPosition directly. The snap helper scrolls the item to the
        // edge, and the idle snap callback updates the selection.
        ItemClickSupport.addTo(this)
            .setOnItemClickListener { _, position: Int, _ ->
                helper.smoothScrollToPosition(position)
            }
    }


    /**
     * The XML-inflation constructor repeats the same setup, so a change to one constructor body
     * must be copied into all three.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        val helper = GravitySnapHelper(Gravity.START)
        attachSnapHelperWithListener(
            helper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : SnapOnScrollListener.OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    adapter.getItem(position)?.let {
                        selectedPosition = position
                        listener?.onWeatherSelectedChange(it, position)
                    }
                }
            }
        )
        adapter = WeatherAdapter()
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (measuredWidth > 0) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // End padding that lets the last item scroll to the start edge
                    val pad = measuredWidth - (resources.getDimensionPixelSize(R.dimen.weather_list_item_width) - 16.dpToPx)
                    setPadding(
                        0,
                        0,
                        pad,
                        0
                    )
                }
                return true
            }
        })

        ItemClickSupport.addTo(this)
            .setOnItemClickListener { _, position: Int, _ ->
                helper.smoothScrollToPosition(position)
            }
    }

    /**
     * The third argument is passed on as the default style attribute. The body is the same setup
     * as the other constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        val helper = GravitySnapHelper(Gravity.START)
        attachSnapHelperWithListener(
            helper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : SnapOnScrollListener.OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    adapter.getItem(position)?.let {
                        selectedPosition = position
                        listener?.onWeatherSelectedChange(it, position)
                    }
                }
            }
        )
        adapter = WeatherAdapter()
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (measuredWidth > 0) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // End padding that lets the last item scroll to the start edge
                    val pad = measuredWidth - (resources.getDimensionPixelSize(R.dimen.weather_list_item_width) - 16.dpToPx)
                    setPadding(
                        0,
                        0,
                        pad,
                        0
                    )
                }
                return true
            }
        })

        ItemClickSupport.addTo(this)
            .setOnItemClickListener { _, position: Int, _ ->
                helper.smoothScrollToPosition(position)
            }
    }

    /**
     * The cast fails if no adapter is set yet or if another adapter type is assigned.
     */
    override fun getAdapter(): WeatherAdapter {
        return super.getAdapter() as WeatherAdapter
    }

    /**
     * Index of the last item snapped to the start edge. It starts at 0 and survives state save and
     * restore.
     */
    var selectedPosition: Int = 0
    /**
     * Called only when a snap lands on a position whose item is non-null.
     */
    var listener: OnWeatherPositionListener? = null


    /**
     * StateSaver wraps the parent state in a Bundle that also holds selectedPosition.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // StateSaver writes selectedPosition back before the parent state reaches super.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        if (selectedPosition >= 0) {
            // The scroll waits for the next pre-draw so it runs after layout with the restored
            // items.
            doOnPreDraw {
                scrollToPosition(selectedPosition)
            }
        }
    }

    interface OnWeatherPositionListener {
        fun onWeatherSelectedChange(weatherData: WeatherData, position: Int)
    }
}
