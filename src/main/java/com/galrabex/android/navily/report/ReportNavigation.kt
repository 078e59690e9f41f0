/*
 * Callback a host implements so the report screen can navigate back.
 */
package com.galrabex.android.navily.report

interface ReportNavigation {

    fun reportNavigateBack()

}
