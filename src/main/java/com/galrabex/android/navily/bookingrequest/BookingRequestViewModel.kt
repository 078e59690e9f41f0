/*
 * Runs a port booking request: it loads the port's disabled dates, prices a simulated demand once
 * two or more dates are picked, then sends the real demand and can confirm an offer. Each use case
 * writes Loading, Success or Error results into a LiveData holder, and MediatorLiveData sources
 * turn those results into view state, a loading flag, next-button enablement and booking-rules
 * events. initWith must run first, because getPortDisabledDates and createDemand force-unwrap
 * portId. The selected dates and comment stay in the model between screens and are reused when the
 * real demand is sent with the priced simulation attached.
 */
package com.galrabex.android.navily.bookingrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.bookingrequest.dates.usecase.GetPortDisabledDatesUseCase
import com.galrabex.android.navily.bookingrequest.summary.usecase.ConfirmOfferDemandUseCase
import com.galrabex.android.navily.bookingrequest.summary.usecase.CreatePortDemandUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.toLocalDate
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.port.PortDemandDisabledInfo
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import com.galrabex.android.navily.repository.user.UserRepository
import com.kennyc.view.MultiStateView
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class BookingRequestViewModel(
    private val getPortDisabledDatesUseCase: GetPortDisabledDatesUseCase,
    private val createPortDemandUseCase: CreatePortDemandUseCase,
    private val confirmOfferDemandUseCase: ConfirmOfferDemandUseCase,
    private val logActionUseCase: LogActionUseCase,
    userRepository: UserRepository

) : NavilyViewModel() {

    companion object {
        const val API_ERROR_CODE_INVALID_DATE = 3
    }

    var portId: Int? = null
    /**
     * When this is null, all four log methods below send nothing.
     */
    private var logActionsTimestamp: String? = null

    private val _selectedDates: MutableLiveData<List<LocalDate>> = MutableLiveData()
    val selectedDates: LiveData<List<LocalDate>> get() = _selectedDates

    private val _comment: MutableLiveData<String> = MutableLiveData()
    val comment: LiveData<String> get() = _comment

    val datesPriceLoading = MediatorLiveData<Boolean>()
    val datesNextButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }

    private val _getDisabledDatesResult: MutableLiveData<LoadingDataResult<PortDemandDisabledInfo>> = MutableLiveData()
    val getDisabledDatesResult: LiveData<LoadingDataResult<PortDemandDisabledInfo>> get() = _getDisabledDatesResult

    private val _getSimulatedDemandResult: MediatorLiveData<LoadingDataResult<Demand?>> = MediatorLiveData()
    val getSimulatedDemandResult: LiveData<LoadingDataResult<Demand?>> get() = _getSimulatedDemandResult

    private val _getRealDemandResult: MediatorLiveData<LoadingDataResult<Demand?>> = MediatorLiveData()
    val getRealDemandResult: LiveData<LoadingDataResult<Demand?>> get() = _getRealDemandResult

    private val _confirmOrRejectOfferDemand: MutableLiveData<LoadingDataResult<DemandMessage>> = MutableLiveData()
    val confirmOrRejectOfferDemand: LiveData<LoadingDataResult<DemandMessage>> get() = _confirmOrRejectOfferDemand

    val showAlertAnticipatedShortBooking: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showBookingRules: MediatorLiveData<Event<Unit>> = MediatorLiveData()
    val navigateToNextScreen: MutableLiveData<Event<Unit>> = MutableLiveData()

    val datesContentViewState: MediatorLiveData<MultiStateView.ViewState> = MediatorLiveData<MultiStateView.ViewState>()
            .apply { value = MultiStateView.ViewState.LOADING }

    /**
     * For example, one selected date gives false and two give true; a null list counts as zero.
     */
    private val canCreateSimulatedDemand: Boolean get() = (_selectedDates.value?.size ?: 0) >= 2

    val currentUser: LiveData<User> = userRepository.currentUser

    init {
        // A null value, set when results are cleared, falls into the else branch and shows
        // CONTENT.
        datesContentViewState.addSource(_getDisabledDatesResult) {
            datesContentViewState.value = when (it) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }

        datesPriceLoading.addSource(_getSimulatedDemandResult) {
            // Clearing the simulated result to null turns the price spinner off.
            datesPriceLoading.value = it != null && it is LoadingDataResult.Loading
        }

        datesNextButtonEnabled.addSource(_getSimulatedDemandResult) {
            // Next is enabled only while a priced simulation has succeeded, so clearing or a new
            // request disables it.
            datesNextButtonEnabled.value = it != null && it is LoadingDataResult.Success
        }
        // The price is recomputed whenever the current user emits, but only if at least two dates
        // are already selected.
        _getSimulatedDemandResult.addSource(currentUser) {
            if (canCreateSimulatedDemand) {
                createDemand(true)
            }
        }
        showBookingRules.addSource(_getDisabledDatesResult) {
            // The rules event fires only when the loaded disabled-dates info has a non-empty
            // conditions collection.
            if (it?.getOrNull()?.conditions?.isNotEmpty() == true) {
                showBookingRules.sendEvent()
            }
        }
    }

    /**
     * A repeat call with the same port id keeps all state and does not reload, and the log
     * timestamp is replaced only when the port changes.
     */
    fun initWith(pPortId: Int, pLogActionsTimestamp: String?) {
        if (portId == null || portId != pPortId) {
            portId = pPortId
            logActionsTimestamp = pLogActionsTimestamp
            getPortDisabledDates()
        }
    }

    /**
     * Gives null unless the simulation result is a Success whose dates carry a duration.
     */
    fun getNightsCount(): Int? = _getSimulatedDemandResult.value?.getOrNull()?.dates?.duration

    fun onDatesUnSelected() {
        // The result is cleared before unsubscribing, so a stale price never stays on screen while
        // the request is cancelled.
        _getSimulatedDemandResult.value = null
        createPortDemandUseCase.unsubscribe()
        _selectedDates.value = emptyList()
    }

    fun onDatesSelected(selectedDates: List<Date>) {
        _getSimulatedDemandResult.value = null
        createPortDemandUseCase.unsubscribe()
        // createDemand uses the first date as arrival and the last as departure, so the caller's
        // list order matters. With fewer than two dates, nothing is priced and the earlier
        // selection stays in _selectedDates.
        if (selectedDates.size >= 2) {
            _selectedDates.value = selectedDates.map { it.toLocalDate() }
            createDemand(true)
        }
    }

    fun onValidateDatesClick(selectedDates: MutableList<Date>) {
        val getDemandResult = _getSimulatedDemandResult.value
        // The tap is ignored until the current simulation has succeeded.
        if (getDemandResult !is LoadingDataResult.Success) return
        val newDates = selectedDates.map { it.toLocalDate() }
        // When flagged, the alert is shown and neither the selection nor the screen changes.
        if (isAnticipatedShortBooking(newDates)) {
            showAlertAnticipatedShortBooking.sendEvent()
        } else {
            _selectedDates.value = newDates
            navigateToNextScreen.sendEvent()
        }
    }

    /**
     * The four log methods differ only in action type (summary view or demand simulation) and
     * status (success or quit). Each sends one asynchronous log with an empty callback.
     */
    fun logSuccessSummary() {
        logActionsTimestamp?.let {
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            LogsRepository.Content(portId, LogsRepository.Kind.PORT),
                            null,
                            LogsRepository.ActionType.VIEW_BOOKING_SUMMARY,
                            LogsRepository.ActionTypeStatus.SUCCESS,
                            it
                    )
            ) {}
        }
    }

    fun logQuitSummary() {
        logActionsTimestamp?.let {
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            LogsRepository.Content(portId, LogsRepository.Kind.PORT),
                            null,
                            LogsRepository.ActionType.VIEW_BOOKING_SUMMARY,
                            LogsRepository.ActionTypeStatus.QUIT,
                            it
                    )
            ) {}
        }
    }

    fun logSuccessCalendar() {
        logActionsTimestamp?.let {
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            LogsRepository.Content(portId, LogsRepository.Kind.PORT),
                            null,
                            LogsRepository.ActionType.SIMULATE_DEMAND,
                            LogsRepository.ActionTypeStatus.SUCCESS,
                            it
                    )
            ) {}
        }
    }

    fun logQuitCalendar() {
        logActionsTimestamp?.let {
            logActionUseCase.executeAsync(
                    LogActionUseCase.Params(
                            LogsRepository.Content(portId, LogsRepository.Kind.PORT),
                            null,
                            LogsRepository.ActionType.SIMULATE_DEMAND,
                            LogsRepository.ActionTypeStatus.QUIT,
                            it
                    )
            ) {}
        }
    }

    fun onValidateMessageClick(comment: String?) {
        // The stored comment is read by createDemand when the real demand is sent.
        _comment.value = comment
    }

    fun onValidateSummary() {
        // This sends the real demand, with the priced simulation attached, into
        // getRealDemandResult.
        createDemand(false)
    }

    fun clearResources() {
        // Resetting portId makes the next initWith reload even for the same port.
        portId = null
        _selectedDates.value = null
        _comment.value = null
        _getDisabledDatesResult.value = null
        _getSimulatedDemandResult.value = null
        _getRealDemandResult.value = null
    }

    // A stay of 3 nights or fewer that starts at least 7 days from today (port timezone)
    private fun isAnticipatedShortBooking(allDates: List<LocalDate>): Boolean {
        val timezone = getSimulatedDemandResult.value?.getOrNull()?.dates?.timezone
        // With no priced nights the booking is treated as anticipated-short, so the alert is
        // shown.
        val nights = getNightsCount() ?: return true
        // The timezone string comes from the simulation and is parsed with ZoneId.of. For example,
        // if today is 1 June in that zone and the first date is 10 June, daysTillStart is 9, so 3
        // nights gives true and 4 nights gives false.
        val daysTillStart = LocalDate.now(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault())
                .until(allDates.first(), ChronoUnit.DAYS)
        return nights <= 3 && daysTillStart >= 7
    }

    private fun getPortDisabledDates() {
        getPortDisabledDatesUseCase.executeAsyncLoadingLiveData(
                GetPortDisabledDatesUseCase.Params(portId!!),
                _getDisabledDatesResult
        )
    }

    /**
     * With simulate true, the price is written to the simulated result and simulatedDemand is
     * null. With false, the last successful simulation is attached and the answer goes to the real
     * result. Both cases need a non-null selection, which is force-unwrapped.
     */
    private fun createDemand(simulate: Boolean) {
        createPortDemandUseCase.executeAsyncNullableLoadingLiveData(
                CreatePortDemandUseCase.Params(
                        portId = portId!!,
                        arrivalDate = _selectedDates.value!!.first(),
                        departureDate = _selectedDates.value!!.last(),
                        comment = _comment.value,
                        simulate = simulate,
                        simulatedDemand = if (simulate) null else _getSimulatedDemandResult.value?.getOrNull()
                ),
                if (simulate) _getSimulatedDemandResult else _getRealDemandResult
        )
    }

    fun clearResultWhenError() {
        // Assigning only when the value is non-null avoids sending a redundant null to observers.
        if (_getRealDemandResult.value != null) {
            _getRealDemandResult.value = null
        }
    }

    fun confirmOfferDemand(demand: Demand) {
        // This throws a NullPointerException unless the demand has an id and the current user is
        // loaded with a card.
        confirmOfferDemandUseCase.executeAsyncLoadingLiveData(
                ConfirmOfferDemandUseCase.Params(
                        demandId = demand.id!!,
                        cardId = currentUser.value!!.card!!.id
                ),
                _confirmOrRejectOfferDemand
        )
    }
}
