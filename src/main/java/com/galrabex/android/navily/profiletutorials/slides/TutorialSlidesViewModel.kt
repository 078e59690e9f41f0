/*
 * Loads the slides of a single tutorial and exposes both the raw loading result and a view state
 * derived from it. initWith stores the tutorial id and starts the use case, which posts its
 * results into the private LiveData. The mediator maps each result to LOADING, ERROR or CONTENT
 * for a multi-state view.
 */
package com.galrabex.android.navily.profiletutorials.slides

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.kennyc.view.MultiStateView.ViewState

class TutorialSlidesViewModel(
        private val getTutorialSlidesUseCase: GetTutorialSlidesUseCase
) : NavilyViewModel() {

    /**
     * Last requested id. It stays null until initWith runs, so getTutorialSlides must not be
     * called before that.
     */
    private var tutorialId : Int? = null

    private val _getTutorialSlidesResult = MutableLiveData<LoadingDataResult<List<Tutorial.Slide>>>()
    val getTutorialSlidesResult: LiveData<LoadingDataResult<List<Tutorial.Slide>>>
        get() = _getTutorialSlidesResult

    val contentViewState: MediatorLiveData<ViewState> = MediatorLiveData()

    init {
        // Default
        contentViewState.value = ViewState.LOADING

        // The state starts at LOADING and changes only once a result is posted. Any result subtype
        // other than Loading or Error counts as content.
        contentViewState.addSource(_getTutorialSlidesResult) { loadingResult: LoadingDataResult<List<Tutorial.Slide>> ->
            contentViewState.value = when (loadingResult) {
                is LoadingDataResult.Loading -> ViewState.LOADING
                is LoadingDataResult.Error -> ViewState.ERROR
                is LoadingDataResult.Success -> ViewState.CONTENT
                else -> ViewState.CONTENT
            }
        }
    }

    fun initWith(pTutorialId : Int) {
        // Calling again with the same id, for example after a configuration change, does nothing,
        // so slides are fetched once per id. A different id starts a new load into the same
        // LiveData.
        if(tutorialId != pTutorialId) {
            tutorialId = pTutorialId

            getTutorialSlides()
        }
    }

    private fun getTutorialSlides() {
        getTutorialSlidesUseCase.executeAsyncLoadingLiveData(GetTutorialSlidesUseCase.Params(tutorialId!!), _getTutorialSlidesResult)
    }
}
