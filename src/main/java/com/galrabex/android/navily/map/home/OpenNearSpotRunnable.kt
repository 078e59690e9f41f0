package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.model.SearchItem

/**
 * Opens the nearby spot the user chose in the wizard instead of creating a new one.
 */
internal class OpenNearSpotRunnable(private val fragment: MapFragment, private val item: SearchItem) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.onSeeItem(item)
    }
}
