/*
 * Fetches one alert by id from the alert repository, after first asking for the user's current
 * location.
 */
package com.galrabex.android.navily.alert.sos.detail.usecase

import android.content.Context
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetAlertUseCase(
    private val context: Context,
    private val alertRepository: AlertRepository,
) : BaseUseCaseDataResult<GetAlertUseCase.Params, SimplifiedAlert>() {
    override suspend fun execute(executeParams: Params): DataResult<SimplifiedAlert> {
        // Resolves the current user location first; its result and any failure are ignored.
        kotlin.runCatching {
            getCurrentUserLocation(context)
        }
        // The location step has finished before this fetch starts. Its outcome never affects the
        // fetch, whose DataResult, success or failure, is passed back as is.
        return alertRepository.getAlert(
            id = executeParams.alertId,
        )
    }

    /**
     * Params carries only the alert id, which is passed to the repository as id.
     */
    data class Params(
        val alertId: Int,
    )
}
