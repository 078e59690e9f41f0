/*
 * Callback contract through which a host returns from alert creation to a given spot.
 */
package com.galrabex.android.navily.alert.spot.create

import com.galrabex.android.navily.model.Spot

interface SpotAlertCreateNavigation {
    fun navigateBackToSpot(spot: Spot)
}
