/*
 * Holds the state of one demand's message thread. initWith loads the messages and onSendClick
 * posts the typed text. Send results are merged into the displayed list. The screen state, the
 * input reset and the send button are all derived from the two result streams through
 * MediatorLiveData sources. initWith must run before onSendClick because both calls force-unwrap
 * the stored demand and its id.
 */
package com.galrabex.android.navily.booking.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.booking.message.usecase.GetDemandMessagesUseCase
import com.galrabex.android.navily.booking.message.usecase.SendMessageUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.kennyc.view.MultiStateView

class BookingMessagesViewModel(
    private val getDemandMessagesUseCase: GetDemandMessagesUseCase,
    private val sendMessageUseCase: SendMessageUseCase
) : NavilyViewModel() {

    /**
     * The last demand passed to initWith. It is compared with ==, so a repeated call with an equal
     * demand does not reload.
     */
    private var demand: Demand? = null

    private val _getDemandsMessagesResult = MediatorLiveData<LoadingDataResult<List<DemandMessage>>>()
    val getDemandsMessagesResult: LiveData<LoadingDataResult<List<DemandMessage>>> get() = _getDemandsMessagesResult

    private val _sendDemandMessageResult = MediatorLiveData<LoadingDataResult<List<DemandMessage>>>()
    val sendDemandMessageResult: LiveData<LoadingDataResult<List<DemandMessage>>> get() = _sendDemandMessageResult

    // State of the MultiStateView
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply {
        value = MultiStateView.ViewState.LOADING
    }

    /**
     * The text starts empty, so the send button starts disabled.
     */
    val newMessageText = MutableLiveData<String>().apply { value = "" }
    /**
     * A one-shot signal to clear the input, fired only after a successful send.
     */
    val resetMessageText = MediatorLiveData<Event<Unit>>()

    private val _sendButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val sendButtonEnabled: LiveData<Boolean> get() = _sendButtonEnabled

    private val _sendViewVisible = MediatorLiveData<Boolean>()
    val sendViewVisible: LiveData<Boolean> get() = _sendViewVisible

    init {
        // Any result type other than Loading, Error or Success falls through to CONTENT.
        contentViewState.addSource(_getDemandsMessagesResult) { result ->
            contentViewState.value =
                when (result) {
                    is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                    is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                    is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                    else -> MultiStateView.ViewState.CONTENT
                }
        }

        // A successful send returns a full message list, and that list replaces the displayed one.
        // This also switches contentViewState to CONTENT. Loading and Error sends leave the list
        // untouched.
        _getDemandsMessagesResult.addSource(_sendDemandMessageResult) { result ->
            if (result is LoadingDataResult.Success) {
                _getDemandsMessagesResult.value = LoadingDataResult.Success(result.data)
            }
        }

        resetMessageText.addSource(_sendDemandMessageResult) { result ->
            if (result is LoadingDataResult.Success) {
                resetMessageText.sendEvent()
            }
        }

        // The enabled state is recomputed on both text changes and send progress, so the button
        // turns off while a send is in flight and on again when it ends.
        _sendButtonEnabled.addSource(_sendDemandMessageResult) { refreshSendButtonEnabledState() }
        _sendButtonEnabled.addSource(newMessageText) { refreshSendButtonEnabledState() }
    }

    /**
     * Example: text "Hi" with a send in Loading gives false. Null or empty text gives false
     * whatever the send state is.
     */
    private fun refreshSendButtonEnabledState() {
        val hasText = !newMessageText.value.isNullOrEmpty()
        val isLoading = _sendDemandMessageResult.value is LoadingDataResult.Loading

        _sendButtonEnabled.value = hasText && !isLoading
    }

    /**
     * Stores the demand, shows the send bar only when the demand allows new messages, then starts
     * loading. pDemand must have a non-null id.
     */
    fun initWith(pDemand: Demand) {
        if (demand == pDemand) {
            return
        }

        demand = pDemand
        _sendViewVisible.value = pDemand.canAddMessage

        getDemandMessages()
    }

    fun onSendClick() {
        sendDemandMessages()
    }

    private fun getDemandMessages() {
        // Results posted to _getDemandsMessagesResult drive contentViewState.
        getDemandMessagesUseCase.executeAsyncLoadingLiveData(
            GetDemandMessagesUseCase.Params(demand!!.id!!),
            _getDemandsMessagesResult
        )
    }

    private fun sendDemandMessages() {
        // This throws if initWith has not run or if the text was set to null. Empty text is kept
        // out only by the disabled button.
        sendMessageUseCase.executeAsyncLoadingLiveData(
            SendMessageUseCase.Params(
                demand!!.id!!,
                newMessageText.value!!
            ),
            _sendDemandMessageResult
        )
    }
}
