/*
 * Backs the skipper profile edit form. The loaded skipper fills two copies: an untouched original
 * and the editable form value. Each field callback swaps the form value for a changed copy, which
 * makes the save flag recompute by comparing it with the original. On save, the required fields
 * are checked first and any errors are published. Otherwise the user is either asked for a
 * password, or the update use case runs with both the original and the edited data.
 */
package com.galrabex.android.navily.profile.skipper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.profile.skipper.usecase.GetSkipperUseCase
import com.galrabex.android.navily.profile.skipper.usecase.UpdateUserUseCase
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import java.io.File
import org.threeten.bp.LocalDate

class SkipperViewModel(
    private val updateUserUseCase: UpdateUserUseCase,
    getSkipperUseCase: GetSkipperUseCase
) : NavilyViewModel() {

    private val _updateUserResult = MutableLiveData<LoadingDataResult<User>>()
    val updateUserResult: LiveData<LoadingDataResult<User>> = _updateUserResult

    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    private val _updateDone = MutableLiveData<Event<Unit>>()
    val updateDone: MutableLiveData<Event<Unit>> = _updateDone

    private val _skipperResult = MutableLiveData<LoadingDataResult<SkipperFormData>>()

    // Validity reported by the phone input; null until the phone is first edited
    private var validPhone : Boolean? = null

    /**
     * The source lambda runs only after construction, so originSkipper, declared below, is set up
     * by then. Separate copies keep later edits, including the in-place userPassword assignment,
     * from touching the original.
     */
    val skipper = MediatorLiveData<SkipperFormData>().apply {
        addSource(_skipperResult) {
            if (it is LoadingDataResult.Success) {
                originSkipper.value = it.data.copy()
                value = it.data.copy()
            }
        }
    }

    private val originSkipper = MediatorLiveData<SkipperFormData>()

    private val _formErrors = MutableLiveData<SkipperFormErrorsStates>()
    val formErrors: LiveData<SkipperFormErrorsStates> = _formErrors

    private val _askForPassword = MutableLiveData<Event<Unit>>()
    val askForPassword: LiveData<Event<Unit>> = _askForPassword

    /**
     * The save flag gets skipper as its source before loading starts, so the first loaded value
     * also runs onFormValuesChanged.
     */
    init {
        _saveButtonEnabled.addSource(skipper) { onFormValuesChanged() }
        getSkipperUseCase.executeAsyncLoadingLiveData(Unit, _skipperResult)
    }

    fun updateDone() {
        _updateDone.sendEvent()
    }

    private fun updateUser() {
        updateUserUseCase.executeAsyncLoadingLiveData(
            UpdateUserUseCase.Params(originSkipper.value!!, skipper.value!!),
            _updateUserResult
        )
    }

    fun onFormValuesChanged() {
        val originSkipper = this.originSkipper.value ?: return
        val updatedClient = this.skipper.value ?: return

        // The flag is written only when it changes, so observers see no repeated values. The !!
        // relies on the initial false. Example: original firstName "Ann" and edited "Anna" are
        // unequal, so the flag goes from false to true.
        if (_saveButtonEnabled.value!! != (originSkipper != updatedClient)) {
            _saveButtonEnabled.value = (originSkipper != updatedClient)
        }
    }

    fun onFirstNameChanged(firstName: String?) {
        // The value is replaced only when the field differs, which avoids an emission and a
        // save-flag check for identical input. With no loaded skipper, the copy is null.
        if (skipper.value?.firstName != firstName) {
            skipper.value = skipper.value?.copy(firstName = firstName)
        }
        // Typing clears this field's error flag. The other flags stay as they are until their own
        // fields change.
        if (_formErrors.value?.firstNameError == true) {
            _formErrors.value = _formErrors.value?.copy(firstNameError = false)
        }
    }

    fun onLastNameChanged(lastName: String?) {
        if (skipper.value?.lastName != lastName) {
            skipper.value = skipper.value?.copy(lastName = lastName)
        }
        if (_formErrors.value?.lastNameError == true) {
            _formErrors.value = _formErrors.value?.copy(lastNameError = false)
        }
    }

    fun onEmailChanged(email: String?) {
        if (skipper.value?.email != email) {
            skipper.value = skipper.value?.copy(email = email)
        }
        if (_formErrors.value?.emailError == true) {
            _formErrors.value = _formErrors.value?.copy(emailError = false)
        }
    }

    fun onPhoneChanged(phone: String?, isValid: Boolean) {
        if (skipper.value?.phone != phone) {
            skipper.value = skipper.value?.copy(phone = phone)
        }
        // Validity is stored even when the text is unchanged, so checkFormRequiredFields uses the
        // input's latest verdict.
        validPhone = isValid
        if (_formErrors.value?.phoneError == true) {
            _formErrors.value = _formErrors.value?.copy(phoneError = false)
        }
    }

    fun onBirthDateChanged(newBirthDate: LocalDate) {
        // There is no equality guard here, so every call emits, and the save flag then recomputes.
        skipper.value = skipper.value?.copy(birthDate = newBirthDate)
    }

    fun onDescriptionChanged(description: String?) {
        if (skipper.value?.description != description) {
            skipper.value = skipper.value?.copy(description = description)
        }
    }

    fun onMediaChanged(file: File?) {
        skipper.value = skipper.value?.copy(newMediaFile = file)
    }

    fun onChangeEmailPasswordGiven(password: String) {
        // This is set in place without a new emission. The password reaches the update through
        // skipper.value in the Params.
        skipper.value?.userPassword = password

        updateUser()
    }

    fun onSaveClick() {
        // Errors block saving. Only a null result, meaning no error, goes on to the password check
        // or the update.
        checkFormRequiredFields()?.let {
            _formErrors.value = it
        } ?: run {
            if (needToAskForPassword()) _askForPassword.sendEvent()
            else updateUser()
        }
    }

    /**
     * This reuses the save flag: unsaved changes exist exactly when the form differs from the
     * original.
     */
    fun hasUnsavedChanges() = saveButtonEnabled.value == true

    private fun needToAskForPassword(): Boolean {
        // A changed email with no password held always asks for one first.
        if (skipper.value?.userPassword.isNullOrEmpty() &&
            skipper.value?.email != originSkipper.value?.email) return true

        // The prompt is also needed when the last update failed with an ApiError that
        // isPasswordInvalidError matches.
        val error = _updateUserResult.value as? LoadingDataResult.Error
        val exception = error?.exception as? ApiError
        if (exception != null && isPasswordInvalidError(exception)) return true

        return false
    }

    private fun isPasswordInvalidError(apiError: ApiError): Boolean {
        return apiError.code == 2
    }

    private fun checkFormRequiredFields(): SkipperFormErrorsStates? {
        skipper.value?.let {
            // The phone is flagged only when it is non-empty and was last reported invalid. A
            // phone never edited leaves validPhone null, so it is not flagged. Example: "123" with
            // isValid false is flagged, but an empty phone is not.
            val formErrorStates = SkipperFormErrorsStates(
                it.firstName.isNullOrEmpty(),
                it.lastName.isNullOrEmpty(),
                it.email.isNullOrEmpty(),
                !it.phone.isNullOrEmpty() && validPhone == false
            )
            return if (formErrorStates.hasError) formErrorStates
            else null
        }
        // With no form data, this returns null and reports no errors.
        return null
    }
}
