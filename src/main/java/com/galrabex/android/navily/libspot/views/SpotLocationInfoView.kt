/*
 * Shows a spot's position text with an itinerary button and copies that text to the clipboard when
 * tapped, showing a short toast. Each of the three constructors inflates the same layout and sets
 * up the same copy handler; callers then fill in the text, the button's click handler and its
 * visibility.
 */
package com.galrabex.android.navily.libspot.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.extensions.copyToClipBoard
import com.galrabex.android.navily.libspot.R
import com.google.android.material.button.MaterialButton

class SpotLocationInfoView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.spot_location_info_view_layout, this, true)
        // The text is read when the tap happens, so the copied value is whatever setDmPosition set
        // last.
        findViewById<TextView>(R.id.dmPositionTV).setOnClickListener {
            context.copyToClipBoard(findViewById<TextView>(R.id.dmPositionTV).text.toString())
            Toast.makeText(context, R.string.word_copy, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.spot_location_info_view_layout, this, true)
        findViewById<TextView>(R.id.dmPositionTV).setOnClickListener {
            context.copyToClipBoard(findViewById<TextView>(R.id.dmPositionTV).text.toString())
            Toast.makeText(context, R.string.word_copy, Toast.LENGTH_SHORT).show()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        LayoutInflater.from(context).inflate(R.layout.spot_location_info_view_layout, this, true)
        findViewById<TextView>(R.id.dmPositionTV).setOnClickListener {
            context.copyToClipBoard(findViewById<TextView>(R.id.dmPositionTV).text.toString())
            Toast.makeText(context, R.string.word_copy, Toast.LENGTH_SHORT).show()
        }
    }

    fun setDmPosition(dmsPosition: String?) {
        findViewById<TextView>(R.id.dmPositionTV).text = dmsPosition
    }

    /**
     * Replaces any listener set before, since a view keeps only one click listener.
     */
    fun setItineraryOnClickListener(onClickListener: OnClickListener) {
        findViewById<MaterialButton>(R.id.itineraryBT).setOnClickListener(onClickListener)
    }

    fun updateItineraryButtonVisibility(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the surrounding
        // views do not move when it is hidden.
        findViewById<MaterialButton>(R.id.itineraryBT).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }


}
