package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Hands each polled position to UserPositionManager, which the map follows while the user has an
 * alert.
 */
internal class UserPositionCallback : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult?) {
        val location = locationResult?.lastLocation ?: return
        UserPositionManager.setNewPosition(location.toLocationCoordinate())
    }
}
