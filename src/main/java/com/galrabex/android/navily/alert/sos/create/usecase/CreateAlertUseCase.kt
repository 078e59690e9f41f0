package com.galrabex.android.navily.alert.sos.create.usecase

import android.content.Context
import com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.alert.AlertApi
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager

/**
 * Use case to create a new alert
 *
 * @param context application context used for location access
 * @param alertRepository repository handling alert operations
 * @param userRepository repository handling user operations
 */
class CreateAlertUseCase(
    private val context: Context,
    private val alertRepository: AlertRepository,
    private val userRepository: UserRepository,
) : BaseUseCaseDataResult<CreateAlertUseCase.Params, SimplifiedAlert>() {

    /**
     * Parameters required to send SOS alert
     *
     * @param alertData form data entered by the user
     * @param alertType the type of alert
     * @param spotId spot identifier, optional
     */
    data class Params(
        val alertData: SosAlertFormData,
        val alertType: AlertType,
        val spotId: Int? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<SimplifiedAlert> {
        // Fetch the user location; a failure is ignored
        runCatching { getCurrentUserLocation(context) }

        /**
         * firstName is a precondition: a null value throws NullPointerException here, before any
         * request is sent.
         */
        val dataResult =
            alertRepository.createAlert(
                AlertApi.CreateAlertRequestBody(
                    description = executeParams.alertData.description,
                    firstName = executeParams.alertData.firstName!!,
                    type = executeParams.alertType,
                    phone = executeParams.alertData.phone,
                    boatName = executeParams.alertData.boatName,
                    boatType = executeParams.alertData.boatType,
                    boatLength = executeParams.alertData.boatLength,
                    mooringId = executeParams.spotId
                )
            )

        /**
         * The current user and the notification count are touched only when creation succeeds; on
         * failure nothing is updated.
         */
        if (dataResult is DataResult.Success) {
            // Copies the created alert into the current user so later reads of the user carry it;
            // this runs before the count refresh.
            userRepository.updateCurrentUser { user -> user.copy(alert = dataResult.data) }
            RefreshNotifCountManager.refreshNow()
        }

        /**
         * The repository result is returned unchanged, so callers receive the same success or
         * failure the repository produced.
         */
        return dataResult
    }
}
