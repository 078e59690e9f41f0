/*
 * Backs the SOS alert creation form. The current user from the repository seeds `formData`, and
 * each field handler writes a changed copy of `formData` and clears that field's error flag. Every
 * `formData` change flows through the `_saveButtonEnabled` mediator into `onFormValuesChanged`,
 * which recomputes errors and the button state. Saving first validates and emits a confirmation
 * event, and the confirmed send runs the use case into `createAlertResult`. `initWith` must be
 * called before `onSendConfirmedClick`, which dereferences the alert type with `!!`.
 */
package com.galrabex.android.navily.alert.sos.create

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData
import com.galrabex.android.navily.alert.sos.create.data.SosAlertFormErrorsStates
import com.galrabex.android.navily.alert.sos.create.data.toSosAlertFormData
import com.galrabex.android.navily.alert.sos.create.usecase.CreateAlertUseCase
import com.galrabex.android.navily.corepresentation.NavilyAndroidViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.getName
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository

class SosAlertCreateViewModel(
    application: Application,
    private val createAlertUseCase: CreateAlertUseCase,
    userRepository: UserRepository
) : NavilyAndroidViewModel(application) {

    /**
     * Stays null until `onPhoneChanged` runs; only an explicit false marks a non-empty phone as
     * invalid.
     */
    private var validPhone: Boolean? = null

    private val argAlertType = MutableLiveData<AlertType>()
    /**
     * A description is required only for `AlertType.OTHER`. As a mapped LiveData it only holds a
     * value while observed, so `checkFormRequiredFields` sees `true` only then.
     */
    val descriptionMandatory: LiveData<Boolean> = Transformations.map(argAlertType) { it == AlertType.OTHER }

    private val _createAlertResult = MutableLiveData<LoadingDataResult<SimplifiedAlert>>()
    val createAlertResult: LiveData<LoadingDataResult<SimplifiedAlert>> = _createAlertResult

    private val originalUser: LiveData<User> =
        userRepository.currentUser

    /**
     * Each emission of the current user replaces the whole form with values derived from that
     * user. A null user yields an empty `SosAlertFormData`.
     */
    val formData = MediatorLiveData<SosAlertFormData>().apply {
        addSource(originalUser) { userValue ->
            value = userValue?.toSosAlertFormData() ?: SosAlertFormData()
        }
    }

    private val _formErrors = MutableLiveData<SosAlertFormErrorsStates>()
    val formErrorsSos: LiveData<SosAlertFormErrorsStates> = _formErrors

    val titleLabel: LiveData<String> = Transformations.map(argAlertType) { it?.getName(application.resources) }

    /**
     * Starts at false so the `!!` read in `onFormValuesChanged` always has a value.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    val askValidationForCreation = MutableLiveData<Event<Unit>>()

    init {
        _saveButtonEnabled.apply {
            // Mediator sources only fire while `saveButtonEnabled` has an active observer, so
            // recomputation on form edits depends on the UI observing it.
            addSource(formData) { onFormValuesChanged() }
        }
    }

    /**
     * Sets the alert type that drives the title, the description requirement and the payload sent
     * by `onSendConfirmedClick`.
     */
    fun initWith(pAlertType: AlertType) {
        argAlertType.value = pAlertType
    }

    // UI

    fun refreshErrorsStates() {
        // Assigns even when unchanged; a null result (valid form) clears every flag shown by the
        // UI.
        _formErrors.value = checkFormRequiredFields()
    }

    private fun onFormValuesChanged() {
        checkFormRequiredFields().let { errorStates ->
            if (_formErrors.value != errorStates) {
                // Assigned only on change to avoid redundant emissions to observers.
                _formErrors.value = errorStates
            }
        }
        (_saveButtonEnabled.value!! != (formErrorsSos.value?.hasError != true)).let { test ->

            if (test) {
                _saveButtonEnabled.value = formErrorsSos.value?.hasError != true
            }
        }
    }

    fun onSaveClick() {
        // A null result means the form is valid, so the user is asked to confirm. Otherwise the
        // error flags are shown instead.
        checkFormRequiredFields().let { formError ->
            when {
                // Aucune erreur de form detecté on affiche un modal pour confirmer la publication de l'alerte
                formError == null -> sendEvent(askValidationForCreation)

                // If has form error, update field errors
                else -> _formErrors.value = formError
            }

        }
    }

    fun onSendConfirmedClick() {
        // Both `formData` and `argAlertType` must be set here; the use case posts its loading and
        // result states into `_createAlertResult`.
        createAlertUseCase.executeAsyncLoadingLiveData(
            CreateAlertUseCase.Params(formData.value!!, argAlertType.value!!),
            _createAlertResult
        )

    }

    // Form update

    fun onFirstNameChanged(firstName: String?) {
        // Ignores edits until the user data has seeded the form.
        if (formData.value == null) return
        // Reset relative field error if needed
        if (_formErrors.value?.firstNameError == true) {
            // Clears the flag at once while typing. The `formData` update below then re-runs full
            // validation through the mediator.
            _formErrors.value = _formErrors.value?.copy(firstNameError = false)
        }
        // update value
        if (formData.value?.firstName != firstName) {
            formData.value = formData.value!!.copy(firstName = firstName)
        }
    }

    fun onBoatNameChanged(boatName: String?) {
        if (formData.value == null) return
        // Reset relative field error if needed
        if (_formErrors.value?.boatNameError == true) {
            _formErrors.value = _formErrors.value?.copy(boatNameError = false)
        }
        // Update value
        if (formData.value?.boatName != boatName) {
            formData.value = formData.value!!.copy(boatName = boatName)
        }
    }

    fun onDescriptionChanged(description: String?) {
        if (formData.value == null) return
        // Reset relative field error if needed
        if (_formErrors.value?.descriptionError == true) {
            _formErrors.value = _formErrors.value?.copy(descriptionError = false)
        }
        // Update value
        if (formData.value?.description != description) {
            formData.value = formData.value!!.copy(description = description)
        }
    }

    fun onPhoneChanged(phone: String?, isValid: Boolean) {
        if (formData.value == null) return
        // Stored before updating `formData`, so the validation triggered by that update sees the
        // new validity.
        validPhone = isValid
        // Reset relative field error if needed
        if (_formErrors.value?.phoneError == true) {
            _formErrors.value = _formErrors.value?.copy(phoneError = false)
        }
        // Update value
        if (formData.value?.phone != phone) {
            formData.value = formData.value?.copy(phone = phone)
        }
    }

    fun onBoatTypeChanged(type: Boat.Kind?) {
        if (formData.value == null) return
        // Reset relative field error if needed
        if (_formErrors.value?.boatTypeError == true) {
            _formErrors.value = _formErrors.value?.copy(boatTypeError = false)
        }
        // Update value
        formData.value = formData.value!!.copy(boatType = type)

    }

    fun onBoatLengthChanged(dimension: Float?) {
        if (formData.value == null) return
        // Reset relative field error if needed
        if (_formErrors.value?.boatLengthError == true) {
            _formErrors.value = _formErrors.value?.copy(boatLengthError = false)
        }
        // Update value
        formData.value = formData.value!!.copy(boatLength = dimension)
    }

    // Tools
    private fun checkFormRequiredFields(): SosAlertFormErrorsStates? {
        // With no form there is nothing to check, so an `unknownError` state is returned without
        // the `hasError` filter.
        val formValue = formData.value ?: return SosAlertFormErrorsStates(unknownError = true)
        return SosAlertFormErrorsStates(
            firstNameError = formValue.firstName.isNullOrEmpty(),
            phoneError = !formValue.phone.isNullOrEmpty() && validPhone == false,
            boatNameError = formValue.boatName.isNullOrEmpty(),
            boatTypeError = formValue.boatType == null,
            boatLengthError = formValue.boatLength == null || formValue.boatLength == 0f,
            descriptionError = formValue.description.isNullOrEmpty()
                    && descriptionMandatory.value == true
        ).let { formError ->
            if (formError.hasError) formError else null
        }

    }
}
