/*
 * Keeps an editable copy of a port's gas station data next to the original, and sends the edited
 * copy through the edit use case when saving. initWith must run before any fuels change or save,
 * because it fills the lateinit fields those paths read. Each fuels change rebuilds the copy and
 * sets the done button from a comparison with the original. The save outcome is published through
 * updateGasStationResult.
 */
package com.galrabex.android.navily.port.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.utils.text.getCurrencySymbol
import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.gas.usecase.EditGasStationUseCase
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GasStationEditViewModel(
        private val editGasStationUseCase: EditGasStationUseCase
) : NavilyViewModel(), GasStationEditView.GasStationEditViewCallbacks {
    lateinit var originalGasStationData: GasStation
    private var originalPort: Port? = null
    lateinit var portCurrencySymbol: String
    lateinit var newGasStationData: GasStation

    private val _updateGasStationResult = MutableLiveData<LoadingDataResult<GasStation>>()
    val updateGasStationResult: LiveData<LoadingDataResult<GasStation>>
        get() = _updateGasStationResult

    private val _doneButtonEnabled = MediatorLiveData<Boolean>().apply {
        value = false
    }

    val doneButtonEnabled: LiveData<Boolean>
        get() = _doneButtonEnabled

    fun initWith(port: Port) {
        // Calling again with an equal port returns here, so edits already made to
        // newGasStationData are kept instead of being reset.
        if (originalPort == port) return

        originalPort = port
        portCurrencySymbol = getCurrencySymbol(port.currency)
        // The port must carry a gas station; a null one makes this throw.
        originalGasStationData = port.gasStation!!
        newGasStationData = originalGasStationData.copy()
    }

    fun onSaveClick() {
        updateGasStation()
    }

    private fun updateGasStation() {
        (editGasStationUseCase as BaseUseCaseDataResult<EditGasStationUseCase.Params, GasStation>).executeAsyncLoadingLiveData(
                EditGasStationUseCase.Params(
                        originalPort!!,
                        newGasStationData
                ),
                _updateGasStationResult
        )
    }

    /**
     * Unsaved changes are tracked only through the done button state, so the two always agree.
     */
    fun hasUnsavedChanges() = _doneButtonEnabled.value == true

    override fun onGasStationFuelsDataChanged(gasStationFuelsData: GasStation.Fuels) {
        // Because the copies are compared by value, setting the fuels back to their original
        // values makes the comparison equal again and disables the done button.
        newGasStationData = newGasStationData.copy(fuels = gasStationFuelsData.copy())
        _doneButtonEnabled.value = originalGasStationData != newGasStationData
    }
}
