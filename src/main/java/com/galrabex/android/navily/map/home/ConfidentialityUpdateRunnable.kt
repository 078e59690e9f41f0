package com.galrabex.android.navily.map.home

/**
 * Opens the confidentiality update screen, unless the map is no longer shown.
 */
internal class ConfidentialityUpdateRunnable(private val fragment: MapFragment) : Runnable {
    override fun run() {
        if (fragment.isResumed) fragment.mapNavigation.navigateFromMapToConfidentialityUpdate()
    }
}
