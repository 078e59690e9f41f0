// Stand-in for Google Play Billing (com.android.billingclient:billing): there is no store here, so
// the client connects to an empty stand-in store that answers unpaid. Only a test's own call
// (PlayStoreStandIn) may add a product or record a purchase. Only the members the app calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

object PlayStoreStandIn {
    private val skuDetails = mutableListOf<SkuDetails>()
    private val purchases = mutableListOf<Purchase>()
    private val listeners = mutableSetOf<PurchasesUpdatedListener>()

    @Synchronized
    fun addSkuDetails(details: SkuDetails) {
        skuDetails += details
    }

    /** Records a purchase and tells every connected client, as the store does after a payment. */
    fun recordPurchase(purchase: Purchase) {
        val toNotify = synchronized(this) {
            purchases += purchase
            // The app's server checks a token with the store: the stand-in server reads the tokens issued here.
            System.setProperty("app.billing.purchases", (System.getProperty("app.billing.purchases").orEmpty().split(',').filter { it.isNotBlank() } + purchase.purchaseToken).joinToString(","))
            listeners.toList()
        }
        toNotify.forEach { it.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), mutableListOf(purchase)) }
    }

    @Synchronized
    fun clear() {
        skuDetails.clear()
        purchases.clear()
        listeners.clear()
    }

    @Synchronized
    internal fun skuDetails(type: String?, skus: List<String>) = skuDetails.filter { it.type == type && it.sku in skus }

    @Synchronized
    internal fun purchases(type: String?) = purchases.filter { it.type == type }

    @Synchronized
    internal fun connect(listener: PurchasesUpdatedListener) = listeners.add(listener)

    @Synchronized
    internal fun disconnect(listener: PurchasesUpdatedListener) = listeners.remove(listener)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady: Boolean = false
        private set

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(stateListener: BillingClientStateListener) {
        PlayStoreStandIn.connect(listener)
        isReady = true
        // Setup always reports OK here and never calls onBillingServiceDisconnected, while the
        // real client can fail to connect or lose its connection.
        mainHandler.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        PlayStoreStandIn.disconnect(listener)
        isReady = false
    }

    /**
     * The feature argument is ignored: once connected, every feature, subscriptions included,
     * counts as supported, where the real client asks the installed store.
     */
    fun isFeatureSupported(feature: String): BillingResult =
        if (isReady) BillingResult(BillingResponseCode.OK) else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        val purchases = PlayStoreStandIn.purchases(params.productType)
        mainHandler.post { responseListener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) {
        val details = PlayStoreStandIn.skuDetails(params.skuType, params.skus)
        mainHandler.post { responseListener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    /** Nothing can be paid here: the flow ends as if the user had cancelled it. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The real client returns OK when it has shown the store's purchase screen; here no screen
        // is shown, and the cancel goes to the listener with null purchases.
        val result = BillingResult(BillingResponseCode.USER_CANCELED, "No store available")
        mainHandler.post { listener.onPurchasesUpdated(result, null) }
        return result
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        /**
         * Does nothing in this stub, and build works without it, while the real builder throws
         * unless pending purchases were enabled.
         */
        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    companion object {
        @JvmStatic
        fun newBuilder(@Suppress("UNUSED_PARAMETER") context: Context) = Builder()
    }
}

class BillingResult @JvmOverloads constructor(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

/** A product as the store describes it, from its JSON (productId, type, price, introductoryPrice). */
class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val sku: String = json.optString("productId")
    val type: String = json.optString("type", BillingClient.SkuType.INAPP)
    val price: String = json.optString("price")
    val introductoryPrice: String = json.optString("introductoryPrice")

    override fun toString() = "SkuDetails: $originalJson"
}

/** A purchase as the store records it, from its JSON (orderId, productId, type, purchaseToken, acknowledged). */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String = json.optString("orderId")
    val purchaseToken: String = json.optString("purchaseToken")
    val isAcknowledged: Boolean = json.optBoolean("acknowledged", false)
    internal val type: String = json.optString("type", BillingClient.SkuType.SUBS)
    val skus: List<String> = listOfNotNull(json.optString("productId").ifEmpty { null })

    override fun toString() = "Purchase. Json: $originalJson"
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails?) {
    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String?) {
    class Builder internal constructor() {
        private var productType: String? = null
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsParams private constructor(val skuType: String?, val skus: List<String>) {
    class Builder internal constructor() {
        private var skuType: String? = null
        private var skus: List<String> = emptyList()
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.skuType = type }
        fun build() = SkuDetailsParams(skuType, skus)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
