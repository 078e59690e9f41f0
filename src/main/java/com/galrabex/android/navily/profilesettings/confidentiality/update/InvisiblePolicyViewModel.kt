/*
 * Holds the result of updating the invisible policy: a validate click hands the mediator to the
 * use case to fill, and the fragment observes it through a read-only view.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilesettings.confidentiality.update.usecase.UpdateInvisiblePolicyUseCase

class InvisiblePolicyViewModel(private val updateInvisiblePolicyUseCase: UpdateInvisiblePolicyUseCase) :
    NavilyViewModel() {

    private val _updateInvisiblePolicyResult = MediatorLiveData<LoadingDataResult<Any>>()
    /**
     * The upcast hides the setters, so only the use case call below writes results.
     */
    val updateInvisiblePolicyResult = _updateInvisiblePolicyResult as LiveData<LoadingDataResult<Any>>



    fun onValidateClick() {
        // `Unit` is passed because this use case takes no input.
        updateInvisiblePolicyUseCase.executeAsyncLoadingLiveData(Unit, _updateInvisiblePolicyResult)
    }
}
