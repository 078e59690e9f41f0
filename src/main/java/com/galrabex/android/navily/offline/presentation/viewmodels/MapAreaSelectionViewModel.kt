/*
 * Holds the camera state and one-shot navigation results for picking a map area to take offline.
 * The screen sends actions to dispatchAction, which routes each one to a handler. StartScreen
 * publishes a starting position, UpdateCamera folds camera moves into the current state through
 * reduceState, and Select checks the chosen bounds in a coroutine and answers with an Effect.
 * State goes out as LiveData and effects as a Flow. StartScreen must come before any UpdateCamera,
 * because the camera handler needs a state to already exist.
 */
package com.galrabex.android.navily.offline.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.offline.business.useCases.CheckAreaContainsSpotsUseCase
import com.galrabex.android.navily.offline.business.useCases.GetLastSeenPositionUseCase
import com.galrabex.android.navily.offline.presentation.tools.toGeoPoint
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NoNavilyDataInAreaFailure
import com.galrabex.android.navily.shared.business.valueObjects.GeoPoint
import com.galrabex.android.navily.shared.presentation.udf.Action
import com.galrabex.android.navily.shared.presentation.udf.DataFlow
import com.galrabex.android.navily.shared.presentation.udf.IReduceState
import com.galrabex.android.navily.shared.presentation.udf.UIEffect
import com.galrabex.android.navily.shared.presentation.udf.UIState
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MapAreaSelectionViewModel(
    private val checkAreaContainsSpots: CheckAreaContainsSpotsUseCase,
    private val getLastSeenPosition: GetLastSeenPositionUseCase
) : DataFlow<MapAreaSelectionViewModel.MapSelectionAction, MapAreaSelectionViewModel.State, MapAreaSelectionViewModel.Effect>(),
    IReduceState<MapAreaSelectionViewModel.State, MapAreaSelectionViewModel.PartialState> {
    companion object {
        /**
         * Starting map center, used when no offline area exists yet or no last seen position is
         * returned.
         */
        private val FALLBACK_POSITION =
            GeoPoint(
                latitude = 43.0035075,
                longitude = 6.2018761
            )

        const val MAX_RECT_DISTANCE: Int =
            300

        /**
         * Zoom that calculateInitialMapPosition always starts with, whichever position it picks.
         */
        const val BASE_ZOOM_LEVEL: Float =
            11.8f

        const val MAX_ZOOM_LEVEL: Float =
            13f
    }

    // region VIEW STATE
    data class State(
        val mapLocation: GeoPoint,
        val zoomLevel: Float
    ) : UIState
    // endregion

    // region VIEW STATE
    sealed class PartialState {
        data class CameraUpdated(
            val mapLocation: GeoPoint,
            val zoomLevel: Float
        ) : PartialState()
    }
    // endregion

    // region VIEW ACTIONS
    sealed class MapSelectionAction : Action {
        /**
         * With the default count of 0, only the fallback position is used and no lookup is made.
         */
        data class StartScreen(val offlineAreaAlreadyCreatedCount: Int = 0) : MapSelectionAction()
        /**
         * The corners of these bounds are turned into GeoPoints before the spot check.
         */
        data class Select(val selectedBounds: LatLngBounds) : MapSelectionAction()
        data class UpdateCamera(val location: GeoPoint, val zoomLevel : Float) : MapSelectionAction()
    }
    // endregion

    // region VIEW EFFECTS
    sealed class Effect : UIEffect {
        /**
         * Sent only when the spot check returns Ok(true).
         */
        data class NavigateToOfflineAreaCreation(
            val northEastCorner: GeoPoint, val southWestCorner: GeoPoint
        ) : Effect()

        /**
         * Carries either the use case's own error or NoNavilyDataInAreaFailure when the check
         * returns Ok(false).
         */
        data class ShowFailure(val failure: Failure) : Effect()
    }
    // endregion

    // region VIEW STATE
    override val _viewState = MutableLiveData<State>()
    override val viewState: LiveData<State>
        get() = _viewState
    // endregion

    // region VIEW EFFECTS
    override val _viewEffectsChannel = Channel<Effect>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each effect to only one collector, so an effect is not replayed to later
     * collectors.
     */
    override val viewEffects: Flow<Effect>
        get() = _viewEffectsChannel.receiveAsFlow()
    // endregion

    override fun dispatchAction(action: MapSelectionAction) {
        when(action){
            is MapSelectionAction.StartScreen ->
                calculateInitialMapPosition(action.offlineAreaAlreadyCreatedCount)
            is MapSelectionAction.Select ->
                checkAreaContainsPortsOrMoorings(action.selectedBounds)
            is MapSelectionAction.UpdateCamera ->
                handleCameraUpdate(action.location, action.zoomLevel)
        }
    }

    /**
     * Both fields are replaced, so a CameraUpdated with the same values yields an equal State.
     */
    override fun reduceState(state: State, partialState: PartialState): State =
        when (partialState) {
            is PartialState.CameraUpdated ->
                state.copy(
                    mapLocation = partialState.mapLocation,
                    zoomLevel = partialState.zoomLevel
                )
        }

    private fun calculateInitialMapPosition(offlineAreaAlreadyCreatedCount: Int) {
        var newState = State(
            mapLocation = FALLBACK_POSITION,
            zoomLevel = BASE_ZOOM_LEVEL
        )

        if (offlineAreaAlreadyCreatedCount != 0) {
            viewModelScope.launch {
                // A null result keeps the fallback position, and the zoom stays at BASE_ZOOM_LEVEL
                // in both cases.
                getLastSeenPosition()?.let { lastSeenPosition ->
                    newState = newState.copy(mapLocation = lastSeenPosition)
                    _viewState.value = newState
                }
            }
        }

        // newState is a captured var, so if the coroutine has already replaced it, this line
        // publishes the last seen position rather than reverting to the fallback.
        _viewState.value = newState
    }

    private fun checkAreaContainsPortsOrMoorings(selectedBounds: LatLngBounds) {
        val northEastCorner = selectedBounds.northeast.toGeoPoint()
        val southWestCorner = selectedBounds.southwest.toGeoPoint()
        viewModelScope.launch {
            val checkResult = checkAreaContainsSpots(northEastCorner, southWestCorner)
            val effect =
                when (checkResult) {
                    is Ok -> {
                        // true means the area has spots, so navigation goes ahead with the same
                        // two corners.
                        if (checkResult.value) {
                            Effect.NavigateToOfflineAreaCreation(
                                northEastCorner, southWestCorner
                            )
                        } else {
                            Effect.ShowFailure(
                                NoNavilyDataInAreaFailure
                            )
                        }
                    }
                    is Err -> Effect.ShowFailure(checkResult.error)
                }
            // Only one effect is sent per Select, whether it succeeds or fails.
            _viewEffectsChannel.send(effect)
        }
    }

    private fun handleCameraUpdate(location: GeoPoint, zoomLevel: Float) {
        // The !! throws if no state has been published yet, which happens when UpdateCamera
        // arrives before StartScreen.
        _viewState.value = reduceState(viewState.value!!, PartialState.CameraUpdated(location, zoomLevel))
    }
}
