/*
 * Holds the state of one mooring edit. initWith snapshots the mooring as info data. The editor
 * view reports changes through onMooringInfoChanged, which enables the done button while they
 * differ from the snapshot. updateSpot then sends the original mooring and the edits through the
 * use case into updateMooringResult. initWith must run first, since the info fields are lateinit
 * and updateSpot dereferences the original mooring with !!.
 */
package com.galrabex.android.navily.mooring.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.mooring.edit.usecase.EditMooringUseCase
import com.galrabex.android.navily.mooring.info.MooringInfoData
import com.galrabex.android.navily.mooring.info.toMooringInfoData
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository

class MooringEditViewModel(
        private val editMooringUseCase: EditMooringUseCase,
        private val userRepository: UserRepository)
    : NavilyViewModel(),
        MooringPracticalInfoEditView.MooringPracticalInfoEditViewCallbacks {

    private var originalMooring: Mooring? = null
    private val _updateMooringResult = MutableLiveData<LoadingDataResult<Mooring>>()
    val updateMooringResult: LiveData<LoadingDataResult<Mooring>> get() = _updateMooringResult

    private val _doneButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val doneButtonEnabled: LiveData<Boolean> get() = _doneButtonEnabled

    /**
     * initWith sends this event while the user's boat lacks mandatory info, unless an earlier
     * event has already been handled.
     */
    private val showBoatCompletionScreen = MediatorLiveData<Event<Unit>>()

    lateinit var originalMooringInfoData: MooringInfoData
    lateinit var newMooringInfoData: MooringInfoData

    private fun getBoat(): Boat? = userRepository.currentUser.value?.boat

    fun initWith(mooring: Mooring) {
        // Re-initialising with an equal mooring returns early, so the pending edits in
        // newMooringInfoData are kept.
        if (originalMooring == mooring) return

        originalMooring = mooring
        originalMooringInfoData = mooring.toMooringInfoData()
        newMooringInfoData = originalMooringInfoData.copy()

        if (shouldDisplayBoatCompletionScreen()) showBoatCompletionScreen.sendEvent()
    }

    fun getShowBoatCompletionScreen() = showBoatCompletionScreen

    private fun shouldDisplayBoatCompletionScreen() =
            !getBoat().isMandatoryInfoFilled() && showBoatCompletionScreen.value?.hasBeenHandled != true

    override fun onMooringInfoChanged(mooringInfoData: MooringInfoData) {
        newMooringInfoData = mooringInfoData
        // Reverting every field to its original value disables the button again, because the check
        // compares against the snapshot.
        _doneButtonEnabled.value = originalMooringInfoData != newMooringInfoData
    }

    fun updateSpot() = editMooringUseCase.executeAsyncLoadingLiveData(
            EditMooringUseCase.Params(originalMooring!!, newMooringInfoData),
            _updateMooringResult)

    fun hasUnsavedChanges(): Boolean {
        // There are unsaved changes exactly when the done button is enabled.
        return _doneButtonEnabled.value == true
    }
}
