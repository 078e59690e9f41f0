/*
 * Sends an edited description for an existing alert, chosen by alertId, to the alert repository
 * and returns the repository's result directly.
 */
package com.galrabex.android.navily.alert.spot.create.usecase

import com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class UpdateSpotAlertUseCase(
    private val alertRepository: AlertRepository
) : BaseUseCaseDataResult<
        UpdateSpotAlertUseCase.Params,
        SimplifiedAlert>() {

    data class Params(
        val spotAlertData: SpotAlertFormData,
        val alertId: Int
    )

    /**
     * Only the description is read from the form data, and a null description is forwarded without
     * any check.
     */
    override suspend fun execute(executeParams: Params): DataResult<SimplifiedAlert> =
        alertRepository.updateSpotAlert(executeParams.alertId, executeParams.spotAlertData.description)
}
