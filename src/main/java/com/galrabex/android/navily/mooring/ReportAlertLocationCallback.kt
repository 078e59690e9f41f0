/*
 * A location callback that ignores the location it receives and only triggers the fragment's
 * report-alert click handler.
 */
package com.galrabex.android.navily.mooring

import android.location.Location

class ReportAlertLocationCallback(private val fragment: MooringFragment) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        fragment.onClickOnReportAlert()
    }
}
