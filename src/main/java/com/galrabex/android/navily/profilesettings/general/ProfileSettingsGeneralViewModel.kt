/*
 * Loads the current user's general settings once, at construction, and keeps the loaded data as a
 * baseline. The save button is enabled only while the edited form differs from that baseline. When
 * the load succeeds, a MediatorLiveData seeds the live form, stores the baseline and subscribes to
 * form edits. Each edit then recomputes the button state. Saving sends the baseline and the edited
 * data to the update use case, and its result lands in updateSettingsResult.
 */
package com.galrabex.android.navily.profilesettings.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.general.usecase.GetSettingsGeneralUseCase
import com.galrabex.android.navily.profilesettings.general.usecase.UpdateSettingsGeneralUseCase
import kotlinx.coroutines.launch

class ProfileSettingsGeneralViewModel(
    getSettingsGeneralUseCase: GetSettingsGeneralUseCase,
    private val updateSettingsGeneralUseCase: UpdateSettingsGeneralUseCase
) : NavilyViewModel() {

    private val _updateSettingsResult = MutableLiveData<LoadingDataResult<User>>()
    val updateSettingsResult: LiveData<LoadingDataResult<User>> =
        _updateSettingsResult

    /**
     * Starts at false, so the `!!` read in onFormValuesChanged never sees null and
     * hasUnsavedChanges is false before loading. As a MediatorLiveData, it listens to its sources
     * only while something observes saveButtonEnabled.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    private val _getOriginalFormDataResult =
        MutableLiveData<LoadingDataResult<ProfileSettingsGeneralFormData>>()
    /**
     * Baseline that every edit and the save call are compared against. It is set only when the
     * load succeeds.
     */
    private val originalFormData: MutableLiveData<ProfileSettingsGeneralFormData> = MutableLiveData()

    val profileSettingsFormLive = ProfileSettingsGeneralFormDataLive()

    /**
     * Before loading, both languages are null, so this returns false.
     */
    fun hasLocaleChanged(): Boolean =
        originalFormData.value?.language != profileSettingsFormLive.exposedFormData.value?.language

    fun hasUnsavedChanges(): Boolean =
        saveButtonEnabled.value == true

    init {
        getSettingsGeneralUseCase.executeAsyncLoadingLiveData(
            Unit,
            _getOriginalFormDataResult
        )

        // On any result other than Success nothing happens, and the form and baseline stay unset.
        _saveButtonEnabled.addSource(_getOriginalFormDataResult) { newValue ->
            if (newValue is LoadingDataResult.Success) {
                // The form is seeded from a copy rather than the instance held in the load result.
                val profileSettingsFormData = newValue.data.copy()

                profileSettingsFormLive.initWith(profileSettingsFormData)
                originalFormData.value = profileSettingsFormData

                // Drop any previously added form source before adding it again
                _saveButtonEnabled.removeSource(profileSettingsFormLive.exposedFormData)

                // Add form live modifications to Button Enabled
                _saveButtonEnabled.addSource(profileSettingsFormLive.exposedFormData) {
                    onFormValuesChanged()
                }
            }
        }
    }

    private fun onFormValuesChanged() {
        // Ignores form emissions that arrive before a baseline exists.
        originalFormData.value ?: return
        val profileSettingsFormDataLive = profileSettingsFormLive.exposedFormData.value ?: return

        val originalFormDataValue = originalFormData.value ?: return
        val newFormDataValue = profileSettingsFormDataLive


        val currentSaveButtonEnabledState = _saveButtonEnabled.value!!
        // Compares with data-class equality. For example, changing the distance unit and then
        // setting it back makes the data equal again and disables the button.
        val saveButtonEnabledShouldBe = originalFormDataValue != newFormDataValue

        // Form field changes only when value really changed to avoid useless LiveData values
        // emissions
        if (currentSaveButtonEnabledState != saveButtonEnabledShouldBe)
            _saveButtonEnabled.value = saveButtonEnabledShouldBe
    }

    private fun updateSettings() {
        viewModelScope.launch {
            // Requires both the form and the baseline to be loaded, so onSaveClick should only be
            // reachable after a successful load.
            val updatedProfileSettingsFormData = profileSettingsFormLive.exposedFormData.value!!
            val updateParams = UpdateSettingsGeneralUseCase.Params(
                originalFormData.value!!,
                updatedProfileSettingsFormData
            )

            updateSettingsGeneralUseCase.executeAsyncLoadingLiveData(
                updateParams,
                _updateSettingsResult
            )
        }
    }

    fun onSaveClick() {
        updateSettings()
    }
}
