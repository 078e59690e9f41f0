/*
 * Builds the ordered row list for the port hours screen from schedules passed in Params or, for a
 * harbour, fetched from the repository for the given date. Office schedules come first under a
 * header, then a sluice header followed by one row per sluice schedule. Either group is left out
 * when its list is null or empty. The result is always wrapped in Success, even when the list ends
 * up empty.
 */
package com.galrabex.android.navily.port.hours.usecase

import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.DataResult.Success
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData.PortHoursMainOfficeScheduleViewData
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData.PortHoursMainSectionViewData
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData.PortHoursSluiceScheduleViewData
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class GetPortHoursUseCase(private val portRepository: PortRepositoryImpl) :
        BaseUseCaseDataResult<GetPortHoursUseCase.Params, List<PortHoursMainViewData>>() {
    override suspend fun execute(executeParams: Params): DataResult<List<PortHoursMainViewData>> {
        // The repository receives the date as a year-month-day text with dashes, not as a
        // LocalDate.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = executeParams.date.format(formatter)
        // A non-null portId marks a harbour; without it nothing is fetched, and only lists
        // supplied in Params can produce rows.
        val isHarbour = executeParams.portId != null

        // A supplied list wins over a fetch, even when it is empty; a failed fetch becomes null
        // through getOrNull, so that group is dropped instead of failing the whole result.
        val officeScheduleResult: List<WeekSchedule>? =
                executeParams.weekSchedule ?: if (isHarbour) {
                    portRepository.getHarbourOfficeSchedules(executeParams.portId!!, date).getOrNull()
                } else null

        val sluiceScheduleResult: List<SluiceSchedule>? =
                executeParams.sluiceSchedule
                        ?: if (isHarbour) {
                            portRepository.getSluiceSchedules(executeParams.portId!!, date).getOrNull()
                        } else null

        val portSchedules: MutableList<PortHoursMainViewData> = mutableListOf()

        if (officeScheduleResult != null && officeScheduleResult.isNotEmpty()) {
            portSchedules.add(
                    PortHoursMainSectionViewData(
                            if (executeParams.portId == null) {
                                R.string.shop_hours
                            } else {
                                R.string.port_schedules_harbour
                            },
                            R.drawable.ic_general_info
                    )
            )
            portSchedules.add(PortHoursMainOfficeScheduleViewData(officeScheduleResult))
        }
        if (sluiceScheduleResult!= null && sluiceScheduleResult.isNotEmpty()) {
            portSchedules.add(PortHoursMainSectionViewData(R.string.port_schedules_sluice, R.drawable.ic_general_info))
            sluiceScheduleResult.forEach {
                portSchedules.add(PortHoursSluiceScheduleViewData(it))
            }
        }
        return Success(portSchedules)
    }

    data class Params(
            val portId: Int?,
            val date: LocalDate,
            val weekSchedule: List<WeekSchedule>? = null,
            val sluiceSchedule: List<SluiceSchedule>? = null

    )
}
