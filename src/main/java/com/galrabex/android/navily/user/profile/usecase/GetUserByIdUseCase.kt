/*
 * Loads a user by numeric id. The id from Params is passed straight to the user repository, and
 * the repository's DataResult is returned unchanged as the use case's suspend result.
 */
package com.galrabex.android.navily.user.profile.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetUserByIdUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<GetUserByIdUseCase.Params, User>() {

    data class Params(val userId: Int)

    override suspend fun execute(executeParams: Params): DataResult<User> =
        userRepository.getUser(executeParams.userId)
}
