/*
 * Passes the current and new passwords from Params to UserRepository.updatePassword and returns
 * its DataResult unchanged. The inherited base class supplies the asynchronous runners, such as
 * the executeAsyncLoadingLiveData call in the view model.
 */
package com.galrabex.android.navily.profilepassword.update

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class UpdatePasswordUseCase(private val userRepository: UserRepository) : BaseUseCaseDataResult<UpdatePasswordUseCase.Params, Any>() {

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        return userRepository.updatePassword(executeParams.currentPassword, executeParams.newPassword)
    }

    data class Params(
            val currentPassword: String,
            val newPassword: String
    )
}
