/*
 * Reads the current user and maps the user's ad flag into form data, which it returns as a success
 * result. The view model runs it once at startup, and the result is used both as the form's
 * initial value and as the baseline for change detection.
 */
package com.galrabex.android.navily.profilesettings.ads.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetSettingsAdsUseCase(
        private val userRepository: UserRepository
) : BaseUseCaseDataResult<Unit, ProfileSettingsAdsFormData>() {

    override suspend fun execute(executeParams: Unit): DataResult<ProfileSettingsAdsFormData> {
        val user = userRepository.getCurrentUser()
        val formData = user.toProfileSettingsAdsFormData()

        return DataResult.Success(formData)
    }

    /**
     * A user with no configuration, or with a null advertisable flag, is shown with ads enabled.
     */
    private fun User.toProfileSettingsAdsFormData(): ProfileSettingsAdsFormData {
        return ProfileSettingsAdsFormData(
                ads = configuration?.advertisable ?: true
        )
    }
}
