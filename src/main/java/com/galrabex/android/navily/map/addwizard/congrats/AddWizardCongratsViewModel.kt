/*
 * Keeps the spot shown on the confirmation screen, maps it to a multi-state view state and passes
 * delete requests to DeleteSpotUseCase. initWith must get a non-null spot before deleteSpot is
 * called.
 */
package com.galrabex.android.navily.map.addwizard.congrats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.map.addwizard.congrats.usecase.DeleteSpotUseCase
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView

class AddWizardCongratsViewModel(
        private val deleteSpotUseCase: DeleteSpotUseCase
) : NavilyViewModel() {

    /**
     * Set only by initWith with a non-null argument; a later null call keeps the old spot.
     */
    private var spot: Spot? = null

    private val _deleteSpotResult = MediatorLiveData<LoadingDataResult<Any?>>()

    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().also { it.value = MultiStateView.ViewState.LOADING }

    val deleteSpotResult: LiveData<LoadingDataResult<Any?>> get() = _deleteSpotResult

    fun initWith(pSpot: Spot?) {
        // A null argument gives ERROR. A repeat call with an equal spot
        // gives CONTENT.
        contentViewState.value = if (pSpot == null) {
            MultiStateView.ViewState.ERROR
        } else {
            spot = pSpot
            MultiStateView.ViewState.CONTENT
        }
    }

    fun deleteSpot() {
        // The !! throws if no spot was ever stored; results go into _deleteSpotResult.
        deleteSpotUseCase.executeAsyncLoadingLiveData(executeParams = DeleteSpotUseCase.Params(spot!!), result = _deleteSpotResult)
    }

}
