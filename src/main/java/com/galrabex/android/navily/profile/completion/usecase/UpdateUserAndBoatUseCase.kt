/*
 * Saves profile edits by comparing the original and edited skipper and boat form data, then
 * sending only what changed. If both changed, one combined repository call carries all fields. If
 * only one changed, the work goes to the user use case or the boat use case. Each result goes
 * through getOrThrow. The current user is then reloaded and success is returned.
 */
package com.galrabex.android.navily.profile.completion.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.profile.boat.usecase.CreateOrUpdateBoatUseCase
import com.galrabex.android.navily.profile.skipper.SkipperFormData
import com.galrabex.android.navily.profile.skipper.usecase.UpdateUserUseCase
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository

class UpdateUserAndBoatUseCase(
    private val createOrUpdateBoatUseCase: CreateOrUpdateBoatUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val userRepository: UserRepository,
) : BaseUseCaseDataResult<UpdateUserAndBoatUseCase.Params, Any>() {

    data class Params(
        val originBoatData: BoatFormData,
        val boatData: BoatFormData,
        val originSkipperFormData: SkipperFormData,
        val skipperFormData: SkipperFormData
    )

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        /**
         * Change detection relies on equality of the form data. For example, if only the phone
         * differs, skipperChanged is true and boatChanged is false, so only the user use case
         * runs.
         */
        val boatChanged = executeParams.originBoatData != executeParams.boatData
        val skipperChanged = executeParams.originSkipperFormData != executeParams.skipperFormData
        /**
         * In this branch the !! assertions require first name, last name, phone, boat length,
         * width, draft, name and type all to be non-null. isMultihull is passed as is.
         */
        if (boatChanged && skipperChanged) {
            // Both changed: update user and boat in a single request
            userRepository.updateUserWithBoat(
                UserApi.UserWithBoatData(
                    firstName = executeParams.skipperFormData.firstName!!,
                    lastName = executeParams.skipperFormData.lastName!!,
                    phone = executeParams.skipperFormData.phone!!,

                    boatLength = executeParams.boatData.length!!,
                    boatWidth = executeParams.boatData.width!!,
                    boatDraft = executeParams.boatData.draft!!,
                    isMultihull = executeParams.boatData.isMultihull,
                    boatName = executeParams.boatData.name!!,
                    boatType = executeParams.boatData.type!!,
                )
            ).getOrThrow()
        } else {
            // Reached when at most one form changed. If neither changed, no update call is made
            // here.
            if (skipperChanged) {
                // Both the original and the edited skipper data are passed.
                updateUserUseCase.executeNow(
                    UpdateUserUseCase.Params(
                        executeParams.originSkipperFormData,
                        executeParams.skipperFormData
                    )
                ).getOrThrow()
            } else if (boatChanged) {
                // Only the edited boat data is passed, not the original.
                createOrUpdateBoatUseCase.executeNow(CreateOrUpdateBoatUseCase.Params(executeParams.boatData)).getOrThrow()
            }
        }
        /**
         * Runs on every path that reaches it, including when nothing changed.
         */
        userRepository.getUserMe()
        /**
         * Success carries Unit whichever branch ran.
         */
        return DataResult.Success(Unit)
    }
}
