/*
 * Declares the itinerary screen's two navigation actions, supplied to the fragment by injection.
 */
package com.galrabex.android.navily.map.itinerary

interface MapItineraryNavigation {
    fun navigateToItineraryInfo()
    fun navigateToMapSearchForItinerary(userLocationEnabled: Boolean)
}
