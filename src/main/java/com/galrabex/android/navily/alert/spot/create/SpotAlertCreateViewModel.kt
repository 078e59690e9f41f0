/*
 * ViewModel behind the spot alert form, used to create a new alert on a spot, edit an existing
 * one, or end it. initWith stores the alert type and spot, and the spot seeds formData with any
 * existing description. Each formData change triggers validation and recomputes whether saving is
 * allowed. Send creates and save updates; both validate first and report into one shared result
 * stream. Ending an alert takes two steps, an event asking for confirmation and then the confirmed
 * call. The send, save and end handlers force-unwrap state that initWith sets, so initWith must
 * run first.
 */
package com.galrabex.android.navily.alert.spot.create

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrabex.android.navily.alert.sos.detail.usecase.EndAlertUseCase
import com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData
import com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormErrorsStates
import com.galrabex.android.navily.alert.spot.create.usecase.CreateSpotAlertUseCase
import com.galrabex.android.navily.alert.spot.create.usecase.UpdateSpotAlertUseCase
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.getIcon
import com.galrabex.android.navily.corepresentation.extensions.model.getName
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class SpotAlertCreateViewModel(
    application: Application,
    private val endAlertUseCase: EndAlertUseCase,
    private val createSpotAlertUseCase: CreateSpotAlertUseCase,
    private val updateSpotAlertUseCase: UpdateSpotAlertUseCase
) : NavilyAndroidViewModel(application) {

    private var argAlertType = MutableLiveData<AlertType>()
    private var argAlertSpot = MutableLiveData<Spot>()
    /**
     * True when the spot passed to initWith already carries an alert.
     */
    var isEditMode = MutableLiveData<Boolean>()

    /** True when the description is required for the selected **Alert Type** */
    val descriptionMandatory =
        Transformations.map(argAlertType) { it == AlertType.OTHER }

    /**
     * Create and update both post here, so one observer handles either outcome.
     */
    private val _createOrUpdateAlertResult = MutableLiveData<LoadingDataResult<SimplifiedAlert>>()

    private val _endAlertResult = MutableLiveData<LoadingDataResult<Any>>()

    val formData = MediatorLiveData<SpotAlertFormData>()
    private val _formErrors = MutableLiveData<SpotAlertFormErrorsStates>()
    val formErrors: LiveData<SpotAlertFormErrorsStates> = _formErrors

    // Call result observables
    val createOrUpdateAlertResult: LiveData<LoadingDataResult<SimplifiedAlert>> =
        _createOrUpdateAlertResult
    val endAlertResult: LiveData<LoadingDataResult<Any>> = _endAlertResult

    val alertTypeLabel = Transformations.map(argAlertType) { it?.getName(application.resources) }
    val alertTypeIcon = Transformations.map(argAlertType) { it?.getIcon(application) }

    /** Emit if button should be enable or not */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    fun getSaveButtonEnabled(): LiveData<Boolean> = _saveButtonEnabled


    /** Event -> Ask validation for ending an alert */
    val askValidationForEndingAlert = MutableLiveData<Event<Unit>>()

    /**
     * Because saving listens to formData, the initial seeding from the spot also runs validation
     * and sets the button state.
     */
    init {
        // On form change, check if valid or not
        _saveButtonEnabled.addSource(formData) { onFormValuesChanged() }
        // A spot without an alert, or a null spot, yields an empty SpotAlertFormData instead of
        // null, so later copy calls have a base.
        formData.addSource(argAlertSpot) { spot ->
            val data = spot?.alert?.let { alert ->
                SpotAlertFormData(
                    description = alert.description?.original
                )
            }
            formData.value = data ?: SpotAlertFormData()
        }
    }

    // region getters

    private val spotId: Int?
        get() = argAlertSpot.value?.id

    /**
     * Null when the spot has no alert; onSaveClick and onEndAlertConfirmed force-unwrap it, so
     * they only work in edit mode.
     */
    private val existingSpotAlertId: Int?
        get() = argAlertSpot.value?.alert?.id

    // endregion

    fun initWith(pAlertType: AlertType, pSpot: Spot) {
        // The type is set before the spot, so validation triggered by the spot change already sees
        // the new type.
        argAlertType.value = pAlertType
        argAlertSpot.value = pSpot
        isEditMode.value = pSpot.alert != null
    }

    fun refreshErrorsStates() {
        // Unlike onFormValuesChanged, this assigns unconditionally, so a null result clears any
        // shown errors.
        _formErrors.value = checkFormRequiredFields()
    }

    private fun onFormValuesChanged() {
        val currentFormErrors = checkFormRequiredFields();

        // Update errors if changed
        if (_formErrors.value != currentFormErrors)
            _formErrors.value = currentFormErrors

        // Update button state
        val enabled = if (formErrors.value?.hasError == true) false
        else {
            // check if form values changed
            val wasEmpty = argAlertSpot.value?.alert == null
            val oldDescription = argAlertSpot.value?.alert?.description?.original
            val newDescription = formData.value?.description
            // Example: existing description "Rocks" and form "Rocks" gives false; form "Rocks
            // ahead" gives true; with no existing alert it is true whenever there are no errors.
            wasEmpty || oldDescription != newDescription
        }
        // Non-null because the mediator starts with false.
        if (_saveButtonEnabled.value!! != enabled)
            _saveButtonEnabled.value = enabled
    }


    fun onSendClick() {

        val currentFormErrors = checkFormRequiredFields()

        if (currentFormErrors == null) {
            // spotId may be null here; the use case receives it as is.
            createSpotAlertUseCase.executeAsyncLoadingLiveData(
                CreateSpotAlertUseCase.Params(
                    formData.value!!, argAlertType.value!!, spotId
                ), _createOrUpdateAlertResult
            )
        } else {
            _formErrors.value = currentFormErrors
        }
    }

    fun onSaveClick() {
        val currentFormErrors = checkFormRequiredFields()
        if (currentFormErrors == null) {
            updateSpotAlertUseCase.executeAsyncLoadingLiveData(
                UpdateSpotAlertUseCase.Params(
                    formData.value!!, existingSpotAlertId!!
                ), _createOrUpdateAlertResult
            )
        } else {
            _formErrors.value = currentFormErrors
        }
    }

    fun onEndAlertClick() {
        askValidationForEndingAlert.sendEvent()
    }

    fun onEndAlertConfirmed() {
        // Only reached after the user confirms the askValidationForEndingAlert event.
        endAlertUseCase.executeAsyncLoadingLiveData(EndAlertUseCase.Params(existingSpotAlertId!!), _endAlertResult)
    }

    fun onDescriptionChanged(description: String?) {
        // Edits arriving before the form is seeded are dropped.
        if (formData.value == null) return
        // Clears the description error as soon as the user types, without waiting for a full
        // recheck.
        if (_formErrors.value?.descriptionError == true)
            _formErrors.value = _formErrors.value?.copy(descriptionError = false)
        if (formData.value?.description != description)
            formData.value = formData.value!!.copy(description = description)
    }

    /**
     * Check fields for errors
     * @return null if no error, or a [SpotAlertFormErrorsStates] if any
     */
    private fun checkFormRequiredFields(): SpotAlertFormErrorsStates? {

        // A missing form is reported as a description error.
        val form = formData.value ?: return SpotAlertFormErrorsStates(
            descriptionError = true
        )

        // Set errors
        val states = SpotAlertFormErrorsStates(
            descriptionError = form.description.isNullOrEmpty() && descriptionMandatory.value == true
        )
        // Example: type OTHER with description "" gives descriptionError true and that state is
        // returned; any other type with "" returns null.
        return if (states.hasError) states else null
    }
}
