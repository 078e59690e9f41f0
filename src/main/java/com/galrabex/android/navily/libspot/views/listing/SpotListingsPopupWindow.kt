/*
 * Shows a focusable popup, anchored to a view, that lists favorites listings with heart markers
 * and lets the user add a new listing by name. Row clicks and the add button are forwarded to the
 * Callbacks listener, which SpotListingHelper implements, and the owner pushes fresh rows through
 * updateItems. Each show call first places the popup through RelativePopupWindow and then runs a
 * circular reveal centered on the anchor.
 */
package com.galrabex.android.navily.libspot.views.listing

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.libspot.R
import com.labo.kaji.relativepopupwindow.RelativePopupWindow

class SpotListingsPopupWindow(context: Context,
                              listings: List<SpotListing>) : RelativePopupWindow(context) {

    /**
     * Null by default, and clicks do nothing until it is assigned.
     */
    var listener: Callbacks? = null

    interface Callbacks {

        fun onCreateListing(name: String)

        fun onListingClick(spotListing: SpotListing)
    }

    private val listingsAdapter: FavoriteListingsAdapter

    init {

        // Inflated without a parent because the popup window hosts the view, and its size comes
        // from the width and height set below.
        val popupView = LayoutInflater.from(context).inflate(R.layout.spot_listings_popup_window_layout, null)
        // Needed for clipping to outline (corners rounding)
        popupView.clipToOutline = true

        contentView = popupView

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Focusable so the EditText can take keyboard input, and touchable outside so touches
        // outside the popup can close it.
        isFocusable = true
        isOutsideTouchable = true
        elevation = 4.dpToPx.toFloat()


        // Use transparent background to round corners properly
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Zero turns off the window's default enter and exit animation, so the circular reveal is
        // the only animation.
        animationStyle = 0

        // For children list view appear as dropdown
        val listView: RecyclerView = contentView.findViewById(R.id.listingsRV)
        // Add divider item decoration to recycler view
        listView.addItemDecoration(SpotListingDividerItemDecorator(R.drawable.divider_vertical_1dp))
        listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        listingsAdapter = FavoriteListingsAdapter()
        //Initial items
        updateItems(listings)
        listView.adapter = listingsAdapter
        ItemClickSupport.addTo(listView).setOnItemClickListener { _, position, _ ->
            val item = listingsAdapter.getItem(position)!!
            listener?.onListingClick(item)
        }

        contentView.findViewById<AppCompatImageView>(R.id.newListAddIV).setOnClickListener {
            // The raw text is passed on as typed, even when empty, and the field is then cleared
            // and the keyboard hidden.
            listener?.onCreateListing(contentView.findViewById<EditText>(R.id.newListET).text.toString())
            contentView.findViewById<EditText>(R.id.newListET).setText(null)
            contentView.context.hideKeyboard(contentView.findViewById<EditText>(R.id.newListET))
        }
    }

    fun updateItems(newListings: List<SpotListing>) {
        listingsAdapter.submitList(newListings)
    }

    fun showAboveAnchor(anchor: View) {
        // Differs from showBelowAnchor only in the vertical position code passed to showOnAnchor,
        // and both shift the popup by -8 dp vertically.
        showOnAnchor(anchor, 1, 4, 0, (-8).dpToPx, true)
    }

    fun showBelowAnchor(anchor: View) {
        showOnAnchor(anchor, 2, 4, 0, (-8).dpToPx, true)
    }

    override fun showOnAnchor(anchor: View, vertPos: Int, horizPos: Int, x: Int, y: Int, fitInScreen: Boolean) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen)

        // Animation
        circularReveal(anchor)
    }

    private fun circularReveal(anchor: View) {
        val v = contentView

        // Wait to measure real width and height
        v.post {
            val valueThisView = IntArray(2)
            v.getLocationOnScreen(valueThisView)

            val valueAnchor = IntArray(2)
            anchor.getLocationOnScreen(valueAnchor)

            // get the center for the clipping circle
            val cx = (valueAnchor[0] - valueThisView[0] + anchor.width / 2)

            // Both coordinates are the anchor's center in the popup's own coordinates. For
            // example, an anchor at screen x 500 and 100 px wide, with the popup at x 400, gives
            // cx 150.
            val cyFinal: Int = valueAnchor[1] - valueThisView[1] + anchor.height / 2

            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth and measuredHeight give the
            // content's natural size.
            v.measure(0, 0)
            // get the final radius for the clipping circle
            val dx = Math.max(cx, v.measuredWidth - cx)
            val dy = Math.max(cyFinal, v.measuredHeight - cyFinal)
            // The radius reaches the farthest corner from the center. For example, cx 150 and
            // cyFinal 50 in a view 400 px wide and 300 px tall give dx 250, dy 250 and a radius of
            // about 354.
            val finalRadius = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()

            // Animation
            val animator = ViewAnimationUtils.createCircularReveal(v, cx, cyFinal, 0f, finalRadius)
            // The reveal lasts 300 milliseconds.
            animator.duration = 300

            animator.start()
        }
    }
}
