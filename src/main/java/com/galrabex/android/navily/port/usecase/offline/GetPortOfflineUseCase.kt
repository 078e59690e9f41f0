/*
 * Looks up a cached port by port id and offline area id through the injected IStorePort and wraps
 * the outcome in a DataResult, so callers get Success with the port or Error instead of null.
 */
package com.galrabex.android.navily.port.usecase.offline

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shared.business.repositories.IStorePort

class GetPortOfflineUseCase(
    private val offlinePortRepository: IStorePort
) : BaseUseCaseDataResult<GetPortOfflineUseCase.Params, Port>() {

    data class Params(
        val portId: Int,
        val offlineAreaId: Int
    )

    override suspend fun execute(executeParams: Params): DataResult<Port> {
        /**
         * A missing port ends the call early with an Error value rather than a thrown exception.
         */
        val offlinePort = offlinePortRepository.findPort(
            executeParams.portId,
            executeParams.offlineAreaId
        ) ?: return DataResult.Error(Exception("Couldn't find this port in cache"))

        return DataResult.Success(offlinePort)
    }
}
