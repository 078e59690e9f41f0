/*
 * Saves the form's ads choice: it reads the current user, applies the choice, converts the user
 * into the API payload and returns the repository's update result. The view model calls it from
 * the save action, passing the loaded form data and the edited form data.
 */
package com.galrabex.android.navily.profilesettings.ads.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository

class UpdateSettingsAdsUseCase(
        private val userRepository: UserRepository
) : BaseUseCaseDataResult<UpdateSettingsAdsUseCase.Params, User>() {

    override suspend fun execute(executeParams: Params): DataResult<User> {
        val currentUser = userRepository.getCurrentUser()

        // A user without configuration keeps none; the setting is sent from the form either way.
        val updatedUser = currentUser.copy(
                configuration = currentUser.configuration?.copy(
                        advertisable = executeParams.profileSettingsAdsFormData.ads
                )
        )

        // The flag is passed on its own so that the payload carries the form's choice even when
        // the copy above left the configuration null.
        val userApiData = updatedUser.toApiUserData(executeParams.profileSettingsAdsFormData.ads)

        return userRepository.updateUser(userApiData)
    }

    /**
     * Pairs the form data as it was first loaded with the form data being saved.
     */
    data class Params(
            val originalProfileSettingsAdsFormData: ProfileSettingsAdsFormData,
            val profileSettingsAdsFormData: ProfileSettingsAdsFormData
    )

    /**
     * firstName, email, quiet and invisible must be non-null here; the other fields may be null
     * and are passed through as they are.
     */
    private fun User.toApiUserData(advertisable: Boolean): UserApi.UserData {
        /**
         * If any of those four fields is null, the `!!` throw a NullPointerException during
         * execute, so no update is sent; only the `original` text of the description goes into the
         * payload.
         */
        return UserApi.UserData(
                firstName = firstName!!,
                lastName = lastName,
                email = this.email!!,
                phone = this.phone,
                birthDate = this.birthDate,
                description = this.description?.original,
                quiet = this.quiet!!,
                invisible = this.invisible!!,
                advertisable = advertisable
        )
    }
}
