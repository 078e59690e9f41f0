/*
 * Loads the confidentiality settings once at construction, keeps a copy of the loaded form as the
 * baseline, and enables saving only while the editable form differs from that baseline. The init
 * block starts the load into _getOriginalFormDataResult, and the _saveButtonEnabled mediator
 * listens to it. On success the mediator switches to listening to the form's exposed data, and
 * every change is compared with the baseline. onSaveClick sends both baseline and edited data to
 * the update use case, whose progress arrives in updateSettingsResult. As with any
 * MediatorLiveData, sources are only followed while saveButtonEnabled has an active observer.
 */
package com.galrabex.android.navily.profilesettings.confidentiality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.confidentiality.usecase.GetSettingsConfidentialityUseCase
import com.galrabex.android.navily.profilesettings.confidentiality.usecase.UpdateSettingsConfidentialityUseCase

class ProfileSettingsConfidentialityViewModel(
    getSettingsConfidentialityUseCase: GetSettingsConfidentialityUseCase,
    private val updateSettingsConfidentialityUseCase: UpdateSettingsConfidentialityUseCase
) : NavilyViewModel() {

    private val _updateSettingsResult = MutableLiveData<LoadingDataResult<User>>()
    val updateSettingsResult: LiveData<LoadingDataResult<User>> = _updateSettingsResult

    private val _saveButtonEnabled = MediatorLiveData<Boolean>()
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    private val _getOriginalFormDataResult =
        MutableLiveData<LoadingDataResult<ProfileSettingsConfidentialityFormData>>()
    private val originalFormData = MutableLiveData<ProfileSettingsConfidentialityFormData>()
    val profileSettingsFormLive = ProfileSettingsConfidentialityFormDataLive()

    init {
        // Seeded to false so the non-null read in onFormValuesChanged cannot fail, and so
        // hasUnsavedChanges answers false before loading ends.
        _saveButtonEnabled.value = false
        getSettingsConfidentialityUseCase.executeAsyncLoadingLiveData(
            Unit,
            _getOriginalFormDataResult
        )
        _saveButtonEnabled.addSource(_getOriginalFormDataResult) { result ->
            onOriginalFormDataResult(result)
        }
    }

    private fun onOriginalFormDataResult(result: LoadingDataResult<ProfileSettingsConfidentialityFormData>) {
        if (result is LoadingDataResult.Success) {
            // The form and the baseline both receive this copy rather than the result's own
            // object.
            result.data.copy().let { formData ->
                profileSettingsFormLive.initWith(formData)
                originalFormData.value = formData
                // Removing first lets a repeated success re-register. MediatorLiveData rejects
                // adding the same source again with a different observer, and each lambda here is
                // a new observer.
                _saveButtonEnabled.removeSource(profileSettingsFormLive.exposedFormData)
                _saveButtonEnabled.addSource(profileSettingsFormLive.exposedFormData) {
                    onFormValuesChanged()
                }
            }
        }
    }

    /**
     * Null and false both count as no unsaved changes.
     */
    fun hasUnsavedChanges(): Boolean {
        return saveButtonEnabled.value == true
    }

    private fun onFormValuesChanged() {
        val originalFormData = originalFormData.value ?: return
        val newFormData = profileSettingsFormLive.exposedFormData.value ?: return
        // Uses equals, so editing a field and then restoring its loaded value makes the two equal
        // again and disables saving.
        val newHasUnsavedChanges = originalFormData != newFormData
        // Writes only on an actual change, so observers are not notified on every keystroke.
        if (_saveButtonEnabled.value!! != newHasUnsavedChanges) {
            _saveButtonEnabled.value = newHasUnsavedChanges
        }
    }

    /**
     * Requires a successful load, because both values are read with !!. The baseline is sent with
     * the edits so the update can compare them.
     */
    private fun updateSettings() {
        val originalFormData = originalFormData.value!!
        val newFormData = profileSettingsFormLive.exposedFormData.value!!
        updateSettingsConfidentialityUseCase.executeAsyncLoadingLiveData(
            UpdateSettingsConfidentialityUseCase.Params(
                originalProfileSettingsConfidentialityFormData = originalFormData,
                profileSettingsConfidentialityFormData = newFormData
            ),
            _updateSettingsResult
        )
    }

    fun onSaveClick() {
        updateSettings()
    }
}
