package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.home.tools.toSelectedData
import com.galrabex.android.navily.model.User

/**
 * Centres the map on the user to locate and selects them. A user without a coordinate is skipped.
 */
internal class UserLocationRunnable(private val fragment: MapFragment, private val user: User) : Runnable {
    override fun run() {
        val coordinate = user.coordinate ?: return
        fragment.displayLocationAndSelectedData(coordinate, user.toSelectedData())
    }
}
