/*
 * Loads one alert by id from the repository. Before that, it calls getCurrentUserLocation on the
 * context and discards the result.
 */
package com.galrabex.android.navily.map.home.usecase

import android.content.Context

import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetAlertUseCase(
    private val context: Context,
    private val alertRepository: AlertRepository
) : BaseUseCaseDataResult<GetAlertUseCase.Params, SimplifiedAlert>() {
    data class Params(val alertId: Int)

    override suspend fun execute(executeParams: Params): DataResult<SimplifiedAlert> {
        // Location lookup failures are ignored
        runCatching { context.getCurrentUserLocation() }
        /**
         * The alert lookup runs even when the location call threw, and its DataResult is returned
         * unchanged.
         */
        return alertRepository.getAlert(executeParams.alertId)
    }
}
