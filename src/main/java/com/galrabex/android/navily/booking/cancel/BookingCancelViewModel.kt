/*
 * Holds the screen state for cancelling a booking demand. initWith stores the demand and starts
 * fetching it into getDemandResult, which contentViewState turns into loading, error or content.
 * cancelRequest sends the cancel for that same stored demand into cancelDemandResult. initWith
 * must run first with a demand whose id is set, or the !! calls throw NullPointerException.
 */
package com.galrabex.android.navily.booking.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.booking.cancel.usecase.CancelRequestUseCase
import com.galrabex.android.navily.booking.detail.usecase.GetDemandUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView.ViewState
import com.kennyc.view.MultiStateView.ViewState.CONTENT
import com.kennyc.view.MultiStateView.ViewState.ERROR
import com.kennyc.view.MultiStateView.ViewState.LOADING

class BookingCancelViewModel(
    private val getDemandUseCase: GetDemandUseCase,
    private val cancelRequestUseCase: CancelRequestUseCase
) : NavilyViewModel() {

  private var argsDemand: Demand? = null

  private val _cancelDemandResult = MediatorLiveData<LoadingDataResult<Any>>()
  val cancelDemandResult: LiveData<LoadingDataResult<Any>>
    get() = _cancelDemandResult

  private val _getDemandResult = MediatorLiveData<LoadingDataResult<Demand>>()
  val getDemandResult: LiveData<LoadingDataResult<Demand>>
    get() = _getDemandResult


  val contentViewState =
      MediatorLiveData<ViewState>().apply {
        value = LOADING

        // Before any result arrives the state is LOADING; Loading maps to LOADING, Error to ERROR,
        // and Success or any other result kind to CONTENT.
        addSource(_getDemandResult) {
          value = when (it) {
            is LoadingDataResult.Loading -> LOADING
            is LoadingDataResult.Error -> ERROR
            is LoadingDataResult.Success -> CONTENT
            else -> CONTENT
          }
        }
      }

  fun initWith(pDemand: Demand) {
    // Passing a demand equal to the stored one returns early, so repeated calls don't refetch.
    if (pDemand == argsDemand) return
    argsDemand = pDemand

    getDemand()
  }

  private fun getDemand() {
    getDemandUseCase.executeAsyncLoadingLiveData(
        GetDemandUseCase.Params(argsDemand!!.id!!), _getDemandResult)
  }

  fun cancelRequest() {
    cancelRequestUseCase.executeAsyncLoadingLiveData(
        CancelRequestUseCase.Params(argsDemand!!.id!!), _cancelDemandResult)
  }
}
