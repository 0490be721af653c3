/*
 * Wraps the Play Billing client to connect, sell the one subscription product it queries, and
 * write premium flags into AppPreference from purchase results, subscription checks and in-app
 * purchase history. Callers are expected to run connectBilling first, then queryProductDetails to
 * cache a ProductDetails, then onLaunchPurchase. The purchase outcome comes back asynchronously
 * through onPurchasesUpdated, which reports it to the callback stored with
 * setOnLaunchPurchaseCompleted. The client, the cached product and that callback are mutable
 * fields shared by all these methods.
 */
package vn.bellevik.zipextractor.screen.google_billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.service.SingletonHolder

class GoogleBilling(private val context: Context) : PurchasesUpdatedListener {
    companion object : SingletonHolder<GoogleBilling, Context>(::GoogleBilling) {
        /**
         * KEY_INAPP_SKU and KEY_INAPP_SALE_OFF are the one-time product IDs matched in
         * onRestoreForInApp, and KEY_SKU_SUB_ID doubles as the WEEK subscription ID.
         */
        const val KEY_INAPP_SKU = "zip_premium"
        const val KEY_SKU_SUB_ID = "zip_pro"
        const val KEY_INAPP_SALE_OFF = "zip_sale_off"
    }

    /**
     * The type numbers are not read in this class; only productId is used to query and match
     * purchases.
     */
    enum class ProductSubType(val type: Int, val productId: String) {
        WEEK(1, KEY_SKU_SUB_ID),
        MONTH(2, "zip_pro_month"),
        YEAR(3, "zip_pro_vip_year"),
        PRO(4, "zip_pro_weekly_vip"),
        PRO_2025(5, "zip_pro_2025")
    }

    /**
     * One callback serves both outcomes: onLaunchPurchase calls it with false on early failure,
     * and onPurchasesUpdated calls it with the result of the flow.
     */
    private var onLaunchPurchaseCompleted: ((Boolean) -> Unit)? = null
    /**
     * Filled only by queryProductDetails; onLaunchPurchase reports false while this is null, so
     * the query must complete before a purchase is launched.
     */
    private var productDetail: ProductDetails? = null
    private var billingClient: BillingClient? = null

    /**
     * Builds a new AppPreference on every access rather than holding one.
     */
    private val appPreference: AppPreference
        get() = AppPreference(context)

