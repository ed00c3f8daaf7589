package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What a Play Billing call came back with, as BillingRepository sorts it. */
sealed class LoadState {
    abstract val result: BillingResult

    data class Success(override val result: BillingResult) : LoadState()

    /** Worth asking again; count adds to the caller's attempts. */
    data class Retry(override val result: BillingResult, val count: Int) : LoadState()

    /** customError is null when the response code alone tells the user what went wrong. */
    data class Error(override val result: BillingResult, val customError: CustomError?) : LoadState()

    companion object {
        val DEFAULT: LoadState = Error(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build(), null,
        )

        fun of(result: BillingResult): LoadState = when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> Success(result)
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.NETWORK_ERROR -> Retry(result, 1)
            // The user closed Play's sheet: nothing to tell.
            BillingClient.BillingResponseCode.USER_CANCELED -> Error(result, CustomError())
            else -> Error(result, null)
        }
    }
}

/**
 * Play's unconsumed purchases at the last query, and whether the query was a (forced) refresh, as
 * the store's StoreStateHandler reads them: the paid ones (products) and those Play holds unpaid
 * (pendingPurchases). BillingRepository fills no purchase tokens, consumed purchases or error
 * here (its failures go to its flowHolder), so they keep their empty defaults.
 */
data class ConnectionState(
    val purchases: List<Purchase> = emptyList(),
    val forceRefreshing: Boolean = false,
    val refreshing: Boolean = false,
    val purchaseTokens: List<Purchase> = emptyList(),
    val consumed: List<Purchase> = emptyList(),
    val hasError: Boolean = false,
) {
    val products get() = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    val pendingPurchases get() = purchases.filter { it.purchaseState == Purchase.PurchaseState.PENDING }
    val isRefresh get() = refreshing

    fun isEmpty() = purchases.isEmpty() && purchaseTokens.isEmpty() && consumed.isEmpty()
}

/** A product as Play describes it; the price is in whole units of the currency. */
data class ProductEntry(
    val productId: String,
    val name: String,
    val description: String,
    val price: Long?,
    val formattedPrice: String?,
    val currencyCode: String?,
)

/** Resumes the connecting coroutine with the setup result. */
class ConnectionListener(private val continuation: CancellableContinuation<LoadState>) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (continuation.isActive) continuation.resume(LoadState.of(billingResult))
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) {
            continuation.resume(LoadState.Retry(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(), 1))
        }
    }
}

/** The tokens of purchases the server has credited and Play has yet to consume. */
class PurchaseTokenStore(context: Context) {
    private val preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(preferences.getStringSet(KEY, emptySet())!!.toSet())
    val tokens: StateFlow<Set<String>> = state

    @Synchronized
    fun addTokens(added: Set<String>) = save(state.value + added)

    @Synchronized
    fun removeToken(token: String) = save(state.value - token)

    private fun save(set: Set<String>) {
        preferences.edit().putStringSet(KEY, set).apply()
        state.value = set
    }

    private companion object {
        const val KEY = "purchase_tokens"
    }
}
