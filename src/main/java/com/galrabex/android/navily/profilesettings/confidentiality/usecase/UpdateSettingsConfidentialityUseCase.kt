/*
 * Saves the confidentiality form in three steps. It copies the edited quiet and invisible values
 * onto the repository's current user, converts that user to the API update payload, and returns
 * the repository's update result. Params holds an original and an edited form, and execute takes
 * the new values from profileSettingsConfidentialityFormData.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository

class UpdateSettingsConfidentialityUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<UpdateSettingsConfidentialityUseCase.Params, User>() {

    override suspend fun execute(executeParams: Params): DataResult<User> {
        // Copying the current user keeps every other profile field as it is, so the update sends
        // the whole profile with only the two flags changed.
        val user = userRepository.getCurrentUser().copy(
            quiet = executeParams.profileSettingsConfidentialityFormData.quiet,
            invisible = executeParams.profileSettingsConfidentialityFormData.invisible
        )
        val userApiData = user.toApiUserData()
        return userRepository.updateUser(userApiData)
    }

    /**
     * The !! operator throws if firstName or email is null on the current user. quiet and
     * invisible hold the form values that execute has just copied in. description sends its
     * original text.
     */
    private fun User.toApiUserData(): UserApi.UserData =
        UserApi.UserData(
            firstName = firstName!!,
            lastName = lastName,
            email = email!!,
            phone = phone,
            birthDate = birthDate,
            description = description?.original,
            quiet = quiet!!,
            invisible = invisible!!
        )

    data class Params(
        val originalProfileSettingsConfidentialityFormData: ProfileSettingsConfidentialityFormData,
        val profileSettingsConfidentialityFormData: ProfileSettingsConfidentialityFormData
    )
}
