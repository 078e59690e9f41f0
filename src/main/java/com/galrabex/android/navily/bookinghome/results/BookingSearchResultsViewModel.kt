/*
 * Loads booking search results for one search place through the use case, and turns each loading
 * result into a MultiStateView state. initWith must run before getBookings, because getBookings
 * reads the stored place with a non-null assertion. The use case writes into _getBookingsResult.
 * contentViewState observes it and maps Loading to LOADING, Error to ERROR and anything else to
 * CONTENT. navigateBack carries one Event each time the search action is clicked.
 */
package com.galrabex.android.navily.bookinghome.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.bookinghome.results.data.BookingSearchResultData
import com.galrabex.android.navily.bookinghome.results.usecase.GetBookingSearchResultsUseCase
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.kennyc.view.MultiStateView

class BookingSearchResultsViewModel(
    private val getBookingSearchResultsUseCase: GetBookingSearchResultsUseCase
) : NavilyViewModel() {

    val contentViewState = MediatorLiveData<MultiStateView.ViewState>()

    private val _getBookingsResult = MediatorLiveData<LoadingDataResult<List<BookingSearchResultData>>>()
    val getBookingsSearchResult: LiveData<LoadingDataResult<List<BookingSearchResultData>>> = _getBookingsResult

    val navigateBack = MutableLiveData<Event<Unit>>()

    private var searchPlace: SearchPlace? = null

    init {
        // Set before any result exists, so observers see LOADING from the start rather than no
        // value.
        contentViewState.value = MultiStateView.ViewState.LOADING

        // Success and any other result kind both map to CONTENT; only Loading and Error get their
        // own states.
        contentViewState.addSource(_getBookingsResult) { bookingsResult ->
            contentViewState.value = when (bookingsResult) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else -> MultiStateView.ViewState.CONTENT
            }
        }
    }

    fun initWith(pSearchPlace: SearchPlace) {
        // A place equal to the stored one starts no new load, so calling initWith again with the
        // same place reuses the current result.
        if (searchPlace == pSearchPlace) return

        this.searchPlace = pSearchPlace
        getBookings()
    }

    fun getBookings() {
        // Throws if no place has been set yet. Calling it again reloads the same place, and its
        // new loading states flow through _getBookingsResult into contentViewState.
        getBookingSearchResultsUseCase.executeAsyncLoadingLiveData(GetBookingSearchResultsUseCase.Params(searchPlace!!), _getBookingsResult)
    }

    fun onSearchClick() {
        navigateBack.sendEvent()
    }

}
