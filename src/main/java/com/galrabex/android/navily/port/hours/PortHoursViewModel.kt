/*
 * Holds the state of the port hours screen. initWith stores the port id and the two schedule
 * lists, then starts the use case, which publishes Loading, Error or Success results into a
 * MediatorLiveData. A second MediatorLiveData maps each of those results to a MultiStateView
 * state, so the layout switches between a spinner, an error view and the content. Calling initWith
 * again with the same non-null port id does nothing once a result exists.
 */
package com.galrabex.android.navily.port.hours

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData
import com.galrabex.android.navily.port.hours.usecase.GetPortHoursUseCase
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.kennyc.view.MultiStateView
import org.threeten.bp.LocalDate

class PortHoursViewModel(private val getPortHoursUseCase: GetPortHoursUseCase) :
    NavilyViewModel() {

    private var portId: Int? = null
    private var weekSchedule: List<WeekSchedule>? = null
    private var sluiceSchedule: List<@JvmSuppressWildcards SluiceSchedule>? = null

    private val _getPortHoursResult = MediatorLiveData<LoadingDataResult<List<PortHoursMainViewData>>>()
    val getPortHoursResult: LiveData<LoadingDataResult<List<PortHoursMainViewData>>> = _getPortHoursResult

    /**
     * Starts as LOADING, so the view shows the spinner before the first result arrives.
     */
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply { value = MultiStateView.ViewState.LOADING }

    init {
        contentViewState.addSource(_getPortHoursResult) { result ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Loading -> {
                    MultiStateView.ViewState.LOADING
                }
                is LoadingDataResult.Error -> {
                    MultiStateView.ViewState.ERROR
                }
                is LoadingDataResult.Success -> {
                    MultiStateView.ViewState.CONTENT
                }
                else -> {
                    MultiStateView.ViewState.CONTENT
                }
            }
        }
    }

    fun initWith(pPortId: Int?, pWeekSchedule: List<@JvmSuppressWildcards WeekSchedule>?, pSluiceSchedule: List<@JvmSuppressWildcards SluiceSchedule>?) {
        // Skip reloading when the same port has already been loaded
        if (portId == pPortId && portId != null) {
            // A null value means no request has run yet, so the same port still triggers a load. A
            // null port id never reaches this check and always reloads.
            if (_getPortHoursResult.value != null) {
                return
            }
        }

        portId = pPortId
        weekSchedule = pWeekSchedule
        sluiceSchedule = pSluiceSchedule

        getPortHours()
    }

    private fun getPortHours() {
        // The date is read each time a load starts, so the hours are computed for the current day
        // at that moment.
        val date = LocalDate.now()
        getPortHoursUseCase.executeAsyncLoadingLiveData(
            executeParams = GetPortHoursUseCase.Params(
                portId = portId,
                date = date,
                weekSchedule = weekSchedule,
                sluiceSchedule = sluiceSchedule
            ),
            result = _getPortHoursResult
        )
    }
}
