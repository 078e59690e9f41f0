/*
 * Reads the current user from the repository and copies its profile fields into a SkipperFormData,
 * which is always returned as a success; callers pass Unit because nothing else is needed.
 */
package com.galrabex.android.navily.profile.skipper.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profile.skipper.SkipperFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetSkipperUseCase(
    private val userRepository: UserRepository,
) : BaseUseCaseDataResult<Unit, SkipperFormData>() {

    override suspend fun execute(executeParams: Unit): DataResult<SkipperFormData> {
        val user = userRepository.getCurrentUser()
        // The description is reduced to its original text, and a null description stays null
        // rather than failing.
        return DataResult.Success(
            SkipperFormData(
                avatar = user.avatar,
                firstName = user.firstName,
                lastName = user.lastName,
                phone = user.phone,
                email = user.email,
                birthDate = user.birthDate,
                description = user.description?.original,
            )
        )
    }
}
