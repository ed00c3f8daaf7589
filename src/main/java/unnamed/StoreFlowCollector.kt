package unnamed

import com.android.billingclient.api.Purchase
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 expects ConnectionState values and any other kind expects LoadState. The wrong type
 * fails at the cast.
 */
class StoreFlowCollector internal constructor(private val storeViewModel: StoreViewModel, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Paid purchases go to processPurchases (on a refresh they are sent to the server, otherwise
     * the user is first asked to recover them); pending ones are reported to the server, whose
     * refusal becomes the alert.
     */
    suspend fun handleState(storeState: ConnectionState) {
        val uiState = storeViewModel.uiState
        val (paid, pending) = storeState.purchases.partition { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (paid.isNotEmpty()) {
            StoreViewModel.processPurchases(storeViewModel, paid, storeState.refreshing)
        }
        // Pending purchases are reported only on a refresh, when the user has just bought.
        if (pending.isNotEmpty() && storeState.refreshing) {
            StoreViewModel.postPendingPurchases(storeViewModel, pending)
        }
        if (paid.isEmpty() && pending.isEmpty()) {
            uiState.value = uiState.value.copy(isPurchasing = false)
        }
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            handleState(value as ConnectionState)
            return
        }

        val event = value as LoadState

        val uiState = storeViewModel.uiState
        // Loading is cleared even for alerts that are not forwarded.
        uiState.value = uiState.value.copy(isPurchasing = false)

        // 中身が空のエラーは通知しない
        if (event is LoadState.Error && event.customError?.isEmpty != true) {
            val builder = ErrorInfo.builder()
            builder.code = event.result.responseCode
            builder.message = event.result.debugMessage
            storeViewModel.alertEvents.emit(ErrorEvent(builder.build(), event.customError))
        }
    }
}
