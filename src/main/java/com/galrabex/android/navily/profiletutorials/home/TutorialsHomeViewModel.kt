/*
 * Loads the tutorial list as soon as the view model is created and turns each loading result into
 * a state for a multi-state content view. The init block sets LOADING first, then registers the
 * mapping on the private result LiveData, and only then asks the use case to post into that
 * LiveData, so every result it posts is mapped.
 */
package com.galrabex.android.navily.profiletutorials.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.kennyc.view.MultiStateView

class TutorialsHomeViewModel(
	getTutorialsUseCase: GetTutorialsUseCase
) : NavilyViewModel() {


	// liveData received

	private val _getTutorialsResult = MutableLiveData<LoadingDataResult<List<Tutorial>>>()
	val getTutorialsResult : LiveData<LoadingDataResult<List<Tutorial>>> = _getTutorialsResult


	// view states

	val contentViewState = MediatorLiveData<MultiStateView.ViewState>()


	init {

		contentViewState.value = MultiStateView.ViewState.LOADING

		contentViewState.addSource(_getTutorialsResult) {
			// Any result subtype other than the three listed is also shown as content.
			contentViewState.value = when(it) {
				is LoadingDataResult.Loading -> MultiStateView.ViewState.LOADING
				is LoadingDataResult.Error -> MultiStateView.ViewState.ERROR
				is LoadingDataResult.Success -> MultiStateView.ViewState.CONTENT
				else -> MultiStateView.ViewState.CONTENT
			}
		}

		getTutorialsUseCase.executeAsyncLoadingLiveData(Unit, _getTutorialsResult)
	}


}
