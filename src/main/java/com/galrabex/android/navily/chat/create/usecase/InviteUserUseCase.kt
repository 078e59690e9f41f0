/*
 * Wraps the repository's invite call as a use case that needs no parameters, handing back whatever
 * DataResult of Share the repository returns.
 */
package com.galrabex.android.navily.chat.create.usecase

import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class InviteUserUseCase(private val userRepository: UserRepository) : BaseUseCaseDataResult<Unit, Share>() {

    override suspend fun execute(executeParams: Unit): DataResult<Share> {
        return userRepository.inviteUser()
    }

}
