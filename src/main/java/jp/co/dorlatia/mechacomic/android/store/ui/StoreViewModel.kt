/*
 * Holds the store screen's state and one-shot events and runs its purchase flows. uiState is the
 * writable state; stateFlow combines it with repository.armedState into questView for observers.
 * Separate shared flows carry coin-permission, message, purchase-list, alert and tap events.
 * Loading is split into numbered runStoreCase calls from init and reload, each in its own
 * coroutine so they run concurrently. The companion functions take the model explicitly:
 * processPurchases verifies and consumes purchases, postPendingPurchases reports failures for
 * pending ones, checkCoinLimit gates buying against the coin limit, and completePurchase may leave
 * the store.
 */
package jp.co.dorlatia.mechacomic.android.store.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AppLogger
import unnamed.BillingRepository
import unnamed.ErrorEvent
import unnamed.ErrorInfo
import unnamed.ErrorReporter2
import unnamed.PurchaseAllowed
import unnamed.PurchaseApiWrapper
import unnamed.PurchaseSuccess
import unnamed.PurchaseVerifier
import unnamed.StoreContractUiEvent
import unnamed.StoreRepository
import unnamed.StoreUiEvent
import unnamed.TokenStore
import unnamed.runStoreCase

@HiltViewModel
class StoreViewModel @Inject constructor(
    @ApplicationContext val context: Context, val purchaseClient: StoreRepository,
    val repository: TokenStore, val purchaseHistory: PurchaseApiWrapper,
    val billingController: BillingRepository,
    val errorMapper: ErrorReporter2, val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    val uiState = MutableStateFlow(StoreContractUiEvent.NONE)
    /**
     * WhileSubscribed(5000L) keeps the combine running for five seconds after the last collector
     * stops, so a short gap does not restart it; observers see NONE before the first combined
     * value.
     */
    val stateFlow: StateFlow<StoreContractUiEvent> =
        combine(uiState, repository.armedState) { state, questView -> state.copy(questView = questView) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), StoreContractUiEvent.NONE)

    /**
     * These flows have no replay or buffer: emit suspends until current subscribers take the
     * value, and an event emitted with no collector is dropped.
     */
    val coinEvents = MutableSharedFlow<PurchaseAllowed>()
    val coinEventFlow: SharedFlow<PurchaseAllowed> = coinEvents.asSharedFlow()
    val messageEvents = MutableSharedFlow<Any>()
    val messageFlow: SharedFlow<Any> = messageEvents.asSharedFlow()
    val dialogEvents = MutableSharedFlow<List<Purchase>>()
    val dialogFlow: SharedFlow<List<Purchase>> = dialogEvents.asSharedFlow()
    val alertEvents = MutableSharedFlow<ErrorEvent>()
    val alertFlow: SharedFlow<ErrorEvent> = alertEvents.asSharedFlow()
    val tapEvents = MutableSharedFlow<StoreUiEvent>()
    val tapFlow: SharedFlow<StoreUiEvent> = tapEvents.asSharedFlow()

    /**
     * True only when the application package name equals this literal exactly.
     */
    val isMangaApp = context.packageName == "com.example.comicreader.mangaapp"

    init {
        viewModelScope.launch { runStoreCase(0) }
        viewModelScope.launch { runStoreCase(1) }
    }

    fun reload() {
        // The state is set to RELOADING synchronously, before the three loads start, so observers
        // see it even if a load finishes at once.
        uiState.value = uiState.value.copy(loadingState = LoadingState.RELOADING)
        viewModelScope.launch { runStoreCase(2) }
        viewModelScope.launch { runStoreCase(11) }
        viewModelScope.launch { runStoreCase(5) }
    }

    companion object {
        @JvmStatic
        suspend fun processPurchases(
            model: StoreViewModel, purchases: List<Purchase>, restore: Boolean,
        ) {
            val billingController = model.billingController
            val delegate = model.delegate
            // Without restore, the purchases are only handed to the dialog flow; nothing is
            // verified, consumed or reloaded.
            if (!restore) {
                model.dialogEvents.emit(purchases)
                return
            }
            for (purchase in purchases) {
                // Verification failures are caught into a Result, so one bad purchase does not
                // stop the loop over the rest.
                val result = suspendRunCatching { PurchaseVerifier(model, purchase).verify() }
                if (result.isSuccess) {
                    // Consumed on the IO dispatcher, and only after verification succeeded.
                    withContext(Dispatchers.IO) { billingController.consume(listOf(purchase)) }
                    // The obfuscated profile id holds "<coins>#<text>".
                    val coinPurchase = purchase.accountIdentifiers?.obfuscatedProfileId?.let { profileId ->
                        val parts = profileId.split("#")
                        // Only an exact two-part split with a numeric first part counts.
                        // "300#pack_a" gives 300 and "pack_a"; "300#a#b" (three parts) or "abc#x"
                        // (not a number) gives null, and no analytics events are sent.
                        if (parts.size == 2) {
                            parts[0].toIntOrNull()?.let { coins -> Pair(coins, parts[1]) }
                        } else {
                            null
                        }
                    }
                    if (coinPurchase != null) {
                        val coins = coinPurchase.first
                        val productId = coinPurchase.second
                        // The coin count is reported as revenue and the text after "#" as
                        // currency.
                        delegate.sendEvent("coin_purchase", mapOf("coin" to coins, "product_id" to productId))
                        delegate.sendEvent("purchase", mapOf("revenue" to coins.toDouble(), "currency" to productId))
                        delegate.sendEvent("purchase(uu)", emptyMap())
                    }
                    // The success message is emitted even when the profile id could not be parsed.
                    model.messageEvents.emit(PurchaseSuccess(null))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val builder = ErrorInfo.builder()
                    builder.code = 5
                    builder.message = error.localizedMessage ?: ""
                    val info = builder.build()
                    val mapped = model.errorMapper.describe(error)
                    val customError = if (mapped != null) CustomError(true, mapped.first, mapped.second) else null
                    model.uiState.value = model.uiState.value.copy(isPurchasing = false)
                    model.alertEvents.emit(ErrorEvent(info, customError))
                    Timber.e(error)
                }
            }
            // Reload and the purchase refresh run once after the loop, whether each purchase
            // passed or failed.
            model.reload()
            billingController.refreshPurchases(false, false)
        }

        /**
         * The success message of bought coins was closed: [withBack] (the store was opened to come
         * back) leaves the store, so that the chapter, volume or bulk order that opened it takes up
         * again.
         */
        @JvmStatic
        suspend fun completePurchase(model: StoreViewModel, withBack: Boolean) {
            // Nothing is emitted when withBack is false.
            if (withBack) model.tapEvents.emit(StoreContractUiEvent)
        }

        @JvmStatic
        suspend fun postPendingPurchases(model: StoreViewModel, purchases: List<Purchase>) {
            for (purchase in purchases) {
                val result = suspendRunCatching { PurchaseVerifier(model, purchase).verify() }
                if (result.isSuccess) {
                    // A pending purchase that verifies is only logged as an error; no message or
                    // reload follows.
                    Timber.e(Error("[Billing] post pending purchase but response is success."))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val mapped = model.errorMapper.describe(error)
                    val builder = ErrorInfo.builder()
                    builder.code = 5
                    builder.message = error.localizedMessage ?: ""
                    val info = builder.build()
                    val customError = if (mapped != null) CustomError(true, mapped.first, mapped.second) else null
                    model.alertEvents.emit(ErrorEvent(info, customError))
                }
                // Unlike processPurchases, the purchasing flag is cleared for every purchase,
                // whether it passed or failed.
                model.uiState.value = model.uiState.value.copy(isPurchasing = false)
            }
        }

        @JvmStatic
        suspend fun checkCoinLimit(model: StoreViewModel, restore: Boolean) {
            val context = model.context
            val state = model.uiState.value
            val coinLimit = state.storeView.coinLimit()
            val storeView = state.storeView
            val coins = storeView.coin
            // Reaching the limit exactly counts as over it: with coinLimit 10000, a balance of
            // 10000 already raises the alert.
            if (coins >= coinLimit) {
                // The message field holds an alert type name; the text the user sees is the title
                // and caption built next.
                val alertType = if (restore) "alert_over_coins_with_back" else "alert_over_coins"
                val builder = ErrorInfo.builder()
                builder.code = 5
                builder.message = alertType
                val info = builder.build()
                val title = context.getString(R.string.store_alert_over_coins_title)
                // "%,d" inserts the default locale's grouping separator, so 12000 becomes "12,000"
                // in an English locale.
                val caption = context.getString(
                    R.string.store_alert_over_coins_message,
                    "%,d".format(storeView.coin),
                    "%,d".format(coinLimit),
                )
                val err = CustomError(true, title, caption)
                model.alertEvents.emit(ErrorEvent(info, err))
            } else if (restore) {
                model.coinEvents.emit(PurchaseAllowed)
            }
        }
    }
}
