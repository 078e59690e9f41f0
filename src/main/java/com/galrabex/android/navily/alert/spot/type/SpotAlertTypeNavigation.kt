/*
 * Navigation from the alert type screen to creating an alert of the chosen type.
 */
package com.galrabex.android.navily.alert.spot.type

import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.AlertType

interface SpotAlertTypeNavigation {
    fun navigateToCreateSpotAlertScreen(spot: Spot, alertType: AlertType)
}
