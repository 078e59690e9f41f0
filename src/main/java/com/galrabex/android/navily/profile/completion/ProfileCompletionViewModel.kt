/*
 * Holds the state of a form where the user edits skipper details and boat details, and decides
 * when saving is allowed and which required fields are missing. On creation it loads both records
 * asynchronously, and each successful load stores two copies: an untouched origin and an editable
 * working copy. The save button is enabled only while a working copy differs from its origin. The
 * on...Changed handlers replace a working copy with a modified copy and clear the matching error
 * flag. Saving checks the mode-dependent required fields, then either sends origins and working
 * copies to the update use case or publishes the errors; in cost-calculation mode, entering,
 * succeeding and quitting each log an action.
 */
package com.galrabex.android.navily.profile.completion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.profile.boat.usecase.GetBoatFormDataUseCase
import com.galrabex.android.navily.profile.completion.ProfileCompletionFragment.ProfileCompletionMode
import com.galrabex.android.navily.profile.completion.usecase.UpdateUserAndBoatUseCase
import com.galrabex.android.navily.profile.skipper.SkipperFormData
import com.galrabex.android.navily.profile.skipper.usecase.GetSkipperUseCase
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.shared.business.gateways.AuthenticationGateway

class ProfileCompletionViewModel(
        private val updateUserAndBoatUseCase: UpdateUserAndBoatUseCase,
        private val logActionUseCase: LogActionUseCase,
        private val authenticationGateway: AuthenticationGateway,
        getBoatFormDataUseCase: GetBoatFormDataUseCase,
        getSkipperUseCase: GetSkipperUseCase
) : NavilyViewModel() {

    /**
     * Stays null until initWith runs. While it is null, validation takes the non-cost-calculation
     * branch and the three logging methods do nothing.
     */
    var completionMode: ProfileCompletionMode? = null
    /**
     * Passed as sessionTimestamp in every logged action, so all three log entries share it.
     */
    var logActionsTimestamp: String? = null

    /**
     * Written only by the update use case started in updateOrCreateBoat.
     */
    private val _updateProfileResult: MutableLiveData<LoadingDataResult<Any>> = MutableLiveData()
    val updateProfileResult: LiveData<LoadingDataResult<Any>>
        get() = _updateProfileResult


    /**
     * Means "a working copy differs from its origin". It starts false in init and is recomputed by
     * onFormValuesChanged whenever skipper or boat emits.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>()
    val saveButtonEnabled: LiveData<Boolean>
        get() = _saveButtonEnabled

    /**
     * Read and set only by alreadyUpdated.
     */
    private var updated = false
    /**
     * Set by onPhoneChanged. Only an explicit false makes the phone invalid, and only the
     * cost-calculation check reads it.
     */
    private var validPhone: Boolean? = null //null is not treated as an invalid phone

    // Skipper
    private val _skipperResult = MutableLiveData<LoadingDataResult<SkipperFormData>>()
    /**
     * Working copy edited by the skipper handlers. It is filled from _skipperResult and observed
     * by _saveButtonEnabled.
     */
    val skipper = MediatorLiveData<SkipperFormData>()
    /**
     * Baseline compared against skipper. It is set only on a successful load, so later edits never
     * reach it.
     */
    private val originSkipper = MediatorLiveData<SkipperFormData>()

    // Boat
    private val _boatResult = MutableLiveData<LoadingDataResult<BoatFormData>>()
    /**
     * Working copy edited by the boat handlers. It is filled from _boatResult and observed by
     * _saveButtonEnabled.
     */
    val boat = MediatorLiveData<BoatFormData>()
    /**
     * Baseline compared against boat. It is set only on a successful load.
     */
    private val originBoat = MediatorLiveData<BoatFormData>()

    // Errors
    private val _formErrors = MutableLiveData<ProfileCompletionFormErrorsStates>()
    /**
     * One flag per field; each change handler clears only its own flag.
     */
    val formErrors: LiveData<ProfileCompletionFormErrorsStates>
        get() = _formErrors

    /**
     * Emitted only when a save attempt fails validation, with the same states as formErrors.
     */
    private val _focusOnFirstError = MutableLiveData<Event<ProfileCompletionFormErrorsStates>>()
    val focusOnFirstError: LiveData<Event<ProfileCompletionFormErrorsStates>>
        get() = _focusOnFirstError

    /**
     * Stays true until initWith sets it from the mode.
     */
    val showMarinaOfOrigin = MutableLiveData<Boolean>(true)
    val showStatus = MutableLiveData(true)

    init {
        // Must be set before any source emits, because onFormValuesChanged reads this value with
        // !!.
        _saveButtonEnabled.value = false

        // Sources are registered before the loads start. A MediatorLiveData forwards source values
        // only while it has active observers.
        _saveButtonEnabled.addSource(skipper) { onFormValuesChanged() }
        skipper.addSource(_skipperResult) {
            if (it is LoadingDataResult.Success) {
                // The origin is assigned before the working copy, so the comparison triggered by
                // skipper's emission already sees a baseline.
                originSkipper.value = it.data.copy()
                skipper.value = it.data.copy()
            }
        }
        // The use case writes its loading, success or failure states into _skipperResult. Only
        // Success reaches the copies above.
        getSkipperUseCase.executeAsyncLoadingLiveData(
                Unit,
                _skipperResult
        )

        _saveButtonEnabled.addSource(boat) { onFormValuesChanged() }
        boat.addSource(_boatResult) { result ->
            if (result is LoadingDataResult.Success) {
                // Separate copies so that edits of the displayed boat don't change the origin
                boat.value = result.data.copy()
                // Assigned after boat, so the comparison run by boat's emission returns early.
                // Both copies are equal at this point, so the button stays false anyway.
                originBoat.value = result.data.copy()
            }
        }
        getBoatFormDataUseCase.executeAsyncLoadingLiveData(
                Unit,
                _boatResult
        )
    }

    /**
     * Sets what the form shows for the mode. MOORING_CONTRIBUTION shows the marina of origin and
     * the status; COST_CALCULATION hides both and logs an entry action.
     */
    fun initWith(pCompletionMode: ProfileCompletionMode, pLogActionsTimestamp: String?) {
        completionMode = pCompletionMode
        logActionsTimestamp = pLogActionsTimestamp
        showMarinaOfOrigin.value = pCompletionMode == ProfileCompletionMode.MOORING_CONTRIBUTION
        showStatus.value = completionMode != ProfileCompletionMode.COST_CALCULATION
        if (completionMode == ProfileCompletionMode.COST_CALCULATION) {
            // With no current user it returns without logging. The visibility values above are
            // already set.
            val userId = authenticationGateway.currentUser()?.id ?: return
            // typeStatus null marks entering the form, while the later logs use SUCCESS or QUIT.
            // The completion callback is empty.
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            content = LogsRepository.Content(
                                    userId,
                                    LogsRepository.Kind.USER
                            ),
                            subContent = null,
                            type = LogsRepository.ActionType.COMPLETE_USER_AND_BOAT_PROFILE,
                            typeStatus = null,
                            sessionTimestamp = logActionsTimestamp
                    )
            ) {}
        }
    }

    /**
     * The !! reads rely on onSaveClick calling this only after checkFormRequiredFields returned
     * null, which requires all four values to be non-null.
     */
    private fun updateOrCreateBoat() {
        val originBoatData = originBoat.value!!
        val boatData = boat.value!!
        val originSkipperData = originSkipper.value!!
        val skipperData = skipper.value!!
        updateUserAndBoatUseCase.executeAsyncLoadingLiveData(
                executeParams = UpdateUserAndBoatUseCase.Params(originBoatData, boatData, originSkipperData, skipperData),
                result = _updateProfileResult
        )
    }

    private fun onFormValuesChanged() {
        // Returns early until both loads have filled origin and working copies.
        val originSkipperData = originSkipper.value ?: return
        val skipperData = skipper.value ?: return
        val originBoatData = originBoat.value ?: return
        val boatData = boat.value ?: return
        val previousFormIsDifferent = _saveButtonEnabled.value!!
        // Compares the copies by equals. Editing a first name from "Ann" to "Anna" gives true;
        // editing it back to "Ann" gives false.
        val newFormIsDifferent = originBoatData != boatData || originSkipperData != skipperData
        // Writes only when the state flips, so observers do not receive the same value again.
        if (previousFormIsDifferent != newFormIsDifferent)
            _saveButtonEnabled.value = newFormIsDifferent
    }

    /**
     * User
     */
    fun onFirstNameChanged(firstName: String?) {
        // Edits made before the skipper has loaded are dropped.
        if (skipper.value == null) return
        //update displayed value,
        if (skipper.value?.firstName != firstName) {
            // The equality check above avoids emitting an identical skipper, which would rerun the
            // form comparison for nothing.
            skipper.value = skipper.value!!.copy(firstName = firstName)
        }
        //hide error
        if (_formErrors.value?.firstNameError == true) {
            // Clears only this flag. The other error flags keep their values.
            _formErrors.value = _formErrors.value?.copy(firstNameError = false)
        }
    }

    fun onLastNameChanged(lastName: String?) {
        if (skipper.value == null) return
        //update displayed value,
        if (skipper.value?.lastName != lastName) {
            skipper.value = skipper.value!!.copy(lastName = lastName)
        }
        //hide error
        if (_formErrors.value?.lastNameError == true) {
            _formErrors.value = _formErrors.value?.copy(lastNameError = false)
        }
    }

    fun onPhoneChanged(phone: String?, isValid: Boolean) {
        if (skipper.value == null) {
            return
        }
        //update displayed value,
        if (skipper.value?.phone != phone) {
            skipper.value = skipper.value?.copy(phone = phone)
        }

        // Stored even when the text is unchanged, so the latest validity reported by the caller
        // wins.
        validPhone = isValid

        //hide error
        if (_formErrors.value?.phoneError == true) {
            _formErrors.value = _formErrors.value?.copy(phoneError = false)
        }
    }

    /**
     * Boat
     */
    fun onBoatNameChanged(name: String?) {
        if (boat.value == null) return
        // Unlike the skipper handlers, boat handlers emit on every call, even when the value is
        // the same.
        boat.value = boat.value!!.copy(name = name)
        if (_formErrors.value?.nameError == true) {
            _formErrors.value = _formErrors.value?.copy(nameError = false)
        }
    }

    fun onBoatPortNameChanged(name: String?) {
        if (boat.value == null) {
            return
        }
        // The port name has no error flag and is never validated.
        boat.value = boat.value!!.copy(portName = name)
    }

    fun onBoatStatusChanged(status: Boat.Status?) {
        if (boat.value == null) {
            return
        }
        boat.value = boat.value!!.copy(status = status)
        if (_formErrors.value?.statusError == true) {
            _formErrors.value = _formErrors.value?.copy(statusError = false)
        }
    }

    fun onBoatTypeChanged(type: Boat.Kind?) {
        if (boat.value == null) return
        boat.value = boat.value!!.copy(type = type)
        if (_formErrors.value?.typeError == true) {
            _formErrors.value = _formErrors.value?.copy(typeError = false)
        }
    }

    fun onBoatMultiHullChanged(isMultihull: Boolean) {
        if (boat.value == null) return
        // Multihull has no error flag and is never validated.
        boat.value = boat.value!!.copy(isMultihull = isMultihull)
    }

    fun onBoatLengthChanged(dimension: Float?) {
        if (boat.value == null) return
        boat.value = boat.value!!.copy(length = dimension)
        if (_formErrors.value?.lengthError == true) {
            _formErrors.value = _formErrors.value?.copy(lengthError = false)
        }
    }

    fun onBoatWidthChanged(dimension: Float?) {
        if (boat.value == null) return
        boat.value = boat.value!!.copy(width = dimension)
        if (_formErrors.value?.widthError == true) {
            _formErrors.value = _formErrors.value?.copy(widthError = false)
        }
    }

    fun onBoatDraftChanged(dimension: Float?) {
        if (boat.value == null) return
        boat.value = boat.value!!.copy(draft = dimension)
        if (_formErrors.value?.draftError == true) {
            _formErrors.value = _formErrors.value?.copy(draftError = false)
        }
    }

    /**
     * True exactly while the save button is enabled, which means a working copy differs from its
     * origin.
     */
    fun hasUnsavedChanges() = saveButtonEnabled.value == true

    /**
     * Accessory
     */

    fun onSaveClick() {
        // A null result means no required field is missing.
        val formErrors = checkFormRequiredFields()
        if (formErrors == null) {
            updateOrCreateBoat()
        } else {
            _formErrors.value = formErrors
            // Sets formErrors and focusOnFirstError together, so the flags shown and the focus
            // request describe the same errors.
            _focusOnFirstError.value = Event(formErrors)
        }
    }

    fun onProfileAndBoatUpdated() {
        // Logs SUCCESS only in cost-calculation mode and only when a user is signed in; otherwise
        // it does nothing.
        if (completionMode == ProfileCompletionMode.COST_CALCULATION) {
            val userId = authenticationGateway.currentUser()?.id ?: return
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            content = LogsRepository.Content(
                                    userId,
                                    LogsRepository.Kind.USER
                            ),
                            subContent = null,
                            type = LogsRepository.ActionType.COMPLETE_USER_AND_BOAT_PROFILE,
                            typeStatus = LogsRepository.ActionTypeStatus.SUCCESS,
                            sessionTimestamp = logActionsTimestamp
                    )
            ) {}
        }
    }

    /**
     * The first call returns false and sets the flag; every later call returns true. For example,
     * the sequence of results is false, true, true.
     */
    fun alreadyUpdated(): Boolean {
        return if (!updated) {
            updated = true
            false
        } else {
            true
        }
    }

    fun onQuitWithoutCompleting() {
        // Logs QUIT only in cost-calculation mode and only when a user is signed in.
        if (completionMode == ProfileCompletionMode.COST_CALCULATION) {
            val userId = authenticationGateway.currentUser()?.id ?: return
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            content = LogsRepository.Content(
                                    userId,
                                    LogsRepository.Kind.USER
                            ),
                            subContent = null,
                            type = LogsRepository.ActionType.COMPLETE_USER_AND_BOAT_PROFILE,
                            typeStatus = LogsRepository.ActionTypeStatus.QUIT,
                            sessionTimestamp = logActionsTimestamp
                    )
            ) {}
        }
    }

    /**
     * Helpers
     */

    /**
     * Return null if ok or the form with the errors
     */
    private fun checkFormRequiredFields(): ProfileCompletionFormErrorsStates? {
        // Any of the four copies still missing, meaning a load has not succeeded, produces only
        // unknownError.
        val boatData = boat.value ?: return ProfileCompletionFormErrorsStates(
                unknownError = true
        )
        val skipperData = skipper.value ?: return ProfileCompletionFormErrorsStates(
                unknownError = true
        )

        if (originBoat.value == null) return ProfileCompletionFormErrorsStates(
                unknownError = true
        )
        if (originSkipper.value == null) return ProfileCompletionFormErrorsStates(
                unknownError = true
        )

        // In other modes the boat name uses isNullOrEmpty, so a name of "  " passes there but
        // fails in cost-calculation mode, which uses isNullOrBlank.
        val errorForm = if (completionMode == ProfileCompletionMode.COST_CALCULATION) {
            applyCostCalculationRequiredFields(boatData, skipperData)
        } else {
            ProfileCompletionFormErrorsStates(
                    nameError = boatData.name.isNullOrEmpty(),
                    typeError = boatData.type == null,
                    lengthError = (boatData.length == null) || (boatData.length == 0f),
                    widthError = (boatData.width == null) || (boatData.width == 0f),
                    draftError = (boatData.draft == null) || (boatData.draft == 0f)
            )
        }
        // Returns null when hasError is false, so callers treat null as "valid".
        return if (!errorForm.hasError) null else errorForm
    }

    /**
     * Adds the skipper fields to the boat checks. The phone fails when it is blank or when
     * validPhone is false. For example, "0612" with validPhone false is an error, while the same
     * text with validPhone null passes. Lengths, widths and drafts of null or 0f count as missing.
     */
    private fun applyCostCalculationRequiredFields(boatData: BoatFormData, skipperData: SkipperFormData): ProfileCompletionFormErrorsStates {
        return ProfileCompletionFormErrorsStates(
                firstNameError = skipperData.firstName.isNullOrBlank(),
                lastNameError = skipperData.lastName.isNullOrBlank(),
                phoneError = skipperData.phone.isNullOrBlank() || validPhone != null && !validPhone!!,
                nameError = boatData.name.isNullOrBlank(),
                typeError = boatData.type == null,
                lengthError = (boatData.length == null) || (boatData.length == 0f),
                widthError = (boatData.width == null) || (boatData.width == 0f),
                draftError = (boatData.draft == null) || (boatData.draft == 0f)
        )
    }
}
