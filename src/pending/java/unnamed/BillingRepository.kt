package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetailsResult
import unnamed.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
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

class BillingRepository(
    private val context: Context,
    private val config: BackendDependencies,
    coroutineContext: CoroutineContext
) {
    var billingClient: BillingClient? = null

    /**
     * The SupervisorJob replaces any Job in coroutineContext, so a failure in one launched block
     * (finalize, emitResult) does not cancel the others.
     */
    val scope =
        CoroutineScope(coroutineContext + SupervisorJob())

    private val stateFlow = MutableStateFlow(ConnectionState())
    val stateHolder: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    /**
     * With no replay or buffer, emit waits for current subscribers. When there are none, the state
     * is dropped.
     */
    private val channel = MutableSharedFlow<LoadState>()
    val flowHolder: SharedFlow<LoadState> = channel.asSharedFlow()

    var isDestroyed: Boolean = false

    internal suspend fun waitForConnection(
        runOnUiThread: Boolean,
        async: Boolean,
    ) {
        // Every early return leaves stateFlow unchanged, and collectors only see the purchases of
        // the last successful fetch.
        withContext(Dispatchers.IO) {
            val client = billingClient ?: return@withContext
            if (connectWithRetry(client) !is SuccessState) return@withContext
            // runOnUiThread arrives as refreshing and async as forceRefreshing. ConnectionState
            // takes forceRefreshing before refreshing.
            val state = fetchProductDetails(client, runOnUiThread, async) ?: return@withContext
            stateFlow.value = state
        }
    }

    internal suspend fun consumePurchases(tokens: Set<String>): Boolean {
        // Without a client, nothing is consumed and the tokens stay stored.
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
                // Each RetryState adds its count. Once the total reaches 3, the last response is
                // kept and handled below. Any other LoadState subtype throws.
                val retry = when (val state = ColorResource.createLoadState(response.billingResult)) {
                    is SuccessState, is CustomErrorState -> false
                    is RetryState -> {
                        attempt += state.count
                        attempt < 3
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } while (retry)

            val result = response.billingResult
            // Codes not listed here neither remove the token nor set hasError, so they do not
            // change the return value.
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
                    channel.emit(CustomErrorState(result, null))
                    // One failed token does not stop the loop. The call returns false if any token
                    // failed.
                    hasError = true
                    AnalyticsLogger.error(
                        Error("[Billing] consume error: ${result.debugMessage}"),
                    )
                }
                // ITEM_NOT_OWNED counts as consumed. The token is removed, so loadPurchaseTokens
                // will not send it again.
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    config.removeToken(token)
                    channel.emit(SuccessState(result))
                    AnalyticsLogger.log("[Billing] consume success: ${result.responseCode}")
                }
            }
        }

        return !hasError
    }

    fun finalize() {
        scope.launch {
            billingClient?.endConnection()
        }
    }

    private suspend fun connectWithRetry(client: BillingClient): LoadState {
        var attempt = 0
        var state: LoadState
        do {
            delay(attempt * 500L)
            // Only CONNECTING asks for a retry, with count 1, so the checks come after 0, 500 and
            // 1000 ms. A client still connecting after the third check returns RetryState, and
            // waitForConnection treats that as failure.
            state = when (client.connectionState) {
                // Suspends until ConnectionListener resumes the continuation. Its state is
                // returned as is unless it is a RetryState.
                BillingClient.ConnectionState.DISCONNECTED ->
                    suspendCancellableCoroutine<LoadState> { continuation ->
                        client.startConnection(ConnectionListener(continuation))
                    }
                BillingClient.ConnectionState.CONNECTING -> RetryState(BillingResult(), 1)
                BillingClient.ConnectionState.CONNECTED -> SuccessState(BillingResult())
                else -> LoadState.DEFAULT
            }
            if (state !is RetryState) return state
            attempt += state.count
        } while (attempt < 3)
        return state
    }

    private suspend fun buildPurchaseParams(
        client: BillingClient,
        productId: String,
        offerToken: String?,
    ): BillingFlowParams? {
        val productResult = queryProductDetailsV5(
            client = client,
            type = BillingClient.ProductType.INAPP,
            list = listOf(productId),
        )
        val result = productResult.billingResult

        // This result is what is left after queryProductDetailsV5 has finished its retries. A null
        // return means no purchase flow can be built.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val state = ColorResource.createLoadState(result)
            channel.emit(state)
            return null
        }

        val details = productResult.productDetailsList
            ?.find { it.productId == productId }

        val offer = details?.oneTimePurchaseOfferDetails
        if (details == null || offer == null) {
            val err = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .build()
            channel.emit(ColorResource.createLoadState(err))
            return null
        }

        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()

        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params))
        // The account id is a hash of the given value, the profile id holds "price#currency".
        if (offerToken != null) {
            // String.hashCode depends only on the characters, so the same offerToken always gives
            // the same id. The id may be negative.
            builder.setObfuscatedAccountId(offerToken.hashCode().toString())
            // Integer division drops the fraction. For example, 1_230_000_000 micros in JPY gives
            // "1230#JPY", and 1_500_000 micros gives 1.
            builder.setObfuscatedProfileId(
                "${offer.priceAmountMicros / 1_000_000}#${offer.priceCurrencyCode}",
            )
        }

        return builder.build()
    }

    internal suspend fun loadPurchaseTokens(): Boolean {
        val tokens = config.tokens.first()
        // An empty set returns true without touching the billing client.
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

        // A non-OK result after retries is emitted and null is returned, so waitForConnection
        // keeps the previous state.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val state = ColorResource.createLoadState(result)
            channel.emit(state)
            return null
        }

        val purchases = response.purchasesList

        return withContext(Dispatchers.Default) {
            ConnectionState(purchases, forceRefreshing, refreshing)
        }
    }

    private suspend fun queryProductDetailsList(
        client: BillingClient,
        list: List<String>,
    ): List<ProductEntry> {
        // An empty list makes no query and emits nothing, unlike an empty reply below.
        if (list.isEmpty()) return emptyList()

        val result = queryProductDetailsV5(
            client = client,
            type = BillingClient.ProductType.INAPP,
            list = list,
        )
        val billingResult = result.billingResult
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            channel.emit(ColorResource.createLoadState(billingResult))
            return emptyList()
        }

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

        // An OK reply with no products (null or empty list) still emits an error state, flagged
        // isErrorNotShown.
        if (details.isEmpty()) {
            val emptyState = CustomErrorState(
                billingResult,
                CustomError(isErrorNotShown = true, message = R.string.oops, title = R.string.pg_error),
            )
            channel.emit(emptyState)
        }

        return details
    }

    fun emitResult(
        result: BillingResult,
        list: List<String>?,
    ) {
        scope.launch {
            // An OK result reconnects and refreshes purchases. Any other result is only emitted.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                waitForConnection(true, true)
            } else {
                channel.emit(ColorResource.createLoadState(result))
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
        do {
            delay(attempt * 500L)
            response = client.queryPurchasesAsync(params)
            val retry = when (val state = ColorResource.createLoadState(response.billingResult)) {
                is SuccessState, is CustomErrorState -> false
                is RetryState -> {
                    attempt += state.count
                    attempt < 3
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } while (retry)

        val result = response.billingResult
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            AnalyticsLogger.log(
                "[Billing] purchases: ${response.purchasesList.flatMap { purchase -> purchase.products }}",
            )
        } else {
            AnalyticsLogger.error(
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
        do {
            delay(attempt * 500L)
            response = client.queryProductDetails(request)
            val retry = when (val state = ColorResource.createLoadState(response.billingResult)) {
                is SuccessState, is CustomErrorState -> false
                is RetryState -> {
                    attempt += state.count
                    attempt < 3
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } while (retry)

        val result = response.billingResult
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            AnalyticsLogger.log(
                "[Billing] product detail v5: ${response.productDetailsList?.map { it.productId }}",
            )
        } else {
            AnalyticsLogger.error(
                Error("[Billing] product detail v5: ${result.debugMessage}"),
            )
        }

        return response
    }
}
