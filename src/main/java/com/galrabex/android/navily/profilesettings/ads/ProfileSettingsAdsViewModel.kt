/*
 * Loads the user's ad setting, fills the editable form with it, and tracks whether the form
 * differs from what was loaded so the save button can be turned on or off. Once the load succeeds,
 * the form's exposed data becomes a source of the button state, and each edit is compared against
 * the stored baseline. Saving sends both the loaded and the current form data to the update use
 * case, and its result is exposed through updateSettingsResult.
 */
package com.galrabex.android.navily.profilesettings.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.ads.usecase.GetSettingsAdsUseCase
import com.galrabex.android.navily.profilesettings.ads.usecase.UpdateSettingsAdsUseCase
import com.galrabex.android.navily.repository.user.UserRepository

class ProfileSettingsAdsViewModel(
        getSettingsAdsUseCase: GetSettingsAdsUseCase,
        private val updateSettingsAdsUseCase: UpdateSettingsAdsUseCase,
        userRepository: UserRepository
) : NavilyViewModel() {

    val user = userRepository.currentUser.value

    private val _updateSettingsResult = MutableLiveData<LoadingDataResult<User>>()
    val updateSettingsResult: LiveData<LoadingDataResult<User>>
        get() = _updateSettingsResult

    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply {
        // Starts false so the button stays disabled until a loaded form is edited, and so the `!!`
        // in onFormValuesChanged never meets null.
        value = false
    }

    private val _getOriginalFormDataResult = MutableLiveData<LoadingDataResult<ProfileSettingsAdsFormData>>()
    /**
     * Baseline that the live form is compared against; it is set only when the load succeeds.
     */
    private val originalFormData = MutableLiveData<ProfileSettingsAdsFormData>()

    val profileSettingsFormLive = ProfileSettingsAdsFormDataLive()

    val saveButtonEnabled: LiveData<Boolean>
        get() = _saveButtonEnabled

    init {
        getSettingsAdsUseCase.executeAsyncLoadingLiveData(Unit, _getOriginalFormDataResult)

        //Merge MediatorLiveData with user profile data from backend and currently modified one
        _saveButtonEnabled.addSource(_getOriginalFormDataResult) { result ->
            if (result is LoadingDataResult.Success) {
                // The baseline is a copy, so the form and the baseline do not hold the same
                // instance.
                val originalData = result.data.copy()
                profileSettingsFormLive.initWith(originalData)
                originalFormData.value = originalData
                // Removing the source before adding it means a repeated Success does not register
                // the form twice; MediatorLiveData rejects a source that is already added with a
                // different observer.
                _saveButtonEnabled.removeSource(profileSettingsFormLive.exposedFormData)
                _saveButtonEnabled.addSource(profileSettingsFormLive.exposedFormData) {
                    onFormValuesChanged()
                }
            }
        }
    }

    /**
     * This is true exactly when the save button is enabled, that is, when the form differs from
     * the loaded data.
     */
    fun hasUnsavedChanges(): Boolean {
        return saveButtonEnabled.value == true
    }

    private fun onFormValuesChanged() {
        // If either value is missing, there is no baseline or no form yet, and the button state is
        // left as it is.
        val originalData = originalFormData.value ?: return
        val currentFormData = profileSettingsFormLive.exposedFormData.value ?: return

        val saveButtonActionState = _saveButtonEnabled.value!!
        // This relies on the form data's equals. For example, if the loaded value is ads = true,
        // switching to false enables the button and switching back to true disables it again.
        val shouldEnableSaveAction = originalData != currentFormData

        // The value is written only when it changes, so observers are not notified of an unchanged
        // state.
        if (saveButtonActionState != shouldEnableSaveAction) {
            _saveButtonEnabled.value = shouldEnableSaveAction
        }
    }

    private fun updateSettings() {
        // Both values must already be set, so saving is valid only after a successful load; before
        // that, these `!!` throw.
        val formData = profileSettingsFormLive.exposedFormData.value!!
        val originalData = originalFormData.value!!

        updateSettingsAdsUseCase.executeAsyncLoadingLiveData(
                UpdateSettingsAdsUseCase.Params(
                        originalProfileSettingsAdsFormData = originalData,
                        profileSettingsAdsFormData = formData
                ), _updateSettingsResult)
    }

    fun onSaveClick() {
        updateSettings()
    }
}
