/*
 * Wraps the Play Billing client for one-time in-app products: connecting, reading owned purchases,
 * querying product details, opening the purchase sheet and consuming purchases. startListening
 * must run first, because it builds the client; until then every other call returns early with
 * nothing, false or an empty list. Owned purchases flow from queryPurchasesAsync through the
 * private fetchProductDetails into a ConnectionState on stateHolder, while failures and consume
 * outcomes go out as LoadState values on flowHolder. Consumed tokens are first saved in the
 * PurchaseTokenStore and removed only once Play accepts them, so refreshPurchase can retry any
 * that remain. Each Play call is retried while LoadState reports Retry, with delays growing by 500
 * ms, until the summed retry count reaches 3.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class BillingRepository(
    private val context: Context,
    private val config: PurchaseTokenStore,
    coroutineContext: CoroutineContext
) {
    /**
     * Null until startListening builds it, and every method checks it before use.
     */
    var billingClient: BillingClient? = null

    /**
     * The SupervisorJob keeps one failed launch from cancelling the other coroutines in this
     * scope.
     */
    val scope =
        CoroutineScope(coroutineContext + SupervisorJob())

    /**
     * Replaced whole only after a successful purchase query, so a failed query leaves the previous
     * purchases in place.
     */
    val stateFlow = MutableStateFlow(ConnectionState())
    val stateHolder: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    /**
     * Has no replay or buffer: an emit with no collector is dropped, and with collectors it
     * suspends until they take it.
     */
    private val channel = MutableSharedFlow<LoadState>()
    val flowHolder: SharedFlow<LoadState> = channel.asSharedFlow()

    var isDestroyed: Boolean = false

    internal suspend fun waitForConnection(
        runOnUiThread: Boolean,
        async: Boolean,
    ) {
        // Every early return leaves stateFlow untouched. A connection failure is not emitted to
        // flowHolder, while a failed purchase query was already emitted by fetchProductDetails.
        withContext(Dispatchers.IO) {
            val client = billingClient ?: return@withContext
            if (connectWithRetry(client) !is LoadState.Success) return@withContext
            // runOnUiThread becomes the refreshing flag and async the forceRefreshing flag of the
            // new ConnectionState.
            val state = fetchProductDetails(client, runOnUiThread, async) ?: return@withContext
            stateFlow.value = state
        }
    }

    internal suspend fun consumePurchases(tokens: Set<String>): Boolean {
        // Without a client nothing is consumed and the stored tokens stay for a later
        // refreshPurchase.
        val client = billingClient ?: return false
        var hasError = false

        for (token in tokens) {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build()

            // Retries while the result asks for it, waiting 500 ms per accumulated attempt.
            var attempt = 0
            var response: ConsumeResult
            do {
                delay(attempt * 500L)
                response = client.consumePurchase(params)
                // Each Retry state adds its count. Once the total reaches 3, the last response is
                // kept and handled below. Any other LoadState subtype throws.
                val retry = when (val state = LoadState.of(response.billingResult)) {
                    is LoadState.Success, is LoadState.Error -> false
                    is LoadState.Retry -> {
                        attempt += state.count
                        attempt < 3
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } while (retry)

            val result = response.billingResult
            // A response code not listed in either branch falls through: nothing is emitted, the
            // token stays stored and hasError stays false.
            when (result.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.USER_CANCELED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    channel.emit(LoadState.Error(result, null))
                    hasError = true
                    Timber.e(
                        Error("[Billing] consume error: ${result.debugMessage}"),
                    )
                }
                // ITEM_NOT_OWNED means Play holds nothing to consume, so the token is dropped like
                // a success instead of being retried forever.
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    config.removeToken(token)
                    channel.emit(LoadState.Success(result))
                    Timber.d("[Billing] consume success: ${result.responseCode}")
                }
            }
        }

        // True for an empty set, and false as soon as any one token hit the error branch, though
        // the loop still tries all the others.
        return !hasError
    }

    fun finalize() {
        // Runs on scope, so it may finish after the call returns; afterwards the client reports
        // CLOSED and startListening builds a new one.
        scope.launch {
            billingClient?.endConnection()
        }
    }

    /**
     * Builds the client (again once finalize has closed it); Play reports each finished purchase
     * flow to emitResult.
     */
    suspend fun startListening() {
        // An existing client that is DISCONNECTED, CONNECTING or CONNECTED is kept, so repeated
        // calls never build a second client.
        if (billingClient?.connectionState?.let { it != BillingClient.ConnectionState.CLOSED } == true) return
        billingClient = BillingClient.newBuilder(context)
            .setListener { result, _ -> emitResult(result, null) }
            .enablePendingPurchases()
            .build()
        // The first load of owned purchases, published with both refresh flags false.
        waitForConnection(false, false)
    }

    /** Consumes the purchases the server has already credited but Play still holds. */
    suspend fun refreshPurchase(): Boolean = loadPurchaseTokens()

    /** Reads Play's purchases into stateHolder, flagged as a refresh or a forced one. */
    suspend fun fetchProductDetails(isForce: Boolean, isPromotion: Boolean) =
        waitForConnection(isPromotion, isForce)

    /**
     * Same path as fetchProductDetails above: isForce ends up as forceRefreshing and isPromotion
     * as refreshing in the ConnectionState.
     */
    suspend fun refreshPurchases(isForce: Boolean, isPromotion: Boolean) =
        waitForConnection(isPromotion, isForce)

    /** Play's details of the given in-app products; an empty list when Play cannot be reached. */
    suspend fun productDetails(productIds: List<String>): List<ProductEntry> = withContext(Dispatchers.IO) {
        val client = billingClient ?: return@withContext emptyList()
        // A failed connection gives an empty list without emitting anything, unlike a failed
        // query, which emits.
        if (connectWithRetry(client) !is LoadState.Success) return@withContext emptyList()
        queryProductDetailsList(client, productIds)
    }

    /** Opens Play's purchase sheet for the product; failures go to flowHolder. */
    suspend fun launchBillingFlow(activity: Activity, productId: String, offerToken: String?) {
        val client = billingClient ?: return
        if (connectWithRetry(client) !is LoadState.Success) return
        val params = buildPurchaseParams(client, productId, offerToken) ?: return
        // Run on Main, since this call opens the purchase sheet over the activity. OK only means
        // the sheet opened; the outcome arrives later through the listener set in startListening.
        val result = withContext(Dispatchers.Main) { client.launchBillingFlow(activity, params) }
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            channel.emit(LoadState.of(result))
        }
    }

    /**
     * The server has credited these purchases: their tokens are kept until Play has consumed them,
     * so a failed consume is tried again by refreshPurchase.
     */
    suspend fun consume(purchases: List<Purchase>): Boolean {
        // Duplicate tokens collapse into one, so each is consumed once.
        val tokens = purchases.map { it.purchaseToken }.toSet()
        // Saved before any consume, so a consume that fails or is interrupted leaves the token for
        // loadPurchaseTokens.
        config.addTokens(tokens)
        return consumePurchases(tokens)
    }

    private suspend fun connectWithRetry(client: BillingClient): LoadState {
        var attempt = 0
        var state: LoadState
        do {
            delay(attempt * 500L)
            // Only CONNECTING asks for a retry, with count 1, so the checks come after 0, 500 and
            // 1000 ms. A client still connecting after the third check returns a Retry state, and
            // waitForConnection treats that as failure.
            state = when (client.connectionState) {
                // Suspends until ConnectionListener resumes the continuation. Its state is
                // returned as is unless it is a Retry state.
                BillingClient.ConnectionState.DISCONNECTED ->
                    suspendCancellableCoroutine<LoadState> { continuation ->
                        client.startConnection(ConnectionListener(continuation))
                    }
                BillingClient.ConnectionState.CONNECTING -> LoadState.Retry(BillingResult(), 1)
                BillingClient.ConnectionState.CONNECTED -> LoadState.Success(BillingResult())
                else -> LoadState.DEFAULT
            }
            // Success, Error or any other non-Retry state ends the loop at once and is returned
            // unchanged.
            if (state !is LoadState.Retry) return state
            attempt += state.count
        } while (attempt < 3)
        // Reached only after three CONNECTING checks, so the caller receives a Retry state.
        return state
    }

    private suspend fun buildPurchaseParams(
        client: BillingClient,
        productId: String,
        offerToken: String?,
    ): BillingFlowParams? {
        // Asks for the one product only, so the list has at most that one entry to find.
        val productResult = queryProductDetailsV5(
            client = client,
            type = BillingClient.ProductType.INAPP,
            list = listOf(productId),
        )
        val result = productResult.billingResult

        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val state = LoadState.of(result)
            channel.emit(state)
            return null
        }

        val details = productResult.productDetailsList
            ?.find { it.productId == productId }

        val offer = details?.oneTimePurchaseOfferDetails
        // A product that is missing, or that has no one-time offer, gets an ITEM_UNAVAILABLE
        // result built here, so listeners see one kind of error for both cases.
        if (details == null || offer == null) {
            val err = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .build()
            channel.emit(LoadState.of(err))
            return null
        }

        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()

        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params))
        // The account id is a hash of the given value, the profile id holds "price#currency".
        if (offerToken != null) {
            // String.hashCode can be negative, so the id may start with a minus sign. Both ids are
            // set only when offerToken is not null.
            builder.setObfuscatedAccountId(offerToken.hashCode().toString())
            // Integer division drops the fraction: 1_500_000 micros in "USD" gives "1#USD", and
            // 1_200_000_000 gives "1200#USD".
            builder.setObfuscatedProfileId(
                "${offer.priceAmountMicros / 1_000_000}#${offer.priceCurrencyCode}",
            )
        }

        return builder.build()
    }

    internal suspend fun loadPurchaseTokens(): Boolean {
        // Takes the store's current token set once rather than collecting updates.
        val tokens = config.tokens.first()
        // With no tokens stored, it returns true without needing a client or connection.
        if (tokens.isEmpty()) return true
        return consumePurchases(tokens)
    }

    private suspend fun fetchProductDetails(
        client: BillingClient,
        refreshing: Boolean,
        forceRefreshing: Boolean,
    ): ConnectionState? {
        val response = queryPurchasesAsync(
            client = client,
            type = BillingClient.ProductType.INAPP,
        )
        val result = response.billingResult

        // Returning null tells waitForConnection to keep the old ConnectionState.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val state = LoadState.of(result)
            channel.emit(state)
            return null
        }

        val purchases = response.purchasesList

        // The ConnectionState is built on Default, off the IO thread that waitForConnection uses.
        return withContext(Dispatchers.Default) {
            ConnectionState(purchases, forceRefreshing, refreshing)
        }
    }

    private suspend fun queryProductDetailsList(
        client: BillingClient,
        list: List<String>,
    ): List<ProductEntry> {
        // An empty id list returns at once, with no query and no emitted state.
        if (list.isEmpty()) return emptyList()

        val result = queryProductDetailsV5(
            client = client,
            type = BillingClient.ProductType.INAPP,
            list = list,
        )
        val billingResult = result.billingResult
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            channel.emit(LoadState.of(billingResult))
            return emptyList()
        }

        // A null list from Play maps to an empty list and so reaches the empty-result state below.
        val details = result.productDetailsList?.map { d ->
            ProductEntry(
                d.productId,
                d.name,
                d.description,
                d.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1_000_000),
                d.oneTimePurchaseOfferDetails?.formattedPrice,
                d.oneTimePurchaseOfferDetails?.priceCurrencyCode,
            )
        } ?: emptyList()

        // An OK reply with no products (null or empty list) still emits an error state, one that
        // asks for no alert.
        if (details.isEmpty()) {
            val emptyState = LoadState.Error(
                billingResult,
                CustomError(customTitleRes = R.string.pg_error, customMessageRes = R.string.oops),
            )
            channel.emit(emptyState)
        }

        return details
    }

    /**
     * The list argument is not read; only the response code decides the path.
     */
    fun emitResult(
        result: BillingResult,
        list: List<String>?,
    ) {
        // Launched on scope because the Play purchase listener cannot suspend, and emit or
        // waitForConnection can.
        scope.launch {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A finished purchase reloads owned purchases and publishes them with both refresh
                // flags true.
                waitForConnection(true, true)
            } else {
                channel.emit(LoadState.of(result))
            }
        }
    }

    private suspend fun queryPurchasesAsync(
        client: BillingClient,
        type: String,
    ): PurchasesResult {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(type)
            .build()

        var attempt = 0
        var response: PurchasesResult
        // With Retry count 1 each time, the calls come after 0, 500 and 1000 ms, and the third
        // Retry result is returned as is; a count of 2 allows only a second call, after 1000 ms.
        do {
            delay(attempt * 500L)
            response = client.queryPurchasesAsync(params)
            val retry = when (val state = LoadState.of(response.billingResult)) {
                is LoadState.Success, is LoadState.Error -> false
                is LoadState.Retry -> {
                    attempt += state.count
                    attempt < 3
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } while (retry)

        val result = response.billingResult
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Logs the product ids of every purchase flattened into one list.
            Timber.d(
                "[Billing] purchases: ${response.purchasesList.flatMap { purchase -> purchase.products }}",
            )
        } else {
            Timber.e(
                Error("[Billing] purchases: ${result.debugMessage}"),
            )
        }

        return response
    }

    private suspend fun queryProductDetailsV5(
        client: BillingClient,
        type: String,
        list: List<String>,
    ): ProductDetailsResult {
        // Builds one Product entry per id, all of the same type, in the given order.
        val productList = list.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(type)
                .build()
        }

        val request = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        var attempt = 0
        var response: ProductDetailsResult
        // Retried on the same schedule as queryPurchasesAsync, and any non-Retry result ends the
        // loop at once.
        do {
            delay(attempt * 500L)
            response = client.queryProductDetails(request)
            val retry = when (val state = LoadState.of(response.billingResult)) {
                is LoadState.Success, is LoadState.Error -> false
                is LoadState.Retry -> {
                    attempt += state.count
                    attempt < 3
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } while (retry)

        val result = response.billingResult
        // Only logs; callers check the response code themselves and decide what to emit.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d(
                "[Billing] product detail v5: ${response.productDetailsList?.map { it.productId }}",
            )
        } else {
            Timber.e(
                Error("[Billing] product detail v5: ${result.debugMessage}"),
            )
        }

        return response
    }
}
