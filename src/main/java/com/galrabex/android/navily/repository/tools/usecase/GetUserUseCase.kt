/*
 * Use case that takes no parameters (Unit) and returns the DataResult from the user repository's
 * getUserMe unchanged, so success and error pass straight through.
 */
package com.galrabex.android.navily.repository.tools.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetUserUseCase(private val userRepository: UserRepository) : BaseUseCaseDataResult<Unit, User>() {
    override suspend fun execute(executeParams: Unit): DataResult<User> = userRepository.getUserMe()
}
