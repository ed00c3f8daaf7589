package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 expects AlertEvent values and any other kind expects StoreState. The wrong type fails at
 * the cast.
 */
class StoreStateHandler internal constructor(private val storeViewModel: StoreViewModel, private val kind: Int) : FlowCollector<Any?> {

    suspend fun handleState(storeState: StoreState) {
        val alertEvents = storeViewModel.alertEvents

        val uiState = storeViewModel.uiState

        // Branches run in priority order and only the first matching field is acted on. An error
        // with nothing to show is reported as fatal.
        if (storeState.hasError && storeState.isEmpty()) {
            // エラーで表示するデータがない場合
            val builder = BillingFlags.newBuilder()
            // All three alert branches build the same flags with response code 5.
            builder.responseCode = 5
            val billingFlags = builder.build()

            val customError = CustomError(isFatal = true, messageResId = 2132018122)

            val errorState = CustomErrorState(billingFlags, customError)

            // Loading is cleared before emit, which may suspend.
            uiState.value = uiState.value.copy(isLoading = false)

            alertEvents.emit(errorState)
        } else if (!storeState.products.isEmpty()) {
            // Products and purchase tokens go to the view model without clearing loading here.
            storeViewModel.fetchProducts(storeState.products, storeState.isRefresh)
        } else if (!storeState.pendingPurchases.isEmpty()) {
            val builder = BillingFlags.newBuilder()
            builder.responseCode = 5
            val billingFlags = builder.build()

            uiState.value = uiState.value.copy(isLoading = false)

            val customError = CustomError(messageResId = 2132018134)

            alertEvents.emit(CustomErrorState(billingFlags, customError))
        } else if (!storeState.purchaseTokens.isEmpty()) {
            storeViewModel.postPendingPurchases(storeState.purchaseTokens)
        } else if (!storeState.consumed.isEmpty()) {
            val builder = BillingFlags.newBuilder()
            builder.responseCode = 5
            val billingFlags = builder.build()

            uiState.value = uiState.value.copy(isLoading = false)

            val customError = CustomError(messageResId = 2132018135)

            alertEvents.emit(CustomErrorState(billingFlags, customError))
        }

        // 初期状態を流す
        if (storeState.hasError || !storeState.isEmpty()) {
            // The shared state is reset after every error or non-empty state. An empty state
            // without an error emits nothing.
            storeViewModel.billingRepository.storeStateFlow.emit(StoreState())
        }
    }

    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            handleState(value as StoreState)
            return
        }

        val event = value as AlertEvent

        val uiState = storeViewModel.uiState
        // Loading is cleared even for alerts that are not forwarded.
        uiState.value = uiState.value.copy(isLoading = false)

        // 中身が空のエラーは通知しない
        if (event !is CustomErrorState || event.customError?.isEmpty() != true) {
            storeViewModel.alertEvents.emit(event)
        }
    }
}
