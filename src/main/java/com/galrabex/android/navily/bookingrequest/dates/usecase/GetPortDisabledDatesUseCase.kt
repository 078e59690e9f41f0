/*
 * Fetches from the port repository the info on which dates a port has disabled for demands, using
 * the port id given in Params, and returns it as a DataResult.
 */
package com.galrabex.android.navily.bookingrequest.dates.usecase

import com.galrabex.android.navily.model.port.PortDemandDisabledInfo
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetPortDisabledDatesUseCase(private val portRepository: PortRepositoryImpl) :
    BaseUseCaseDataResult<GetPortDisabledDatesUseCase.Params, PortDemandDisabledInfo>() {
    override suspend fun execute(executeParams: Params): DataResult<PortDemandDisabledInfo> {
        return portRepository.getPortDisabledDates(executeParams.portId)
    }

    data class Params(val portId: Int)
}
