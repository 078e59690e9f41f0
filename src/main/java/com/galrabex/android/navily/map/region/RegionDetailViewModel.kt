/*
 * Loads one region's detail through the use case into a LiveData result, and maps each Loading,
 * Error or Success state onto the loading, error or content view state the screen shows. Call
 * initWith with the region id to start a load.
 */
package com.galrabex.android.navily.map.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.map.region.data.RegionDetailResultData
import com.galrabex.android.navily.map.region.usecase.GetRegionDetailResultUseCase
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.kennyc.view.MultiStateView

class RegionDetailViewModel(private val getRegionDetailResultUseCase: GetRegionDetailResultUseCase) :
    NavilyViewModel() {

    /**
     * Null until initWith runs; getRegionDetail relies on it being set first.
     */
    private var regionId: Int? = null
    val contentViewState = MediatorLiveData<MultiStateView.ViewState>().apply {
        value = MultiStateView.ViewState.LOADING
    }

    private val _getRegionResult = MediatorLiveData<LoadingDataResult<RegionDetailResultData>>()
    val getRegionResult: LiveData<LoadingDataResult<RegionDetailResultData>> = _getRegionResult

    init {
        // Any result type other than the three handled keeps the loading view.
        contentViewState.addSource(_getRegionResult) { result ->
            contentViewState.value = when (result) {
                is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
                is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
                is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
                else ->  MultiStateView.ViewState.LOADING
            }
        }
    }

    fun initWith(pRegionId: Int) {
        // Repeat calls with the same id do nothing; a new id replaces the old one and starts a
        // fresh load.
        if (regionId == null || regionId != pRegionId) {
            regionId = pRegionId
            getRegionDetail()
        }
    }

    private fun getRegionDetail() {
        getRegionDetailResultUseCase.executeAsyncLoadingLiveData(
            GetRegionDetailResultUseCase.Params(regionId!!), _getRegionResult
        )
    }

}
