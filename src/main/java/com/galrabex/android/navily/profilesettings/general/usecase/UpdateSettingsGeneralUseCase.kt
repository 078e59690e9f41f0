/*
 * Applies the edited general profile settings to the app and the backend. It compares the edited
 * form with the original form and with the current user's configuration. A language change sets
 * the new locale, clears the stored regions and updates the API parameters. Map option changes are
 * saved locally. Unit changes are sent through the user repository; otherwise the current user is
 * returned unchanged. All local effects run before the remote update, so they stay applied
 * whatever that update returns.
 */
package com.galrabex.android.navily.profilesettings.general.usecase

import android.content.Context

import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.maps.MapsSettingsStore
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.UserConfiguration
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.tools.AppCoroutineDispatchers

import kotlinx.coroutines.withContext

class UpdateSettingsGeneralUseCase(
  private val appContext: Context,
  private val userRepository: UserRepository,
  private val localeManager: LocaleManager,
  private val apiManager: ApiManager,
  private val mapsSettingsStore: MapsSettingsStore,
  private val regionDao: RegionDao,
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : BaseUseCaseDataResult<UpdateSettingsGeneralUseCase.Params, User>() {

  /**
   * Language and map options are detected by comparing these two snapshots, while units are
   * compared against the stored user configuration instead.
   */
  data class Params(
    val originalProfileSettingsFormData: ProfileSettingsGeneralFormData,
    val profileSettingsFormData: ProfileSettingsGeneralFormData,
  )

  override suspend fun execute(executeParams: Params): DataResult<User> {
    val currentUser = userRepository.getCurrentUser()

    /**
     * Requires a non-null configuration and non-null distance, measure and temperature in the
     * form, otherwise the `!!` operators throw NullPointerException.
     */
    val updatedConfiguration = getConfigurationUpdated(
      configuration = currentUser.configuration!!,
      profileSettingsFormData = executeParams.profileSettingsFormData,
    )

    /**
     * Copy-based comparison, so a difference in any single unit field makes this true.
     */
    val hasConfigurationChanged = currentUser.configuration != updatedConfiguration

    val hasLanguageChanged =
      executeParams.profileSettingsFormData.language != executeParams.originalProfileSettingsFormData.language

    val hasMapsSettingsChanged = hasMapsSettingsChanged(executeParams = executeParams)

    if (hasLanguageChanged) {
      localeManager.setNewLocale(
        c = appContext,
        language = executeParams.profileSettingsFormData.language,
      )
      // Region deletion is switched to the IO dispatcher before the API parameters are updated.
      withContext(appCoroutineDispatchers.io) {
        regionDao.deleteAllRegions()
      }
      // The lambda receives the current parameters and returns a copy in which only the language
      // is replaced.
      apiManager.updateApiParameters { apiParameter ->
        apiParameter.copy(language = executeParams.profileSettingsFormData.language)
      }
    }

    if (hasMapsSettingsChanged) {
      // Each map option is saved only when it individually differs, so an unchanged option is not
      // rewritten.
      if (executeParams.profileSettingsFormData.openSeaMap !=
        executeParams.originalProfileSettingsFormData.openSeaMap
      ) {
        mapsSettingsStore.saveDisplayOpenSeaMapLayer(
          newMode = executeParams.profileSettingsFormData.openSeaMap,
        )
      }

      if (executeParams.profileSettingsFormData.mapsDisplayMode !=
        executeParams.originalProfileSettingsFormData.mapsDisplayMode
      ) {
        mapsSettingsStore.saveMapDisplayMode(
          newMode = executeParams.profileSettingsFormData.mapsDisplayMode,
        )
      }
    }

    /**
     * With units unchanged, no update request is made, even when the language or map options
     * changed.
     */
    if (!hasConfigurationChanged) {
      return DataResult.Success(currentUser)
    }

    /**
     * Builds the same configuration as computed above, attached to a copy of the current user.
     */
    val userConfigurationUpdated = currentUser.copy(
      configuration = getConfigurationUpdated(
        configuration = currentUser.configuration!!,
        profileSettingsFormData = executeParams.profileSettingsFormData,
      ),
    )

    return userRepository.updateUser(body = userConfigurationUpdated.toApiUserData())
  }

  private fun hasMapsSettingsChanged(executeParams: Params): Boolean {
    return executeParams.profileSettingsFormData.openSeaMap != executeParams.originalProfileSettingsFormData.openSeaMap
        || executeParams.profileSettingsFormData.mapsDisplayMode != executeParams.originalProfileSettingsFormData.mapsDisplayMode
  }

  /**
   * Only the three unit fields of the configuration reach the request body; a null first name or
   * email throws here.
   */
  private fun User.toApiUserData() = UserApi.UserData(
    firstName = firstName!!,
    lastName = lastName,
    email = email!!,
    phone = phone,
    birthDate = birthDate,
    distanceUnit = configuration!!.units.distance,
    measureUnit = configuration!!.units.measure,
    temperatureUnit = configuration!!.units.temperature,
  )

  /**
   * Replaces just the unit fields and keeps every other configuration field as it was.
   */
  private fun getConfigurationUpdated(
    configuration: UserConfiguration,
    profileSettingsFormData: ProfileSettingsGeneralFormData,
  ) = configuration.copy(
    units = configuration.units.copy(
      distance = profileSettingsFormData.distance!!,
      measure = profileSettingsFormData.measure!!,
      temperature = profileSettingsFormData.temperature!!,
    ),
  )
}
