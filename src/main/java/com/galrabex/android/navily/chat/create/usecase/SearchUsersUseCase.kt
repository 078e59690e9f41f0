/*
 * Runs a user search by keyword through the repository and keeps only the users, dropping the
 * paging wrapper.
 */
package com.galrabex.android.navily.chat.create.usecase

import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class SearchUsersUseCase(private val userRepository: UserRepository)
    : BaseUseCaseDataResult<SearchUsersUseCase.Params, List<User>>() {

    override suspend fun execute(executeParams: Params): DataResult<List<User>> {
        // Always asks for page 1 with a size of 100, so at most the first 100 matches can come
        // back; map pulls the data list out of the Paging value.
        return userRepository.searchUsers(executeParams.keyword, 1, 100).map(Paging<User>::data)
    }

    data class Params(val keyword: String)

}
