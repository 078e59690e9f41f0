/*
 * Exposes fetching the current user as a use case with no input, returning the repository's
 * DataResult of User.
 */
package com.galrabex.android.navily.profile.home.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class UserMeUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, User>() {

    /**
     * The Unit argument is ignored; success or failure is whatever the repository returns.
     */
    override suspend fun execute(executeParams: Unit): DataResult<User> = userRepository.getUserMe()
}
