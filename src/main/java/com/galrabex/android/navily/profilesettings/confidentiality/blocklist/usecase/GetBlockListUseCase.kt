/*
 * Loads the blocked-user list by delegating straight to the user repository and returning its
 * DataResult unchanged; the Unit parameter means callers supply no input.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

/**
 * Gets all blocked users.
 */
class GetBlockListUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, List<User>>() {

    override suspend fun execute(executeParams: Unit): DataResult<List<User>> {
        return userRepository.getAllBlockList()
    }
}
