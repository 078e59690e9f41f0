package com.galrabex.android.navily.map.home

/**
 * Pops the itinerary child fragment. The back stack listener then hides its layout.
 */
internal class CloseItineraryRunnable(private val fragment: MapFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) {
            fragment.childFragmentManager.popBackStack()
        }
    }
}
