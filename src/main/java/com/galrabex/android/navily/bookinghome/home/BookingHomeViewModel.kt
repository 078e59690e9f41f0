/*
 * Drives the booking home screen by loading bookable ports and the notification count through
 * GetBookingHomeUseCase once location permission is granted, then turning the load state into the
 * screen's view state. Normal loads write to _getBookingsHomeResult, whose Loading, Error and
 * Success values become LOADING, ERROR and CONTENT. Silent refreshes write to
 * _silentRefreshResult, and only their successes are copied across, so the current content stays
 * on screen while they run. A missing permission raises askUserLocationPermission, and the view
 * reports back through onShouldShowUserLocationPermissionRationale or
 * onUserLocationPermissionResult. Coming back from the bookings list triggers one silent refresh
 * in onResume.
 */
package com.galrabex.android.navily.bookinghome.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.bookinghome.home.usecase.GetBookingHomeUseCase
import com.galrabex.android.navily.coreerrormanager.NoUserLocationPermissionError
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.corepresentation.extensions.model.isMandatoryInfoFilled
import com.galrabex.android.navily.model.demand.DemandsHome
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent
import com.galrabex.android.navily.repository.user.UserRepository
import com.kennyc.view.MultiStateView.ViewState

class BookingHomeViewModel(
    private val context: Context,
    private val getBookingHomeUseCase: GetBookingHomeUseCase,
    userRepository: UserRepository
) : NavilyViewModel() {

    // region fields
    private var refreshOnResume = false
    /**
     * Read once at construction, so later changes to the current user or boat are not seen by
     * shouldDisplayBoatCompletionScreen.
     */
    private val user = userRepository.currentUser.value
    private val boat = user?.boat
    private val _getBookingsHomeResult = MediatorLiveData<LoadingDataResult<DemandsHome>>()
    /**
     * Target of silent refreshes; nothing observes it directly, only the mediator source added in
     * init.
     */
    private val _silentRefreshResult = MutableLiveData<LoadingDataResult<DemandsHome>>()

    // endregion fields

    // region live datas
    val contentViewState = MediatorLiveData<ViewState>()
    val showBoatCompletionScreen = MediatorLiveData<Event<Unit>>()

    // Navigation
    val navigateToPortSearch = MutableLiveData<Event<Unit>>()
    val navigateToMyBookings = MutableLiveData<Event<Unit>>()

    // Actions
    val askUserLocationPermission = MutableLiveData<Event<Unit>>()
    val getBookingsHomeResult: LiveData<LoadingDataResult<DemandsHome>>
        get() = _getBookingsHomeResult

    // endregion live datas

    // region init
    init {
        // Starts in LOADING so the screen shows progress before the first result arrives.
        contentViewState.value = ViewState.LOADING
        contentViewState.addSource(_getBookingsHomeResult) { result ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Loading -> ViewState.LOADING
                is LoadingDataResult.Error -> ViewState.ERROR
                is LoadingDataResult.Success -> ViewState.CONTENT
                else -> ViewState.CONTENT
            }
        }
        // Loading and Error from a silent refresh are dropped here, so a failed background refresh
        // leaves the previous content and view state untouched.
        _getBookingsHomeResult.addSource(_silentRefreshResult) { result ->
            if (result is LoadingDataResult.Success) {
                _getBookingsHomeResult.value = result
            }
        }

        // Runs after both sources are wired so the first result reaches contentViewState.
        getBookingHome()

        if (shouldDisplayBoatCompletionScreen()) {
            showBoatCompletionScreen.sendEvent()
        }
    }
    // endregion init

    // region public functions
    fun getBookingHome(silently: Boolean = false) {
        if (context.hasLocationPermission()) {
            // silently picks the live data that receives the result: true feeds the silent channel
            // filtered in init, false the one that drives the view state.
            getBookingHomeUseCase.executeAsyncLoadingLiveData(
                executeParams = Unit,
                result = if (silently) _silentRefreshResult else _getBookingsHomeResult
            )
        } else {
            // Ports around the user need the location permission first
            askUserLocationPermission.sendEvent()
        }
    }

    fun onSearchClick() {
        navigateToPortSearch.sendEvent()
    }

    fun onMyBookingsClick() {
        // This flag is cleared by the next onResume, so only that onResume triggers a silent
        // refresh.
        refreshOnResume = true
        navigateToMyBookings.sendEvent()
    }

    fun onResume() {
        // A refresh will be done here only if it postponed after "MyBookings"
        // navigation click.
        if (refreshOnResume) {
            refreshOnResume = false
            getBookingHome(silently = true)
        }
    }

    fun onShouldShowUserLocationPermissionRationale() {
        // The missing permission is explained through the error screen
        _getBookingsHomeResult.value = LoadingDataResult.Error(NoUserLocationPermissionError())
    }

    fun onUserLocationPermissionResult() {
        if (context.hasLocationPermission()) {
            getBookingHome()
        } else {
            // See @onShouldShowUserLocationPermissionRationale comment on why we display an error here
            _getBookingsHomeResult.value = LoadingDataResult.Error(NoUserLocationPermissionError())
        }
    }
    // endregion public functions

    private fun shouldDisplayBoatCompletionScreen(): Boolean {
        // True when either the boat or the user lacks mandatory information; both come from the
        // user snapshot taken at construction.
        return boat.isMandatoryInfoFilled().not() ||
                user.isMandatoryInfoFilled().not()
    }
}
