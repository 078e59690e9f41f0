/*
 * Builds the confidentiality form data from the repository's current user, turning its nullable
 * quiet and invisible flags into plain booleans. execute wraps that data in Success and has no
 * branch that returns a failure result.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetSettingsConfidentialityUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, ProfileSettingsConfidentialityFormData>() {

    override suspend fun execute(executeParams: Unit): DataResult<ProfileSettingsConfidentialityFormData> {
        val user = userRepository.getCurrentUser()
        val profileSettingsConfidentialityFormData = user.toProfileSettingsConfidentialityFormData()
        return DataResult.Success(profileSettingsConfidentialityFormData)
    }

    /**
     * A null flag counts as false, so an unset setting shows as off. For example, quiet = null and
     * invisible = true give quiet false and invisible true.
     */
    private fun User.toProfileSettingsConfidentialityFormData() =
        ProfileSettingsConfidentialityFormData(
            quiet = quiet ?: false,
            invisible = invisible ?: false
        )
}
