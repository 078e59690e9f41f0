package com.galrabex.android.navily.booking.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.booking.detail.usecase.ArchiveRequestUseCase
import com.galrabex.android.navily.booking.detail.usecase.GetDemandCacheUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.kennyc.view.MultiStateView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookingViewModel(private val getDemandCacheUseCase: GetDemandCacheUseCase, private val archiveRequestUseCase: ArchiveRequestUseCase) : NavilyViewModel() {

    private var archived = false

    val navigateToCancelBooking = MutableLiveData<Event<Unit>>()
    val navigateToNewBookingRequest = MutableLiveData<Event<Unit>>()
    val navigateToMessages = MutableLiveData<Event<Unit>>()

    private val _getDemandResult = MediatorLiveData<LoadingDataResult<Demand>>()
    val getDemandResult: LiveData<LoadingDataResult<Demand>>
        get() = _getDemandResult

    private val _archiveDemandResult = MediatorLiveData<LoadingDataResult<Any?>>()
    val archiveDemandResult: LiveData<LoadingDataResult<Any?>>
        get() = _archiveDemandResult

    private var resetUnreadMessageCountOnResume = false


    private var demandId: Int? = null
    private var hasDemandAction = false

    val contentViewState: MediatorLiveData<MultiStateView.ViewState>

    init {
        // Starts as LOADING so the view shows progress before the first result. Any unmatched
        // result type also maps to LOADING.
        contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply { value = MultiStateView.ViewState.LOADING }
        contentViewState.addSource(_getDemandResult) { loadingDataResult ->
            contentViewState.value = when (loadingDataResult) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.LOADING
            }
        }
    }

    fun initWith(pDemandId: Int, hasDemandAction: Boolean) {
        // Repeat calls with the same id are ignored, so a second call does not add a duplicate
        // source or trigger another refresh.
        if (demandId == null || demandId != pDemandId) {
            demandId = pDemandId
            this.hasDemandAction = hasDemandAction
            getDemand()
            _getDemandResult.addSource(getDemandCacheUseCase.getDemandLiveData(GetDemandCacheUseCase.Params(pDemandId))) { loadingDataResult ->
                _getDemandResult.value = loadingDataResult
                // The pending action runs only on the first emission. The flag is cleared at once,
                // so later cache updates never reopen messages.
                if (this.hasDemandAction) {
                    viewModelScope.launch {
                        // Waits 1000 ms before opening messages.
                        delay(1000)
                        onMessagesButtonClick()
                    }
                    this.hasDemandAction = false
                }
            }
        }
    }

    private fun getDemand() {
        // Only called from initWith after demandId is set, so the non-null assertion holds.
        getDemandCacheUseCase.refreshDemand(GetDemandCacheUseCase.Params(demandId!!))
    }

    fun onActionButtonClick() {
        // Uses the latest successful demand. With no demand or any other action, the click does
        // nothing.
        when (getDemandResult.value?.getOrNull()?.action) {
            Demand.Action.NEW_REQUEST -> sendEvent(navigateToNewBookingRequest)
            Demand.Action.CANCEL_REQUEST, Demand.Action.CANCEL_BOOKING -> sendEvent(navigateToCancelBooking)
            else -> {
            }
        }
    }

    fun onMessagesButtonClick() {
        sendEvent(navigateToMessages)
        // Only a positive unread count schedules the reset; null or 0 leaves the flag unchanged.
        getDemandResult.value?.getOrNull()?.unreadCount?.let {
            if (it > 0) {
                resetUnreadMessageCountOnResume = true
            }
        }
    }

    private fun resetUnreadCount() {
        getDemandResult.value?.getOrNull()?.let { demand ->
            _getDemandResult.value = LoadingDataResult.Success(demand.copy(unreadCount = 0))
            RefreshNotifCountManager.refreshNow()
        }
    }

    fun onResume() {
        if (resetUnreadMessageCountOnResume) {
            resetUnreadCount()
        }
    }

    fun archiveRequest() {
        // Does nothing until initWith has supplied an id.
        demandId?.let {
            archiveRequestUseCase.executeAsyncNullableLoadingLiveData(ArchiveRequestUseCase.Params(it), _archiveDemandResult)
        }
    }

    /**
     * Returns false on the first call and true on every later one.
     */
    fun alreadyArchived(): Boolean {
        if (archived) return true
        archived = true
        return false
    }

}
