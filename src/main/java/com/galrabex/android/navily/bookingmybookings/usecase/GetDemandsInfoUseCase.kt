/*
 * Takes no input and returns the demands summary from DemandRepository.getDemandsInfo as the
 * DataResult that the repository gives back.
 */
package com.galrabex.android.navily.bookingmybookings.usecase

import com.galrabex.android.navily.model.demand.DemandsInfo
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetDemandsInfoUseCase(private val demandRepository: DemandRepository) :
    BaseUseCaseDataResult<Unit, DemandsInfo>() {

    override suspend fun execute(executeParams: Unit): DataResult<DemandsInfo> {
        return demandRepository.getDemandsInfo()
    }
}
