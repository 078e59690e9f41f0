package com.galrabex.android.navily.alert.sos.type

import com.galrabex.android.navily.model.alert.AlertType

/**
 * Manages navigation from the SOS alert type screen
 */
interface SosAlertTypeNavigation {
    /**
     * Navigates to alert create screen
     *@param alertType type of the alert
     */
    fun navigateToCreateAlertScreen(alertType: AlertType)
}
