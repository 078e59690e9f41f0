/*
 * Backs an editable boat form. At construction it loads the form data and the brand list
 * asynchronously, then keeps two copies of the form: an editable one and an untouched baseline.
 * Saving is enabled only while the two differ. Each setter swaps in a modified copy of the
 * editable form, which re-runs that comparison, and clears the matching error flag. On save, the
 * required fields are checked: errors are published along with a focus event, otherwise the
 * create-or-update use case runs with the current values.
 */
package com.galrabex.android.navily.profile.boat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.boat.usecase.CreateOrUpdateBoatUseCase
import com.galrabex.android.navily.profile.boat.usecase.GetBoatBrandsUseCase
import com.galrabex.android.navily.profile.boat.usecase.GetBoatFormDataUseCase
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class BoatViewModel(
    private val createOrUpdateBoatUseCase: CreateOrUpdateBoatUseCase,
    getBoatFormDataUseCase: GetBoatFormDataUseCase,
    getBoatBrandsUseCase: GetBoatBrandsUseCase
) : NavilyViewModel() {

    // When true, only name, type and length are required fields
    private val simpleFieldsRequirement = true

    private val _updateOrCreateBoatResult = MutableLiveData<LoadingDataResult<Boat>>()
    private val _boatBrands = MutableLiveData<LoadingDataResult<List<Boat.Brand>>>()
    /**
     * Starts as false so that onFormValuesChanged can unwrap it with !! before any comparison has
     * run.
     */
    private val _saveButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }

    private val _boatResult = MutableLiveData<LoadingDataResult<BoatFormData>>()
    /**
     * Editable form values, filled only from a successful load and then replaced by the setters.
     */
    val boat = MediatorLiveData<BoatFormData>()
    /**
     * Baseline that the editable form is compared against; it is set only when a load succeeds.
     */
    private val originBoat = MediatorLiveData<BoatFormData>()

    private val _formErrors = MutableLiveData<BoatFormErrorsStates>()

    private val _focusOnFirstError = MutableLiveData<Event<BoatFormErrorsStates>>()

    val updateOrCreateBoatResult: LiveData<LoadingDataResult<Boat>> get() = _updateOrCreateBoatResult
    val boatBrands: LiveData<LoadingDataResult<List<Boat.Brand>>> get() = _boatBrands
    val saveButtonEnabled:LiveData<Boolean>  get() = _saveButtonEnabled
    val formErrors: LiveData<BoatFormErrorsStates> get() = _formErrors
    val focusOnFirstError: LiveData<Event<BoatFormErrorsStates>> get() = _focusOnFirstError

    init {
        // Every emission of boat recomputes whether saving is allowed.
        _saveButtonEnabled.addSource(boat) { onFormValuesChanged() }

        // As with any MediatorLiveData source, this runs only while boat has an active observer.
        boat.addSource(_boatResult) { boatResult ->
            if(boatResult is LoadingDataResult.Success) {
                // Two separate copies, so the editable form and the baseline are distinct objects
                // that are compared by equality, not by identity.
                boat.value = boatResult.data.copy()
                // This is assigned after boat, so the comparison triggered by the line above can
                // run before the new baseline is in place.
                originBoat.value = boatResult.data.copy()
            }
        }

        // Results land in _boatResult, and the source above turns a success into form values.
        getBoatFormDataUseCase.executeAsyncLoadingLiveData(Unit, _boatResult)
        getBoatBrandsUseCase.executeAsyncLoadingLiveData(Unit, _boatBrands)
    }

    /**
     * Requires boat to hold a value; the outcome is published through updateOrCreateBoatResult.
     */
    private fun updateOrCreateBoat() {
        createOrUpdateBoatUseCase.executeAsyncLoadingLiveData(
            CreateOrUpdateBoatUseCase.Params(boat.value!!),
            _updateOrCreateBoatResult
        )
    }

    /**
     * Example: after a load, the form equals the baseline, so the flag is false. Renaming "A" to
     * "B" makes it true, and renaming back to "A" makes it false again.
     */
    private fun onFormValuesChanged() {
        val originBoat = originBoat.value ?: return
        val boat = boat.value ?: return
        // Writes only when the result changes, so observers do not get repeated identical values.
        if(_saveButtonEnabled.value!! != (originBoat != boat)) _saveButtonEnabled.value = originBoat != boat
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Setters for user data

    fun onBoatNameChanged(name: String?){
        // Input that arrives before the form has loaded is dropped.
        if(boat.value == null) return
        boat.value = boat.value!!.copy(name = name)
        // Clears only this field's flag. If no errors were ever published, _formErrors is null and
        // nothing changes.
        if(_formErrors.value?.nameError == true) _formErrors.value = _formErrors.value?.copy(nameError = false)
    }

    /**
     * The port name has no error flag, so there is nothing to clear.
     */
    fun onBoatPortNameChanged(name: String?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(portName = name)
    }

    fun onBoatStatusChanged(status: Boat.Status?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(status = status)
        if(_formErrors.value?.statusError == true) _formErrors.value = _formErrors.value?.copy(statusError = false)
    }

    fun onBoatTypeChanged(type: Boat.Kind?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(type = type)
        if(_formErrors.value?.typeError == true) _formErrors.value = _formErrors.value?.copy(typeError = false)
    }

    fun onBoatMultiHullChanged(isMultihull: Boolean){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(isMultihull = isMultihull)
    }

    fun onBoatLengthChanged(dimension: Float?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(length = dimension)
        if(_formErrors.value?.lengthError == true) _formErrors.value = _formErrors.value?.copy(lengthError = false)
    }

    fun onBoatWidthChanged(dimension: Float?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(width = dimension)
        if(_formErrors.value?.widthError == true) _formErrors.value = _formErrors.value?.copy(widthError = false)
    }

    fun onBoatDraftChanged(dimension: Float?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(draft = dimension)
        if(_formErrors.value?.draftError == true) _formErrors.value = _formErrors.value?.copy(draftError = false)
    }

    fun onBoatAirDraftChanged(dimension: Float?) {
        if(boat.value == null) return
        boat.value = boat.value!!.copy(airDraft = dimension)
    }

    fun onBoatRegistrationChanged(registration: String?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(registration = registration)
    }

    fun onBoatMmsiChanged(mmsi: String?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(mmsi = mmsi)
    }

    fun onBoatBrandChanged(brand: Boat.Brand?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(brand = brand)
    }

    fun onBoatModelChanged(model: String?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(model = model)
    }

    fun onBoatYearChanged(year: Int?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(year = year)
    }

    fun onBoatHasWaterTankChanged(hasWaterTank: Boolean?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(hasWaterTank = hasWaterTank)
    }

    /**
     * Like the other setters without a required check, this leaves _formErrors untouched.
     */
    fun onCountryCodeChanged(countryCode: String?){
        if(boat.value == null) return
        boat.value = boat.value!!.copy(countryCode = countryCode)
    }

    /**
     * True only after a load, while the form differs from the baseline.
     */
    fun hasUnsavedChanges() = saveButtonEnabled.value == true

    fun onSaveClick(){
        val errors = checkFormRequiredFields()

        if(errors == null) updateOrCreateBoat()
        else {
            _formErrors.value = errors
            _focusOnFirstError.value = Event(errors)
        }
    }

    // if null: no errors. Otherwise return errors data
    private fun checkFormRequiredFields(): BoatFormErrorsStates? {
        // If the form has not loaded, this returns null, which onSaveClick treats as no errors.
        val boat = boat.value ?: return null

        // Example: name "", type set, length 0f gives nameError and lengthError. A width of 0f is
        // ignored while simpleFieldsRequirement is true.
        val errorsStates = BoatFormErrorsStates(
            nameError = boat.name.isNullOrEmpty(),
            statusError = !simpleFieldsRequirement && boat.status == null,
            typeError = boat.type == null,
            lengthError = boat.length == null || boat.length == 0f,
            widthError = !simpleFieldsRequirement && (boat.width == null || boat.width == 0f),
            draftError = !simpleFieldsRequirement && (boat.draft == null || boat.draft == 0f)
        )

        return if(errorsStates.hasError) errorsStates else null
    }

}
