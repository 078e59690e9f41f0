package com.galrabex.android.navily.map.home

import android.view.View
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.map.R

/**
 * Hides the itinerary layout once the itinerary fragment has left the back stack.
 */
internal class ItineraryBackStackRunnable(private val fragment: MapFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<View>(R.id.itineraryLayout)?.gone()
    }
}
