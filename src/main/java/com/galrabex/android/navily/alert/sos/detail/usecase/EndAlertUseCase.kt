/*
 * Ends an alert through the alert repository and returns the repository's result unchanged. A
 * notification count refresh is triggered only when that result is a success.
 */
package com.galrabex.android.navily.alert.sos.detail.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager

class EndAlertUseCase(
    private val alertRepository: AlertRepository,
) : BaseUseCaseDataResult<EndAlertUseCase.Params, Any>() {
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // also() runs the refresh as a side effect, so a failure is still returned to the caller
        // but nothing is refreshed.
        return alertRepository.endAlert(executeParams.alertId).also { result ->
            if (result is DataResult.Success) {
                RefreshNotifCountManager.refreshNow()
            }
        }
    }

    data class Params(
        val alertId: Int,
    )
}
