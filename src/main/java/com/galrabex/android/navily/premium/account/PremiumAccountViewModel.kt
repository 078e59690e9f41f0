/*
 * Backs the premium account screen. It loads the user through GetUserUseCase into a LiveData that
 * also sets the screen's loading, error or content state, and it exposes the billing repository's
 * SKU and premium-status LiveData. Billing connections open during construction and close in
 * onCleared, so their lifetime follows this ViewModel. Tapping manage account emits a one-shot
 * navigation event and sets a flag so that the next onResume reloads the user once.
 */
package com.galrabex.android.navily.premium.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.premium.helper.BillingRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.GetUserUseCase
import com.kennyc.view.MultiStateView.ViewState

internal class PremiumAccountViewModel(
    private val billingRepository: BillingRepository,
    private val getUserUseCase: GetUserUseCase
) : NavilyViewModel() {
    val contentViewState = MediatorLiveData<ViewState>().apply { value = ViewState.LOADING }
    private val _getUserResult = MediatorLiveData<LoadingDataResult<User>>()
    /**
     * Set only when leaving for the store page, and cleared by the next onResume whether or not it
     * was set.
     */
    private var refreshOnResume = false

    val getUserResult: LiveData<LoadingDataResult<User>>
        get() = _getUserResult

    val skuAvailableLiveData: LiveData<LoadingDataResult<List<SkuDetails>>>
    val isUserPremium: LiveData<Boolean>

    val navigateToPlayStoreSubscriptionPage = MutableLiveData<Event<String>>()

    fun getUser() {
        getUserUseCase.executeAsyncLoadingLiveData(Unit, _getUserResult)
    }

    fun onManageAccountClick() {
        refreshOnResume = true
        // Sends the fixed subscription id with the event; the Event wrapper carries it as a
        // one-time navigation request.
        navigateToPlayStoreSubscriptionPage.value = Event("premium_one_year.v2")
    }

    fun onResume() {
        if (refreshOnResume) {
            getUser()
        }
        refreshOnResume = false
    }

    override fun onCleared() {
        super.onCleared()
        billingRepository.endDataSourceConnections()
    }

    init {
        contentViewState.addSource(_getUserResult) {
            // Any result that is not Loading or Error shows the content.
            contentViewState.value = when (it) {
                is LoadingDataResult.Loading -> ViewState.LOADING
                is LoadingDataResult.Error -> ViewState.ERROR
                is LoadingDataResult.Success -> ViewState.CONTENT
                else -> ViewState.CONTENT
            }
        }
        // Paired with endDataSourceConnections in onCleared.
        billingRepository.startDataSourceConnections()
        skuAvailableLiveData = billingRepository.subsSkuAvailableLiveData
        isUserPremium = billingRepository.isUserPremium
        getUser()
    }
}
