/*
 * Backs the premium info screen by exposing billing state from BillingRepository as LiveData and
 * turning it into button states and navigation events. Creating the view model opens the
 * repository's data source connections and logs a subscription check. onCleared closes those
 * connections and clears the check state, so the connections span this view model's lifetime. The
 * last premium offer is loaded separately, on demand, into its own LiveData.
 */
package com.galrabex.android.navily.premium.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.model.LastPremiumOffer
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.premium.helper.BillingRepository
import com.galrabex.android.navily.premium.helper.GetLastPremiumOfferUseCase
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.usecase.log.LogActionUseCase
import timber.log.Timber

class PremiumInfoViewModel(
    private val getLastPremiumOfferUseCase: GetLastPremiumOfferUseCase,
    private val billingRepository: BillingRepository,
    private val logActionUseCase: LogActionUseCase
) : NavilyViewModel() {

    private val _getLastPremiumOfferResult = MutableLiveData<LoadingDataResult<LastPremiumOffer>>()
    val getLastPremiumOfferResult : LiveData<LoadingDataResult<LastPremiumOffer>> = _getLastPremiumOfferResult

    /**
     * Hands the private MutableLiveData to the use case so results for the token land in it;
     * observers read them through getLastPremiumOfferResult.
     */
    fun getLastPremiumOffer(purchaseToken: String) {
        getLastPremiumOfferUseCase.executeAsyncLoadingLiveData(
            GetLastPremiumOfferUseCase.Params(
                purchaseToken
            ),
            _getLastPremiumOfferResult
        )
    }

    val isUserPremium: LiveData<Boolean>
    val yearlySubscriptionSkuDetails: LiveData<LoadingDataResult<SkuDetails?>>
    val checkPurchaseResult: LiveData<LoadingDataResult<Any>>
    /**
     * Starts at null and, through the source added in init, keeps only the SkuDetails of a Success
     * result; any other state sets it back to null.
     */
    val yearlySubscriptionSkuDetailsData = MediatorLiveData<SkuDetails?>().apply { value = null }
    val purchaseButtonEnabled = MediatorLiveData<Boolean>().apply { value = false }

    private val purchaseToRestore: LiveData<Purchase?>
    val restoreButtonVisible: LiveData<Boolean>

    val navigateToPlayStoreSubscriptionPage = MutableLiveData<Event<SkuDetails>>()

    init {
        billingRepository.startDataSourceConnections()

        isUserPremium = billingRepository.isUserPremium
        yearlySubscriptionSkuDetails = billingRepository.yearlySubscriptionSkuDetailsLiveData
        checkPurchaseResult = billingRepository.checkPurchaseResult
        purchaseToRestore = billingRepository.purchaseToRestore
        // Restore is offered only while the repository holds a purchase to restore; null means
        // there is none.
        restoreButtonVisible = purchaseToRestore.map { it != null }

        yearlySubscriptionSkuDetailsData.addSource(yearlySubscriptionSkuDetails) { dataResult ->
            val skuDetails = (yearlySubscriptionSkuDetails.value as? LoadingDataResult.Success)?.data
            yearlySubscriptionSkuDetailsData.value = skuDetails
        }

        // Starts false, then turns true as soon as the repository emits any non-null result, and
        // false only if a null value is emitted.
        purchaseButtonEnabled.addSource(yearlySubscriptionSkuDetails) { dataResult ->
            purchaseButtonEnabled.value = dataResult != null
        }

        // Log that the user is checking the subscription offer
        logActionUseCase.executeAsync(LogActionUseCase.Params(
            LogsRepository.Content(
                kind = LogsRepository.Kind.USER_SUBSCRIPTION
            ),
            type = LogsRepository.ActionType.CHECK_SUBSCRIPTION)) {}
    }

    fun onSubscriptionClick() {
        // Reads the repository's current value directly; while it is loading or after an error the
        // cast yields null, so the click only logs.
        val skuDetails = (yearlySubscriptionSkuDetails.value as? LoadingDataResult.Success)?.data

        if (skuDetails == null) {
            Timber.e("Error while clicking the subscribe button, no SKU yet")
        } else {
            // The SkuDetails is wrapped in an Event and published for the view to act on.
            navigateToPlayStoreSubscriptionPage.value = Event(skuDetails)
        }
    }

    fun onRestoreClick() {
        // Passes the current purchase, which is null whenever the restore button is hidden.
        billingRepository.restorePurchaseWithServer(purchaseToRestore.value)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with startDataSourceConnections in init.
        billingRepository.endDataSourceConnections()
        billingRepository.clearCheckSubState()
    }
}
