/*
 * Holds the state for the booking request confirmation screen, where the user can pick further
 * ports to send the same demand to. Setting a demand rebuilds a map of its next ports, all
 * unchecked. Checkbox changes update that map. The send action duplicates the demand for the
 * checked ports through the use case, and a Success result sets a flag that shows the sent
 * confirmation. initWith must run before the send action.
 */
package com.galrabex.android.navily.bookingrequest.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.bookingrequest.confirmation.usecase.DuplicateDemandUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult

class BookingRequestConfirmationViewModel(
    private val duplicateDemandUseCase: DuplicateDemandUseCase
) : NavilyViewModel() {

    val demand: LiveData<Demand>
        get () = _demand

    val nextPortDemandsMap: LiveData<HashMap<Demand, Boolean>>
        get () = _nextPortDemandsMap
    val duplicateDemandForNextPortsResult: LiveData<LoadingDataResult<List<Demand>>>
        get () = _duplicateDemandForNextPortsResult
    val displayNextPortsDemandsSent: LiveData<Boolean>
        get () = _displayNextPortsDemandsSent

    private val _demand: MutableLiveData<Demand> = MutableLiveData()
    private val _nextPortDemandsMap: MediatorLiveData<HashMap<Demand, Boolean>> = MediatorLiveData()

    private val _duplicateDemandForNextPortsResult = MediatorLiveData<LoadingDataResult<List<Demand>>>()
    private val _displayNextPortsDemandsSent = MediatorLiveData<Boolean>()

    /**
     * A demand equal to the current one is ignored, so calling again with the same demand keeps
     * the user's checked ports.
     */
    fun initWith(pDemand: Demand) {
        if (_demand.value == pDemand) return
        _demand.value = pDemand
    }

    init {
        // Each new demand replaces the map with a fresh one keyed by its next ports, all false. If
        // nextPorts is null, the map is empty.
        _nextPortDemandsMap.addSource(_demand) { demand ->
            _nextPortDemandsMap.value = HashMap()

            demand.nextPorts?.forEach {
                _nextPortDemandsMap.value!![it] = false
            }
        }

        // Only a Success result sets the flag. Loading or error results leave it unchanged, and
        // nothing here resets it to false.
        _displayNextPortsDemandsSent.addSource(_duplicateDemandForNextPortsResult) { result ->
            if (result is LoadingDataResult.Success) {
                _displayNextPortsDemandsSent.value = true
            }
        }
    }

    /**
     * Mutates the map in place, then reassigns the same instance so observers are notified.
     * Without the reassignment, the change would not be dispatched.
     */
    fun onNextPortCheckedChanged(portDemand: Demand, checked: Boolean) {
        _nextPortDemandsMap.value?.set(portDemand, checked)
        _nextPortDemandsMap.value = _nextPortDemandsMap.value
    }

    /**
     * Requires a demand whose nextPorts is non-null, otherwise the !! calls throw.
     */
    fun onSendNextPortsDemandsClick() {
        val checkedDemands = _nextPortDemandsMap.value!!.filter {
            it.value
        }.keys

        // Filtering nextPorts by the checked set keeps nextPorts order. For example, with
        // nextPorts [A, B, C] and C and A checked, it sends [A, C].
        duplicateDemandUseCase.executeAsyncLoadingLiveData(
            DuplicateDemandUseCase.Params(
                _demand.value!!,
                _demand.value!!.nextPorts!!.filter { it in checkedDemands }
            ),
            _duplicateDemandForNextPortsResult
        )
    }


}