    fun connectBilling(
        connected: (() -> Unit)? = null,
        connectFailed: (() -> Unit)? = null
    ) {
        // The network check comes first, so no client is built or connected while offline.
        if (!context.isNetworkConnected()) {
            connectFailed?.invoke()
            return
        }

        // A client that exists but is not CONNECTED, such as one ended by disconnect, is replaced
        // by a freshly built one below.
        if (billingClient != null) {
            if (billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED) {
                connected?.invoke()
                return
            }
        }

        billingClient = BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases().build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connected?.invoke()
                } else {
                    connectFailed?.invoke()
                }
            }

            // This can fire after setup already succeeded, so a caller may get connectFailed after
            // an earlier connected.
            override fun onBillingServiceDisconnected() {
                connectFailed?.invoke()
            }
        })
    }

    /**
     * Called by the billing library because this object is registered as the client's listener,
     * typically after launchBillingFlow.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (p in purchases) {
                // Purchases in other states, such as pending, are skipped; this path only ever
                // sets the premium subscription flag to true, never clears it.
                if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    appPreference.upgradePremiumSub(true)
                    // The acknowledgement result is only logged, so a failed acknowledgement does
                    // not change the flag or the reported result.
                    if (!p.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(p.purchaseToken).build()
                        billingClient?.acknowledgePurchase(params) { rs ->
                            val code = rs.responseCode
                            val messageStatus = rs.debugMessage
                            Timber.e("PURCHASED response= $code, $messageStatus")
                        }
                    }
                }
            }
            // True is reported whenever the response is OK with a non-null list, even if no entry
            // in it was PURCHASED.
            onLaunchPurchaseCompleted?.invoke(true)
        } else {
            onLaunchPurchaseCompleted?.invoke(false)
        }
    }

    /**
     * Returns silently when offline or when the client reports not ready, leaving the stored
     * premium flag unchanged.
     */
    fun onRestoreForInApp() {
        if (billingClient?.isReady == false || !context.isNetworkConnected()) return
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient?.queryPurchaseHistoryAsync(params) { billingResult, purchaseHistory ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val list = purchaseHistory?.filter { history ->
                    history.products.contains(KEY_INAPP_SKU) || history.products.contains(
                        KEY_INAPP_SALE_OFF
                    )
                }
                // A null or unmatched history gives false, which overwrites any earlier premium
                // value.
                val isUpgradePremium = list.orEmpty().isNotEmpty()
                appPreference.upgradePremium(isUpgradePremium)
            }
        }
    }

    /**
     * Reports through onCheck whether any of the WEEK, MONTH, YEAR or PRO subscriptions is
     * auto-renewing, and stores that in AppPreference.
     */
    fun checkStateSubscriptions(onCheck: ((Boolean) -> Unit)? = null) {
        if (billingClient?.isReady == false || !context.isNetworkConnected()) {
            onCheck?.invoke(false)
            return
        }
        val queryPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(
            queryPurchases
        ) { billingResult, listPurchaseRecord ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val isWeek = listPurchaseRecord.find { p ->
                    p.products.contains(
                        ProductSubType.WEEK.productId
                    )
                }
                val isMonth = listPurchaseRecord.find { p ->
                    p.products.contains(ProductSubType.MONTH.productId)
                }
                val isYear = listPurchaseRecord.find { p ->
                    p.products.contains(
                        ProductSubType.YEAR.productId
                    )
                }
                val isPro =
                    listPurchaseRecord.find { p -> p.products.contains(ProductSubType.PRO.productId) }

                // Only auto-renewing purchases count: for example, a MONTH purchase with
                // isAutoRenewing false and no other match gives isSubActive false and clears the
                // subscription flag.
                val isWeekPurchasedPro = isWeek?.isAutoRenewing == true
                val isMonthPurchased = isMonth?.isAutoRenewing == true
                val isYearPurchased = isYear?.isAutoRenewing == true
                val isProPurchased = isPro?.isAutoRenewing == true

                val isSubActive =
                    isWeekPurchasedPro || isMonthPurchased || isYearPurchased || isProPurchased
                appPreference.upgradePremiumSub(isSubActive)
                onCheck?.invoke(isSubActive)
            } else {
                onCheck?.invoke(false)
            }
        }
    }

    fun queryProductDetails(
        onQuerySuccess: ((ProductDetails?) -> Unit)? = null,
    ) {
        // Only PRO_2025 is queried, as a SUBS product, so it is the single product
        // onLaunchPurchase can sell.
        val selectedProductSub = ProductSubType.PRO_2025
        val products = ArrayList<QueryProductDetailsParams.Product>()
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(selectedProductSub.productId)
                .setProductType(BillingClient.ProductType.SUBS).build()
        )

        val params =
            QueryProductDetailsParams.newBuilder().setProductList(products)
                .build()

        // The response code is ignored; an empty result sets productDetail to null and passes null
        // to onQuerySuccess.
        billingClient?.queryProductDetailsAsync(params) { _, productDetails ->
            productDetail = productDetails.firstOrNull()
            onQuerySuccess?.invoke(productDetail)
        }
    }

    fun onLaunchPurchase(
        activity: Activity
    ) {
        if (!activity.isNetworkConnected()) {
            onLaunchPurchaseCompleted?.invoke(false)
            return
        }

        if (productDetail != null) {
            // Takes the first subscription offer's token.
            val offerToken =
                productDetail?.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setOfferToken(offerToken).setProductDetails(productDetail!!).build()

            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
            // The flow's outcome is not returned here but delivered later to onPurchasesUpdated.
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        } else {
            onLaunchPurchaseCompleted?.invoke(false)
        }
    }

    fun getProductDetail(): ProductDetails? = productDetail

    fun getOnLaunchPurchaseCompleted(): ((Boolean) -> Unit)? = onLaunchPurchaseCompleted

    fun setOnLaunchPurchaseCompleted(onLaunchPurchaseCompleted: ((Boolean) -> Unit)?) {
        this.onLaunchPurchaseCompleted = onLaunchPurchaseCompleted
    }

    fun isConnected(): Boolean = billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED

    fun disconnect() {
        // The billingClient reference is kept, so a later connectBilling finds it not CONNECTED
        // and builds a new one.
        billingClient?.endConnection()
    }
}
