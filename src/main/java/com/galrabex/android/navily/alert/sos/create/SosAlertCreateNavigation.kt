/*
 * Navigation exits for SOS alert creation: going back, or opening one alert's detail.
 */
package com.galrabex.android.navily.alert.sos.create

import com.galrabex.android.navily.model.alert.SimplifiedAlert

interface SosAlertCreateNavigation {

    fun navigateBack()

    fun navigateToAlertDetail(alert: SimplifiedAlert)
}
