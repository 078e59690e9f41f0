/*
 * Closed set of row types the port hours list is built from, so a consumer can switch exhaustively
 * over section headers and schedule rows.
 */
package com.galrabex.android.navily.port.hours.model

import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule

sealed class PortHoursMainViewData {

    data class PortHoursMainSectionViewData(val titleRes: Int, val icon: Int) : PortHoursMainViewData()

    data class PortHoursMainOfficeScheduleViewData(val weekSchedules: List<WeekSchedule>) : PortHoursMainViewData()

    data class PortHoursSluiceScheduleViewData(val sluiceSchedule: SluiceSchedule) : PortHoursMainViewData()
}
