/*
 * Builds a request body for a new spot alert from the form description, the alert type and an
 * optional spot id, then sends it through the alert repository and returns that result unchanged.
 * A lookup of the current user location runs first, inside runCatching, so any exception it throws
 * is caught and alert creation still goes ahead.
 */
package com.galrabex.android.navily.alert.spot.create.usecase

import android.content.Context

import com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertApi.CreateSpotAlertRequestBody
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateSpotAlertUseCase(
    private val context: Context,
    private val alertRepository: AlertRepository
) : BaseUseCaseDataResult<
        CreateSpotAlertUseCase.Params,
        SimplifiedAlert>() {

    /**
     * Inputs for one creation call; spotId may be left out, and it then defaults to null.
     */
    data class Params(
        val spotAlertData: SpotAlertFormData,
        val alertType: AlertType,
        val spotId: Int? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<SimplifiedAlert> {

        // The user location is requested, but failures are ignored and the result is not sent
        val location = runCatching {
            getCurrentUserLocation(context)
        }

        /**
         * The spot id is sent as the body's mooringId, and a null description or spotId is passed
         * through as it is.
         */
        val body = CreateSpotAlertRequestBody(
            description = executeParams.spotAlertData.description,
            type = executeParams.alertType,
            mooringId = executeParams.spotId
        )

        return alertRepository.createSpotAlert(body)
    }
}
