/*
 * Asks the user repository to send a password reset, using the given email or, if none is given,
 * the cached current user's email.
 */
package com.galrabex.android.navily.profilepassword.lost

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class LostPasswordUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<LostPasswordUseCase.Params, Any>() {

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // A null cached email ends the call with an error result, and the repository is never
        // contacted.
        val email = executeParams.email ?: (userRepository.getCurrentUser().email
            ?: return DataResult.Error(Exception("Cache problem, can't find user email")))
        return userRepository.forgottenPassword(email)
    }

    data class Params(val email: String? = null)
}
