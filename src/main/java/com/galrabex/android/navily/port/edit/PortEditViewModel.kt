/*
 * Holds the edit state for one port. initWith snapshots the port as original and working edit
 * data, the two view callbacks replace sections of the working copy, and updateSpot passes both to
 * the use case, whose result lands in updatePortResult. The done button is enabled only while the
 * working copy differs from the snapshot, and hasUnsavedChanges reads that same flag. initWith
 * must run before any callback or updateSpot, because they read the lateinit fields and
 * originalPort.
 */
package com.galrabex.android.navily.port.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.edit.usecase.EditPortUseCase
import com.galrabex.android.navily.port.info.PortInfoData
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository

class PortEditViewModel(
    private val editPortUseCase: EditPortUseCase,
    private val userRepository: UserRepository
) : NavilyViewModel(),
    PortPracticalInfoEditView.PortPracticalInfoEditViewCallbacks,
    PortMainEquipmentsView.PortMainEquipmentsEditViewCallbacks {

    private var originalPort: Port? = null
    lateinit var originalPortEditData: PortEditData
    lateinit var newPortEditData: PortEditData

    private val _updatePortResult = MutableLiveData<LoadingDataResult<Port>>()
    val updatePortResult: LiveData<LoadingDataResult<Port>>
        get() = _updatePortResult

    private val _doneButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val doneButtonEnabled: LiveData<Boolean>
        get() = _doneButtonEnabled

    private val showBoatCompletionScreen = MediatorLiveData<Event<Unit>>()
    fun getShowBoatCompletionScreen(): MediatorLiveData<Event<Unit>> {
        return showBoatCompletionScreen
    }

    private val boat: Boat?
        get() = userRepository.currentUser.value?.boat

    fun initWith(port: Port) {
        // An equal port returns early, so edits in progress survive a repeated call with the same
        // port.
        if(originalPort == port) {
            return
        }
        this.originalPort = port
        this.originalPortEditData = port.toPortEditInfoData()
        this.newPortEditData = originalPortEditData.copy()

        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen.sendEvent()
        }
    }

    /**
     * True when the boat's mandatory info is not filled, unless an earlier event has already been
     * handled, so a consumed prompt is not sent again.
     */
    private fun shouldDisplayBoatCompletionScreen(): Boolean {
        return !boat.isMandatoryInfoFilled()
                && showBoatCompletionScreen.value?.hasBeenHandled != true
    }

    override fun onPortInfoChanged(portInfoData: PortInfoData) {
        newPortEditData = newPortEditData.copy(infoData = portInfoData)
        // The whole edit data is compared, so setting a field back to its original value disables
        // the button again.
        _doneButtonEnabled.value = (originalPortEditData != newPortEditData)
    }

    override fun onMainEquipmentsDataChanged(mainEquipmentsData: MainEquipmentsData) {
        newPortEditData = newPortEditData.copy(equipmentsData = mainEquipmentsData)
        _doneButtonEnabled.value = (originalPortEditData != newPortEditData)
    }

    /**
     * originalPort!! throws if initWith was never called.
     */
    fun updateSpot() {
        editPortUseCase.executeAsyncLoadingLiveData(
            EditPortUseCase.Params(originalPort!!, newPortEditData),
            _updatePortResult
        )
    }

    fun hasUnsavedChanges() =
        _doneButtonEnabled.value == true
}
