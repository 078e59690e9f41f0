/*
 * Builds the general-settings form for the current user. Unit preferences come from the user's
 * stored configuration, the language comes from the app's locale manager, and the map-layer and
 * display-mode values come from the maps store. The result is always wrapped in Success.
 */
package com.galrabex.android.navily.profilesettings.general.usecase

import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.model.UserConfiguration
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetSettingsGeneralUseCase(
    private val userRepository: UserRepository,
    private val localeManager: LocaleManager,
    private val mapsSettingsStore: MapsSettingsStore
) : BaseUseCaseDataResult<Unit, ProfileSettingsGeneralFormData>() {

    override suspend fun execute(executeParams: Unit): DataResult<ProfileSettingsGeneralFormData> {
        val user = userRepository.getCurrentUser()

        // The user must have a non-null configuration, or the `!!` throws.
        return DataResult.Success(user.configuration!!.toProfileSettingsFormData(localeManager))
    }

    private fun UserConfiguration.toProfileSettingsFormData(
        localeManager: LocaleManager
    ): ProfileSettingsGeneralFormData {
        // Arguments are positional, so their order must match the form data constructor. The
        // language is taken from the running app rather than from the configuration.
        return ProfileSettingsGeneralFormData(
            // Keep app locale
            localeManager.language,
            units.distance,
            units.measure,
            units.temperature,
            mapsSettingsStore.getDisplayOpenSeaMapLayer(),
            mapsSettingsStore.getMapDisplayMode()
        )
    }
}
