/*
 * Runs a step-by-step wizard for adding a port or mooring spot on the map. The steps live in a
 * list used as a back stack: forward actions append a step and emit it through
 * navigateToNextWizardStep, going back removes the last one, and currentStep always mirrors the
 * last entry. The zoom level reported by onCameraMoved decides whether the chosen point may be
 * confirmed. Port and mooring answers are collected in two live form objects, which are reset on
 * start, close and some back moves. Saving passes the form of the chosen kind to
 * createSpotUseCase, whose result feeds the loading, error and success streams.
 */
package com.galrabex.android.navily.map.addwizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardMooringInfoFormData
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardMooringInfoFormDataLive
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardPortInfoFormData
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardPortInfoFormDataLive
import com.galrabex.android.navily.map.home.MapViewModel
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository

class AddWizardViewModel(
    private val createSpotUseCase: CreateSpotUseCase,
    private val userRepository: UserRepository
) : NavilyViewModel() {
    /**
     * The first three steps are shared by both kinds; PROTECTION then ANCHORAGE_INFO follow on the
     * mooring path, while PORT_NAME follows on the port path, as chosen in
     * onForceConfirmLocationClick.
     */
    enum class WizardStep {
        SPOT_KIND_CHOICE,
        LOCATION,
        CAREFUL_NEARBY,

        PROTECTION,
        ANCHORAGE_INFO,

        PORT_NAME
    }

    data class PointToConfirm(val kind: SearchItem.Kind)

    companion object {
        /**
         * Zoom threshold used both for the confirm button label and to decide whether a location
         * may be confirmed.
         */
        private const val ADD_LOC_ZOOM_MIN = 15f
    }

    val addWizard = MutableLiveData<Event<Unit>>()

    val closeWizard = MutableLiveData<Event<Unit>>()

    val openNearSpot = MutableLiveData<Event<SearchItem>>()

    val navigateToPreviousWizardStep = MutableLiveData<Event<Unit>>()

    val navigateToNextWizardStep = MutableLiveData<Event<WizardStep>>()
    val alertProtectionsEmpty = MutableLiveData<Event<Unit>>()

    /**
     * Back stack of visited steps. Each change reassigns the same list to value so that observers,
     * including currentStep, are notified again.
     */
    private val steps = MutableLiveData<MutableList<WizardStep>>().apply { value = ArrayList() }
    val currentStep = MediatorLiveData<WizardStep>()

    /**
     * Spots found close to the chosen location, kept for the CAREFUL_NEARBY step.
     */
    var nearItems: List<SearchItem> = emptyList()

    // Events
    val tryToConfirmPointLocation = MutableLiveData<Event<PointToConfirm>>()

    // Forms
    val addWizardPortInfoFormDataLive = AddWizardPortInfoFormDataLive()
    val addWizardMooringInfoFormDataLive = AddWizardMooringInfoFormDataLive()
    var location: LocationCoordinate? = null
    val alertMooringNameEmpty = MutableLiveData<Event<Unit>>()
    val alertMooringSeabedsEmpty = MutableLiveData<Event<Unit>>()
    val alertMooringCharacsEmpty = MutableLiveData<Event<Unit>>()
    private var showAddWizardOnResume = false
    private val _currentZoomLevel = MutableLiveData<Float>()
    /**
     * Starts on the confirm label until a first zoom level arrives.
     */
    val addPointButtonLabelResString = MediatorLiveData<Int>().apply { value = R.string.map_add_mooring_location_button_confirm }
    // Asks the map to zoom in on the add point cross marker
    val zoomMapOnAddPointCrossMarker = MutableLiveData<Event<Float>>()

    init {
        // An empty stack gives a null current step.
        currentStep.addSource(steps) {
            currentStep.value = it.lastOrNull()
        }

        // For example, zoom 14.5 shows the zoom label and 15 shows the confirm label.
        addPointButtonLabelResString.addSource(_currentZoomLevel){ currentZoomLevel ->
            addPointButtonLabelResString.value =
                if (currentZoomLevel >= ADD_LOC_ZOOM_MIN)
                    R.string.map_add_mooring_location_button_confirm
                else
                    R.string.map_add_mooring_location_button_zoom
        }

        // ensure data form is clean
        addWizardPortInfoFormDataLive.reset()
        addWizardMooringInfoFormDataLive.reset()
    }
    /**
     * Flag read and set by isSpotAlreadyCreated and cleared each time the wizard is started.
     */
    private var spotAlreadyCreated = false
    private val _askUserLocationPermission = MutableLiveData<MapViewModel.UserLocPermissionState>()
    val askUserLocationPermission : LiveData<MapViewModel.UserLocPermissionState> get() = _askUserLocationPermission
    private val _createSpotResult = MutableLiveData<LoadingDataResult<Spot>>()
    val createSpotLoading = Transformations.map(_createSpotResult) { it is LoadingDataResult.Loading }
    /**
     * States other than Error map to null, so observers also receive null values.
     */
    val createSpotError = Transformations.map(_createSpotResult) {
        it.let { result ->
            if (result is LoadingDataResult.Error) {
                Event(result.exception)
            } else
                null
        }
    }
    val createSpotSuccess = Transformations.map(_createSpotResult) {
        it.let { result ->
            if (result is LoadingDataResult.Success) {
                Event(result.data)
            } else
                null
        }
    }

    private val boat : Boat? get() = userRepository.currentUser.value?.boat

    val showBoatCompletionScreen = MediatorLiveData<Event<Unit>>()
    /**
     * The boat screen is shown while mandatory boat info is unfilled, but only until its event has
     * been handled once; after that the wizard opens directly.
     */
    private fun shouldDisplayBoatCompletionScreen(): Boolean =
        !boat.isMandatoryInfoFilled() &&
                showBoatCompletionScreen.value?.hasBeenHandled != true

    /**
     * Either defers the wizard behind the boat completion screen or restarts the stack with only
     * SPOT_KIND_CHOICE before opening it.
     */
    fun onAddWizardClick() {
        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen.sendEvent()
            // Lets onResume reopen the wizard once the user returns from the boat screen.
            showAddWizardOnResume = true
        } else {
            steps.value = mutableListOf(WizardStep.SPOT_KIND_CHOICE)
            addWizard.sendEvent()
        }
        spotAlreadyCreated = false
    }

    fun onCloseWizardClick() {
        closeWizard.sendEvent()
        clear()
    }

    /**
     * Removes the top step, then undoes data tied to the newly exposed step. For example,
     * [SPOT_KIND_CHOICE, LOCATION, CAREFUL_NEARBY, PROTECTION] becomes [..., CAREFUL_NEARBY] and
     * the mooring form is reset; landing on LOCATION clears both forms and the location.
     */
    fun onWizardNavigatedBack() {
        steps.value?.size?.also { nbSteps ->
            if (nbSteps > 0) {
                steps.value = steps.value!!.apply {
                    removeAt(nbSteps - 1)
                }
            }
        }

        when (steps.value?.lastOrNull()) {
            WizardStep.LOCATION -> {
                resetLocationStuff()
            }
            WizardStep.CAREFUL_NEARBY -> { addWizardMooringInfoFormDataLive.reset()
            }
            else -> {}
        }
    }

    fun onPreviousWizardStepClick() {
        navigateToPreviousWizardStep.sendEvent()
    }

    // region WIZARD
    fun onConfirmSpotKindClick(kind: SearchItem.Kind) {
        addingKind = kind

        steps.value = steps.value!!.apply {
            add(WizardStep.LOCATION)
        }

        sendNavigateToStep()
    }

    /**
     * Defaults to PORT until a kind is confirmed; createSpot reads it to pick which form to send.
     */
    var addingKind: SearchItem.Kind = SearchItem.Kind.PORT

    fun onConfirmLocationClick() {
        // A zoom that has never been reported counts as the threshold, so confirming is allowed
        // before the camera first moves; otherwise the map is asked to zoom in to 15 instead.
        if ((_currentZoomLevel.value ?: ADD_LOC_ZOOM_MIN) >= ADD_LOC_ZOOM_MIN) {
            this.tryToConfirmPointLocation.value = Event(PointToConfirm(addingKind))
        } else {
            this.zoomMapOnAddPointCrossMarker.value = Event(ADD_LOC_ZOOM_MIN)
        }
    }

    private fun sendNavigateToStep() {
        // Requires a non-empty stack; the emitted step is the one just pushed.
        navigateToNextWizardStep.value = Event(steps.value!!.last())
    }

    /**
     * Copies the confirmed location into the form of the current kind before pushing that kind's
     * next step.
     */
    fun onForceConfirmLocationClick() {
        val nextStep = when (addingKind) {
            SearchItem.Kind.MOORING -> {
                addWizardMooringInfoFormDataLive.setLocation(location)
                WizardStep.PROTECTION
            }
            SearchItem.Kind.PORT -> {
                addWizardPortInfoFormDataLive.setLocation(location)
                WizardStep.PORT_NAME
            }
            else -> null
        }

        nextStep?.also { step ->
            steps.value = steps.value!!.apply {
                add(step)
            }
        }

        sendNavigateToStep()
    }

    /**
     * An empty or null name only flags the name field; no spot is created.
     */
    fun onConfirmPortNameClick() {
        val name = (addWizardPortInfoFormDataLive.getExposedFormData().value as AddWizardPortInfoFormData).name

        if (name.isNullOrEmpty()) {
            addWizardPortInfoFormDataLive.nameError.value = true
        } else {
            createSpot()
        }
    }

    /**
     * An empty list shows an alert unless the user already confirmed it. A null list skips the
     * alert, because the null check yields false.
     */
    fun onConfirmMooringProtection(protections: List<Mooring.Protection>?, alertConfirmed: Boolean? = false) {
        if (protections?.isEmpty() == true && !(alertConfirmed == true)) {
            alertProtectionsEmpty.sendEvent()
        } else {
            addWizardMooringInfoFormDataLive.setProtections(protections)

            steps.value = steps.value!!.apply {
                add(WizardStep.ANCHORAGE_INFO)
            }

            sendNavigateToStep()
        }
    }

    /**
     * With no nearby spots the warning step is skipped and the wizard goes straight to the
     * kind-specific step.
     */
    fun onLocationConfirmedWithItemsNear(location: LocationCoordinate, pNearItems: List<SearchItem>) {
        this.location = location
        nearItems = pNearItems

        if (pNearItems.isEmpty()) {
            onForceConfirmLocationClick()
        } else {
            steps.value = steps.value!!.apply {
                add(WizardStep.CAREFUL_NEARBY)
            }
            sendNavigateToStep()
        }
    }

    /**
     * Closing first resets all wizard state, then the map is asked to open the tapped spot.
     */
    fun onMooringNearbyItemClick(item: SearchItem) {
        onCloseWizardClick()
        openNearSpot.value = Event(item)
    }

    fun onCameraMoved(zoomLevel: Float) {
        _currentZoomLevel.value = zoomLevel
    }

    /**
     * Checks run in order: name, then seabeds, then characteristics. The characteristics alert
     * appears only until it has been handled once; a later save goes ahead without them.
     */
    fun onSaveMooringClick() {
        val info = addWizardMooringInfoFormDataLive.exposedFormData.value as? AddWizardMooringInfoFormData

        when {
            info!!.name.isNullOrEmpty() -> {
                addWizardMooringInfoFormDataLive.nameError.value = true
                alertMooringNameEmpty.sendEvent()
            }
            !info.isSeabedsFilled -> {
                alertMooringSeabedsEmpty.sendEvent()
            }
            !info.isCharacFilled && alertMooringCharacsEmpty.value?.hasBeenHandled != true -> {
                alertMooringCharacsEmpty.sendEvent()
            }
            else -> createSpot()
        }
    }

    fun onManualAskUserLocationPermission() {
        _askUserLocationPermission.value = MapViewModel.UserLocPermissionState.MANUAL
    }

    /**
     * Only the form matching addingKind is sent; the other is null. Results arrive in
     * _createSpotResult.
     */
    private fun createSpot() {
        createSpotUseCase.executeAsyncLoadingLiveData(CreateSpotUseCase.Params(
            portData = if (addingKind == SearchItem.Kind.PORT) addWizardPortInfoFormDataLive.getExposedFormData().value as AddWizardPortInfoFormData else null,
            mooringData = if (addingKind == SearchItem.Kind.MOORING) addWizardMooringInfoFormDataLive.exposedFormData.value as AddWizardMooringInfoFormData else null
        ), _createSpotResult)
    }

    /**
     * Emptying the stack also sets currentStep to null.
     */
    private fun clear() {
        steps.value = steps.value!!.apply { clear() }
        resetLocationStuff()
    }

    private fun resetLocationStuff() {
        addWizardPortInfoFormDataLive.reset()
        addWizardMooringInfoFormDataLive.reset()
        location = null
        nearItems = emptyList()
        showAddWizardOnResume = false
    }

    // endregion WIZARD

    fun resetSeabed() {
        addWizardMooringInfoFormDataLive.resetSeabed()
    }

    /**
     * Reopens the wizard that was deferred behind the boat completion screen, once only.
     */
    fun onResume() {
        if (showAddWizardOnResume) {
            onAddWizardClick()
            showAddWizardOnResume = false
        }
    }

    /**
     * Returns false on the first call after the wizard starts and true on later calls, until
     * onAddWizardClick clears the flag again.
     */
    fun isSpotAlreadyCreated(): Boolean {
        if (!spotAlreadyCreated) {
            spotAlreadyCreated = true
            return false
        }
        return true
    }

}
