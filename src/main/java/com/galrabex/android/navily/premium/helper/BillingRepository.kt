/*
 * Wraps the Play Billing client for one yearly subscription and publishes its state through
 * LiveData. startDataSourceConnections builds the client and connects. Once setup succeeds, the
 * SKU details are loaded into the subscription LiveData and the owned purchases are queried and
 * sorted. Unacknowledged purchases go to CheckPurchaseUseCase, whose states land in
 * checkPurchaseResult. An acknowledged purchase held by a non-premium user is exposed as
 * purchaseToRestore until the UI passes it to restorePurchaseWithServer, and purchases from
 * launchBillingFlow return through onPurchasesUpdated into the same sorting.
 */
package com.galrabex.android.navily.premium.helper

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import timber.log.Timber

class BillingRepository(
    private val application: Application,
    userRepository: UserRepository,
    private val checkPurchaseUseCase: CheckPurchaseUseCase
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so startDataSourceConnections
     * must run before endDataSourceConnections, launchBillingFlow or any query, or the lateinit
     * access throws.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Carries the server check of purchases; it is reset to null by clearCheckSubState, so
     * observers must accept a null value.
     */
    private val _checkPurchaseResult = MutableLiveData<LoadingDataResult<Any>>()
    val checkPurchaseResult: LiveData<LoadingDataResult<Any>>
        get() = _checkPurchaseResult

    /**
     * Set to Loading on every connect attempt, to Error when setup, the feature check or the SKU
     * query fails, and to Success with the returned SKU list after a successful query.
     */
    val _subsSkuAvailableLiveData =
        MutableLiveData<LoadingDataResult<List<SkuDetails>>>()
    val subsSkuAvailableLiveData: LiveData<LoadingDataResult<List<SkuDetails>>>
        get() = _subsSkuAvailableLiveData

    /**
     * Yearly subscription sku details for display.
     */
    val yearlySubscriptionSkuDetailsLiveData =
        Transformations.map(_subsSkuAvailableLiveData) {
                // Loading and Error pass through, with Loading rebuilt for the mapped type;
                // Success keeps only the yearly SKU, which is null if the store did not return it.
                when (it) {
                    is LoadingDataResult.Success -> {
                        LoadingDataResult.Success(it.data.firstOrNull { s ->
                            s.sku == AppSku.SKU_SUBSCRIPTION_YEARLY
                        })
                    }
                    is LoadingDataResult.Loading -> LoadingDataResult.Loading()
                    is LoadingDataResult.Error -> it
                }
            }

    /**
     * Whether the current user is premium.
     */
    val isUserPremium: LiveData<Boolean> = Transformations.map(userRepository.currentUser) { it?.isPremium == true }

    /**
     * Non-null only when processPurchases finds an acknowledged purchase while the user is known
     * to be non-premium; every other processing pass resets it to null.
     */
    private val _purchaseToRestore = MutableLiveData<Purchase?>()
    val purchaseToRestore: LiveData<Purchase?>
        get() = _purchaseToRestore

    object AppSku {
        const val SKU_SUBSCRIPTION_YEARLY = "premium_one_year.v2"
    }

    fun startDataSourceConnections() {
        Timber.d("startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
    }

    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
        Timber.d("endDataSourceConnections")
    }

    /**
     * Resetting to null means observers attached later see no stale check result.
     */
    fun clearCheckSubState() {
        _checkPurchaseResult.value = null
    }

    private fun instantiateAndConnectToPlayBillingService() {
        // Each call replaces any previous client; purchase updates from this client arrive in
        // onPurchasesUpdated on this object.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Returns true only when a connection attempt is started and false if the client is already
     * ready; no caller uses the result. Loading is published in both cases.
     */
    private fun connectToPlayBillingService(): Boolean {
        Timber.d("connectToPlayBillingService")
        _subsSkuAvailableLiveData.value = LoadingDataResult.Loading()
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Only OK queries SKU details and existing purchases; the other two branches publish the same
     * Error and differ only in log level.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("onBillingSetupFinished successfully")
                querySkuDetailsAsync(BillingClient.SkuType.SUBS, listOf(AppSku.SKU_SUBSCRIPTION_YEARLY))
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Timber.e(billingResult.debugMessage)
                _subsSkuAvailableLiveData.value =
                    LoadingDataResult.Error(billingResult.toBillingError(application))
            }
            else -> {
                Timber.d(billingResult.debugMessage)
                _subsSkuAvailableLiveData.value =
                    LoadingDataResult.Error(billingResult.toBillingError(application))
            }
        }
    }

    /**
     * Retries at once through connectToPlayBillingService, which also resets the SKU LiveData to
     * Loading.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    private fun queryPurchasesAsync() {
        Timber.d("queryPurchasesAsync called")
        // Starts empty so that when subscriptions are unsupported, processPurchases still runs and
        // clears purchaseToRestore.
        val purchasesResult = HashSet<Purchase>()
        if (isSubscriptionSupported()) {
            // The callback ignores its BillingResult and processes whatever list comes back.
            playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build()
            ) { _, purchases ->
                purchasesResult.addAll(purchases)
                Timber.d("queryPurchasesAsync SUBS results: ${purchases.size}")
                processPurchases(purchasesResult)
            }
        } else {
            processPurchases(purchasesResult)
        }
    }

    /**
     * Purchases are split by acknowledgement. For example, A acknowledged and B not sends B to the
     * server check and, for a non-premium user, offers A for restore. If isUserPremium has no
     * value yet, the == false test fails and nothing is offered. Only the first acknowledged
     * purchase is ever offered.
     */
    private fun processPurchases(purchases: Set<Purchase>) {
        Timber.d("processPurchases, isPremium: ${isUserPremium.value}, purchases $purchases")
        val (validPurchases, nonValidPurchases) =
            purchases.partition { it.isAcknowledged }
        // ifEmpty turns an empty list into null, so the checks below test presence with one null
        // comparison.
        val validPurchasesNullableList = validPurchases.ifEmpty { null }
        val nonValidPurchasesNullableList = nonValidPurchases.ifEmpty { null }
        if (nonValidPurchasesNullableList != null) {
            processPurchasesWithServer(nonValidPurchasesNullableList)
        }
        if(isUserPremium.value == false && validPurchasesNullableList!=null){
            // The offered purchase's order id is logged as a BillingPurchaseError.
            _purchaseToRestore.value = validPurchasesNullableList.first().also { Timber.e(BillingPurchaseError(it.orderId)) }
        }else{
            _purchaseToRestore.value=null
        }
        // Logging only; no state changes here.
        if (nonValidPurchasesNullableList == null) {
            if(_purchaseToRestore.value==null) {
                Timber.d("no purchases to check...")
            }
        }
    }

    /**
     * The use case writes its loading and result states into _checkPurchaseResult.
     */
    private fun processPurchasesWithServer(purchasesResult: List<Purchase>) {
        checkPurchaseUseCase.executeAsyncLoadingLiveData(
            CheckPurchaseUseCase.Params(purchasesResult),
            _checkPurchaseResult
        )
    }

    /**
     * Null is ignored, so callers can pass purchaseToRestore's value straight through. An
     * acknowledged purchase is still sent to the server check.
     */
    fun restorePurchaseWithServer(purchase: Purchase?) {
        if(purchase==null){
            return
        }
        processPurchasesWithServer(listOf(purchase))
        Timber.d("restorePurchaseWithServer ${purchase.orderId}...")
    }

    /**
     * Check if the subscription is supported.
     * */
    private fun isSubscriptionSupported(): Boolean {
        // Stays false on disconnection, so queryPurchasesAsync processes an empty set. The
        // reconnect started here queries again after a successful setup.
        var isSubscriptionSupported = false
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingClient.BillingResponseCode.OK -> {
                isSubscriptionSupported = true
            }
            else -> {
                Timber.e("isSubscriptionSupported() error: ${billingResult.debugMessage}")
                // Any other response publishes an Error to the SKU LiveData.
                _subsSkuAvailableLiveData.value =
                    LoadingDataResult.Error(billingResult.toBillingError(application))
            }
        }
        return isSubscriptionSupported
    }

    /**
     * Query Google Play Billing for the details of the given skus.
     */
    private fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>
    ) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        Timber.d("querySkuDetailsAsync for $skuType")
        // With OK and a null list, the LiveData keeps its previous value, normally Loading.
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                skuDetailsList?.forEach {
                    Timber.d("SkuDetail: $it")
                }
                try {
                    if (skuType == BillingClient.SkuType.SUBS && skuDetailsList != null) {
                        // Only SUBS results are published; details for other SKU types are logged
                        // and dropped.
                        _subsSkuAvailableLiveData.postValue(LoadingDataResult.Success(skuDetailsList))
                    }
                } catch (e: Exception) {
                    Log.e("dev0", e.message.toString())
                }
            } else {
                Timber.e(billingResult.debugMessage)
                _subsSkuAvailableLiveData.value =
                    LoadingDataResult.Error(billingResult.toBillingError(application))
            }

        }
    }

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        // The returned BillingResult is ignored; the outcome of the flow arrives asynchronously in
        // onPurchasesUpdated.
        val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        playStoreBillingClient.launchBillingFlow(activity, purchaseParams)
    }

    /**
     * Retry handling.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // On OK, purchases go through processPurchases, and a null list does nothing.
        // ITEM_ALREADY_OWNED re-queries owned purchases so they are sorted again. Any other code,
        // including a user cancellation, is only logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingClient.BillingResponseCode.OK -> {
                purchases?.apply {
                    processPurchases(toSet())
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val error =
                    BillingItemAlreadyOwnedError(billingResult.responseCode, billingResult.debugMessage)
                Timber.e(error)
                queryPurchasesAsync()
            }
            else -> {
                Timber.e(billingResult.debugMessage)
            }
        }
    }

}
