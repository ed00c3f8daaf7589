/*
 * Stands in for Google Play Billing (com.android.billingclient:billing and billing-ktx), which
 * talks to the Play Store app and is not rebuilt here. Only the names the app calls, under their
 * real names. The Play side is [PlayBillingStandIn]: it lists the store's products (the coin packs
 * of the Play Console) and keeps the purchases. Every purchase it starts stays unpaid (PENDING):
 * no payment happens here. Only a test's own call to [PlayBillingStandIn.setPaid] may turn one
 * into PURCHASED (and report it to the app, as Play does); nothing in the app can.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/** The Play side: the product list and the purchases it holds. */
object PlayBillingStandIn {
    class Product(val productId: String, val name: String, val priceJpy: Long)

    /** The store's in-app products, as the Play Console would list them. */
    val products = listOf(
        Product("coin_100", "100コイン", 110),
        Product("coin_500", "500コイン", 550),
    )

    /** Unconsumed purchases, by purchase token, as their Play JSON. */
    internal val purchases = linkedMapOf<String, JSONObject>()

    /** The connected clients, told when a pending purchase is paid, as Play tells the app. */
    internal val clients = mutableListOf<StandInClient>()

    /**
     * For tests only: the purchase with this token has been paid. Play then reports it to the
     * running app's listener.
     */
    fun setPaid(purchaseToken: String) {
        val (json, listeners) = synchronized(this) {
            val json = purchases[purchaseToken]?.put("purchaseState", 0) ?: return
            json.toString() to clients.filter { it.isReady }
        }
        val purchase = Purchase(json, "stand-in:$purchaseToken")
        Handler(Looper.getMainLooper()).post {
            listeners.forEach { it.listener.onPurchasesUpdated(BillingResult.of(BillingClient.BillingResponseCode.OK), listOf(purchase)) }
        }
    }

    /** For tests: the tokens of the purchases not yet consumed. */
    @Synchronized
    fun purchaseTokens(): List<String> = purchases.keys.toList()

    /** For tests: forgets every purchase. */
    @Synchronized
    fun reset() {
        purchases.clear()
        clients.clear()
    }

    internal fun details(productId: String) = products.firstOrNull { it.productId == productId }?.let(::ProductDetails)
}

class BillingResult {
    var responseCode: Int = BillingClient.BillingResponseCode.OK
        private set
    var debugMessage: String = ""
        private set

    class Builder internal constructor() {
        private val result = BillingResult()
        fun setResponseCode(code: Int) = apply { result.responseCode = code }
        fun setDebugMessage(message: String) = apply { result.debugMessage = message }
        fun build() = result
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        internal fun of(code: Int, message: String = "") = newBuilder().setResponseCode(code).setDebugMessage(message).build()
    }
}

class AccountIdentifiers internal constructor(val obfuscatedProfileId: String?)

/** A purchase as Play hands it over: its JSON and the signature over it. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))
    /**
     * Only a single productId key is read here; the library's Purchase also reads a productIds
     * array.
     */
    val products: List<String> get() = listOf(json.getString("productId"))

    /** Play writes 4 for a pending purchase and 0 for a paid one. */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val accountIdentifiers: AccountIdentifiers?
        get() = json.optString("obfuscatedProfileId").takeIf { it.isNotEmpty() }?.let(::AccountIdentifiers)
}

class ProductDetails internal constructor(product: PlayBillingStandIn.Product) {
    val productId = product.productId
    val name = product.name
    val description = product.name
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = OneTimePurchaseOfferDetails(product.priceJpy)

    class OneTimePurchaseOfferDetails internal constructor(priceJpy: Long) {
        val priceAmountMicros = priceJpy * 1_000_000
        val priceCurrencyCode = "JPY"
        val formattedPrice = "￥%,d".format(priceJpy)
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val obfuscatedAccountId: String?,
    val obfuscatedProfileId: String?,
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun build() = ProductDetailsParams(details!!)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<ProductDetailsParams>()
        private var account: String? = null
        private var profile: String? = null
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun setObfuscatedAccountId(obfuscatedAccountid: String) = apply { account = obfuscatedAccountid }
        fun setObfuscatedProfileId(obfuscatedProfileId: String) = apply { profile = obfuscatedProfileId }
        fun build() = BillingFlowParams(list, account, profile)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

abstract class BillingClient {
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
        const val NETWORK_ERROR = 12
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    abstract val connectionState: Int
    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun endConnection()
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult
    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)
    abstract fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener)
    abstract fun consumeAsync(consumeParams: ConsumeParams, listener: ConsumeResponseListener)

