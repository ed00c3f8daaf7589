/*
 * Turns the billing flows' values into store UI state and alert events. A ConnectionState goes
 * through a chain of checks, and only the first match acts: an error with nothing to show,
 * products to process, pending purchases, purchase tokens to post, or consumed purchases. Then, if
 * the state held an error or data, a default ConnectionState is emitted to the billing
 * controller's state flow. A LoadState always clears the purchasing flag, and it is emitted as an
 * alert unless it succeeded or its custom error is empty.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 expects LoadState values (BillingRepository.flowHolder) and any other kind expects
 * ConnectionState (BillingRepository.stateHolder). The wrong type fails at the cast.
 */
class StoreStateHandler internal constructor(private val storeViewModel: StoreViewModel, private val kind: Int) : FlowCollector<Any?> {

    suspend fun handleState(storeState: ConnectionState) {
        val alertEvents = storeViewModel.alertEvents

        val uiState = storeViewModel.uiState

        // An error that still has data falls through to the data branches below; only an error
        // whose isEmpty() is true alerts here.
        if (storeState.hasError && storeState.isEmpty()) {
            // エラーで表示するデータがない場合
            val builder = ErrorInfo.builder()
            builder.code = 5
            val billingFlags = builder.build()

            // shouldAlert makes the store's alert collector show a message dialog instead of a
            // snackbar.
            val customError = CustomError(shouldAlert = true, customMessageRes = R.string.store_alert_no_data)

            val errorState = ErrorEvent(billingFlags, customError)

            uiState.value = uiState.value.copy(isPurchasing = false)

            alertEvents.emit(errorState)
        } else if (!storeState.products.isEmpty()) {
            // Products outrank pending purchases, tokens and consumed items when a state carries
            // several.
            StoreViewModel.processPurchases(storeViewModel, storeState.products, storeState.isRefresh)
        } else if (!storeState.pendingPurchases.isEmpty()) {
            val builder = ErrorInfo.builder()
            builder.code = 5
            val billingFlags = builder.build()

            uiState.value = uiState.value.copy(isPurchasing = false)

            val customError = CustomError(customMessageRes = R.string.store_alert_pending)

            alertEvents.emit(ErrorEvent(billingFlags, customError))
        } else if (!storeState.purchaseTokens.isEmpty()) {
            StoreViewModel.postPendingPurchases(storeViewModel, storeState.purchaseTokens)
        } else if (!storeState.consumed.isEmpty()) {
            val builder = ErrorInfo.builder()
            builder.code = 5
            val billingFlags = builder.build()

            uiState.value = uiState.value.copy(isPurchasing = false)

            val customError = CustomError(customMessageRes = R.string.store_alert_consumed)

            alertEvents.emit(ErrorEvent(billingFlags, customError))
        }

        // 初期状態を流す
        if (storeState.hasError || !storeState.isEmpty()) {
            storeViewModel.billingController.stateFlow.emit(ConnectionState())
        }
    }

    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            handleState(value as ConnectionState)
            return
        }

        val event = value as LoadState

        val uiState = storeViewModel.uiState
        uiState.value = uiState.value.copy(isPurchasing = false)

        // 中身が空のエラーは通知しない
        // A consumed purchase's success is not an alert: processPurchases sends its success message.
        if (event !is LoadState.Success && (event !is LoadState.Error || event.customError?.isEmpty != true)) {
            // A Success never alerts. An Error alerts when its customError is null or not empty,
            // since null != true. Any other LoadState alerts without a custom error.
            val builder = ErrorInfo.builder()
            builder.code = event.result.responseCode
            builder.message = event.result.debugMessage
            storeViewModel.alertEvents.emit(ErrorEvent(builder.build(), (event as? LoadState.Error)?.customError))
        }
    }
}
