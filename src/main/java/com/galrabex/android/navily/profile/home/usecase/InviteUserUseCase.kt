/*
 * Wraps the user repository's invite call as a use case with no input, giving callers a Share
 * inside a DataResult.
 */
package com.galrabex.android.navily.profile.home.usecase

import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class InviteUserUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, Share>() {

    /**
     * The Unit argument is ignored; the repository's result is returned as is.
     */
    override suspend fun execute(executeParams: Unit): DataResult<Share> = userRepository.inviteUser()
}
