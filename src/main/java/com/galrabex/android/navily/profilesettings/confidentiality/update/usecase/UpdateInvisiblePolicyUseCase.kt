/*
 * Updates the user's confidentiality-update flag and, only if that succeeds, asks the repository
 * for the current user again, returning the flag update's result unchanged.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.update.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class UpdateInvisiblePolicyUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, Any>() {

    override suspend fun execute(executeParams: Unit): DataResult<Any> {
        val updateInvisiblePolicyResult = userRepository.updateConfidentialityUpdateFlag()
        if (updateInvisiblePolicyResult is DataResult.Success) {
            // Refresh the current user after the flag has been updated
            userRepository.getUserMe()
        }
        // The getUserMe result is ignored, so callers see only the outcome of the flag update.
        return updateInvisiblePolicyResult
    }
}
