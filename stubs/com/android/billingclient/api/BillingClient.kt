// Stand-in for Play Billing (com.android.billingclient.api): connects, finds no products or purchases, refuses to buy (unpaid).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private val main = Handler(Looper.getMainLooper())
    var connectionState = ConnectionState.DISCONNECTED
        private set
    val isReady get() = connectionState == ConnectionState.CONNECTED

    fun startConnection(listener: BillingClientStateListener) {
        // The state becomes CONNECTED before the callback is posted, so isReady is already true on
        // return. In Play Billing the state stays CONNECTING until its service binds, and setup
        // can fail.
        connectionState = ConnectionState.CONNECTED
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connectionState = ConnectionState.CLOSED
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        main.post { listener.onQueryPurchasesResponse(result(), emptyList()) }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        main.post { listener.onPurchaseHistoryResponse(result(), if (isReady) emptyList() else null) }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        main.post { listener.onProductDetailsResponse(result(), emptyList()) }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED)) }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val refused = BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No billing service here")
        main.post { listener?.onPurchasesUpdated(refused, null) }
        return refused
    }

    private fun result() = BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        // This is a no-op here and build never checks for it, whereas Play Billing's build throws
        // if pending purchases were not enabled.
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, records: List<PurchaseHistoryRecord>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

/** Made only from a purchase's JSON (as the store signs it); nothing here makes one, so only tests can. */
class Purchase(json: String, val signature: String) {
    private val data = JSONObject(json)
    val products: List<String> = data.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }.orEmpty()
    val purchaseToken: String = data.optString("purchaseToken")
    val purchaseState = if (data.optInt("purchaseState") == 0) PurchaseState.PURCHASED else PurchaseState.PENDING
    val isAcknowledged = data.optBoolean("acknowledged")
    val isAutoRenewing = data.optBoolean("autoRenewing")

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class PurchaseHistoryRecord(val products: List<String>)

class ProductDetails private constructor() {
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val billingPeriod: String, val formattedPrice: String)
}
