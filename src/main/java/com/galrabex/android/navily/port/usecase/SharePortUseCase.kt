/*
 * Requests share data for a port by id and returns the repository's DataResult as the use case's
 * result, unchanged.
 */
package com.galrabex.android.navily.port.usecase

import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SharePortUseCase(
    private val portRepository: PortRepositoryImpl,
): BaseUseCaseDataResult<SharePortUseCase.Params, Share>() {
    data class Params(
        val portId: Int,
    )
    /**
     * No checks are made on the port id here.
     */
    override suspend fun execute(executeParams: Params): DataResult<Share> {
        return portRepository.sharePort(executeParams.portId)
    }
}
