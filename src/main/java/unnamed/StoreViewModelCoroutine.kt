package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.BillingTypeId
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Coroutine bodies launched by the StoreViewModel, selected by caseIndex.
internal suspend fun StoreViewModel.runStoreCase(caseIndex: Int) {
    // The index passed to each collector tells it which of the two billing sources it is reading
    // from.
    when (caseIndex) {
        0 -> {
            billingController.stateHolder.collect(StoreStateHandler(this, 1))
        }
        1 -> {
            billingController.flowHolder.collect(StoreStateHandler(this, 0))
        }
        // Loads the store view together with Play's details of the store's products.
        2 -> {
            val mutableState = uiState
            val runResult = suspendRunCatching {
                val header = purchaseClient.getStore()
                val inAppItems = header.data.billingTypes
                    .filter { it.id == BillingTypeId.IN_APP_PURCHASE }
                    .flatMap { it.billingItems }
                val productIds = inAppItems.mapNotNull { it.purchaseItemId ?: it.skuId }
                Pair(header, billingController.productDetails(productIds))
            }
            runResult.onSuccess { (header, products) ->
                val billingTypes = header.data.billingTypes
                // The lambda below overwrites this. If several types are in-app purchases, only
                // the last type's filtered items are kept. It stays empty when there is no in-app
                // type.
                var billingItems: List<BillingItem> = emptyList()
                val productIds = products.map { it.productId }.toSet()
                billingTypes.forEach { type ->
                    if (type.id == BillingTypeId.IN_APP_PURCHASE) {
                        // Keep only the items whose product id is known to the store.
                        billingItems = type.billingItems.filter { item ->
                            val purchaseItemId = item.purchaseItemId ?: item.skuId
                            purchaseItemId != null && purchaseItemId in productIds
                        }
                    }
                }
                mutableState.value = mutableState.value.copy(
                    storeView = header.data,
                    products = products,
                    hasNewChapter = header.hasNewChapter,
                    loadingState = LoadingState.LOADED,
                    billingItems = billingItems,
                    loadFailed = false,
                )
            }
            runResult.onFailure { e ->
                errorMapper.report(e)
                // On failure the state resets to NONE but is still marked LOADED, so the loading
                // state ends and any case-11 waiter resumes; the screen shows the failure.
                mutableState.value = StoreContractUiEvent.NONE.copy(
                    loadingState = LoadingState.LOADED,
                    loadFailed = true,
                )
            }
            return
        }
        3 -> {
            // LOADING is set before the launches below, so the case-11 waiter cannot match a stale
            // LOADED state and check the coin limit too early.
            uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
            billingController.fetchProductDetails(isForce = false, isPromotion = false)
            // The load and the coin-limit check run concurrently. Case 11 suspends until case 2
            // sets LOADED on either success or failure.
            viewModelScope.launch { runStoreCase(2) }
            viewModelScope.launch { runStoreCase(11) }
            return
        }
        4, 5 -> {
            repository.syncInitialData()
            return
        }
        // The user agreed to recover the purchases found unconsumed: they are read again as a
        // refresh, which sends them to the server.
        8 -> {
            billingController.fetchProductDetails(isForce = false, isPromotion = true)
            return
        }
        10 -> {
            // This differs from case 8 only in forcing the product-details fetch.
            billingController.fetchProductDetails(isForce = true, isPromotion = true)
            return
        }
        // Waits for the loaded state, then checks the coin limit.
        else -> {
            // This returns at once if the state is already LOADED.
            val state = uiState.first { it.loadingState == LoadingState.LOADED }
            if (!state.storeView.isOverCoinLimit()) return
            StoreViewModel.checkCoinLimit(this, false)
            return
        }
    }
}

/**
 * Opens Play's purchase sheet for the item the coin limit allowed. An item with neither a purchase
 * item id nor a sku id cannot be bought.
 */
internal suspend fun StoreViewModel.purchaseItem(activity: Activity, item: BillingItem) {
    val productId = item.purchaseItemId ?: item.skuId ?: return
    uiState.value = uiState.value.copy(isPurchasing = true)
    billingController.launchBillingFlow(activity, productId, null)
}