    /**
     * The context is kept but never used here, whereas the library uses it to bind to the Play
     * Store service.
     */
    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        // Does nothing here, and build does not check for it, unlike the library, whose build
        // throws when pending purchases were not enabled.
        fun enablePendingPurchases() = this
        // A missing listener raises IllegalStateException through error here, where the library
        // throws IllegalArgumentException with this message.
        fun build(): BillingClient = StandInClient(listener ?: error("Please provide a valid listener for purchases updates."))
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }
}

/** Answers from [PlayBillingStandIn] at once; a started purchase comes back to the listener as PENDING. */
internal class StandInClient(val listener: PurchasesUpdatedListener) : BillingClient() {
    override var connectionState = ConnectionState.DISCONNECTED
    val isReady get() = connectionState == ConnectionState.CONNECTED

    private fun notConnected() = BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")

    /**
     * Connects at once and calls onBillingSetupFinished synchronously on the caller's thread,
     * unlike the library, which binds to Play asynchronously and reports later on the main thread.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTED
        synchronized(PlayBillingStandIn) { PlayBillingStandIn.clients += this }
        listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK))
    }

    override fun endConnection() {
        connectionState = ConnectionState.CLOSED
        synchronized(PlayBillingStandIn) { PlayBillingStandIn.clients -= this }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return notConnected()
        val productId = params.productDetailsParamsList.single().productDetails.productId
        val token = UUID.randomUUID().toString()
        val json = JSONObject()
            .put("orderId", "GPA.0000-${token.take(8)}")
            .put("packageName", activity.packageName)
            .put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 4)
            .put("purchaseToken", token)
            .put("quantity", 1)
            .put("acknowledged", false)
        params.obfuscatedAccountId?.let { json.put("obfuscatedAccountId", it) }
        params.obfuscatedProfileId?.let { json.put("obfuscatedProfileId", it) }
        synchronized(PlayBillingStandIn) { PlayBillingStandIn.purchases[token] = json }
        val purchase = Purchase(json.toString(), "stand-in:$token")
        // The Play sheet closes and the pending purchase comes back to the app afterwards.
        Handler(Looper.getMainLooper()).post {
            listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), listOf(purchase))
        }
        return BillingResult.of(BillingResponseCode.OK)
    }

    /**
     * The product type in params is ignored here and every unconsumed purchase is returned, unlike
     * the library, which answers only for the type asked.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(notConnected(), emptyList())
        val list = synchronized(PlayBillingStandIn) {
            PlayBillingStandIn.purchases.values.map { Purchase(it.toString(), "stand-in:" + it.getString("purchaseToken")) }
        }
        listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), list)
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(notConnected(), emptyList())
        val list = params.productList.mapNotNull { PlayBillingStandIn.details(it.productId) }
        listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), list)
    }

    override fun consumeAsync(consumeParams: ConsumeParams, listener: ConsumeResponseListener) {
        if (!isReady) return listener.onConsumeResponse(notConnected(), consumeParams.purchaseToken)
        val token = consumeParams.purchaseToken
        val code = synchronized(PlayBillingStandIn) {
            val purchase = PlayBillingStandIn.purchases[token]
            when {
                purchase == null -> BillingResponseCode.ITEM_NOT_OWNED
                // An unpaid purchase cannot be consumed.
                purchase.optInt("purchaseState") == 4 -> BillingResponseCode.DEVELOPER_ERROR
                else -> {
                    PlayBillingStandIn.purchases.remove(token)
                    BillingResponseCode.OK
                }
            }
        }
        listener.onConsumeResponse(BillingResult.of(code), token)
    }
}

// billing-ktx: the suspending forms of the calls above.

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { c -> queryPurchasesAsync(params) { r, list -> c.resumeWith(Result.success(PurchasesResult(r, list))) } }

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCancellableCoroutine { c -> queryProductDetailsAsync(params) { r, list -> c.resumeWith(Result.success(ProductDetailsResult(r, list))) } }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCancellableCoroutine { c -> consumeAsync(params) { r, token -> c.resumeWith(Result.success(ConsumeResult(r, token))) } }
