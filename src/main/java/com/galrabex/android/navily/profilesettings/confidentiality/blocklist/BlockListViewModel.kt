/*
 * Maps the block-list load result to a MultiStateView state and an empty-list flag. The use case
 * fills the private mediator, and both public mediators observe it. Nothing beyond the initial
 * LOADING state appears until loadBlockList or onResume runs.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.blocklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.usecase.GetBlockListUseCase
import com.kennyc.view.MultiStateView.ViewState

class BlockListViewModel(
    private val getBlockListUseCase: GetBlockListUseCase
) : NavilyViewModel() {

    private val _blockListResult = MediatorLiveData<LoadingDataResult<List<User>>>()
    val blockListResult: LiveData<LoadingDataResult<List<User>>>
        get() = _blockListResult

    val showEmptyView = MediatorLiveData<Boolean>()
    val contentViewState = MediatorLiveData<ViewState>()

    init {
        // Set before any result exists, so the view starts in LOADING.
        contentViewState.value = ViewState.LOADING

        // Results other than Loading, Success or Error fall back to CONTENT.
        contentViewState.addSource(_blockListResult) { value ->
            contentViewState.setValue(
                when (value) {
                    is LoadingDataResult.Loading -> ViewState.LOADING
                    is LoadingDataResult.Success -> ViewState.CONTENT
                    is LoadingDataResult.Error -> ViewState.ERROR
                    else -> ViewState.CONTENT
                }
            )
        }
        // True only for a Success whose data is null or empty; Loading and Error reset it to
        // false.
        showEmptyView.addSource(blockListResult) { result: LoadingDataResult<List<User>> ->
            val isChallengesListEmpty = result.let { (it is LoadingDataResult.Success) && it.data.isNullOrEmpty() }
            showEmptyView.value = isChallengesListEmpty
        }
    }

    fun loadBlockList() {
        // Reuses the same mediator on every call, so reloads reach the observers added in init.
        getBlockListUseCase.executeAsyncLoadingLiveData(Unit, _blockListResult)
    }

    fun onResume() {
        loadBlockList()
    }
}
