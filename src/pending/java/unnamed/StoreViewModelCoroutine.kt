package unnamed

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
            billingController.stateFlow.collect(StoreFlowCollector(this, 0))
        }
        1 -> {
            billingController.billingState.collect(StoreFlowCollector(this, 1))
        }
        // Loads the store view together with the store's products.
        2 -> {
            val mutableState = uiState
            val runResult = suspendRunCatching { loadStore() }
            runResult.onSuccess { (header, products) ->
                val billingTypes = header.data.billingTypes
                // The lambda below overwrites this. If several types are in-app purchases, only
                // the last type's filtered items are kept. It stays empty when there is no in-app
                // type.
                var billingItems: List<BillingItem> = emptyList()
                val (types, items) = if (billingTypes.isEmpty()) {
                    Pair(billingTypes, billingItems)
                } else {
                    val productIds = products.map { it.productId }.toSet()
                    val filteredTypes = billingTypes.map { type ->
                        if (type.id == BillingTypeId.IN_APP_PURCHASE) {
                            // Keep only the items whose product id is known to the store.
                            billingItems = type.billingItems.filter { item ->
                                val purchaseItemId = item.purchaseItemId ?: item.skuId
                                purchaseItemId != null && purchaseItemId in productIds
                            }
                            type.copy(billingItems = billingItems)
                        } else {
                            type
                        }
                    }
                    Pair(filteredTypes, billingItems)
                }
                // Only in-app purchase types reach the UI state, though other types pass through
                // the filtering above unchanged.
                val inAppTypes = types.filter { it.id == BillingTypeId.IN_APP_PURCHASE }
                mutableState.value = mutableState.value.copy(
                    view = header.data,
                    products = products,
                    hasNewChapter = header.hasNewChapter,
                    loadingState = LoadingState.LOADED,
                    isEnabled = enabled,
                    billingTypes = inAppTypes,
                    billingItems = items,
                )
            }
            runResult.onFailure { e ->
                errorMapper.report(e)
                // On failure the state resets to Initial but is still marked LOADED, so the
                // loading state ends and any case-11 waiter resumes.
                mutableState.value = StoreUiState.Initial.copy(
                    loadingState = LoadingState.LOADED,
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
        6 -> {
            val view = storeState.value.view
            uiEvents.emit(StoreTapEvent(view))
            return
        }
        7 -> {
            if (uiState.value.view.isOverCoinLimit()) {
                checkCoinLimit(tapEvent = false)
            } else {
                val offerWallPortalUrl = storeState.value.view.offerWallPortalUrl
                // Classifier ordinals other than 1 and 2 emit no event.
                when (UrlClassifier.classify(offerWallPortalUrl).ordinal) {
                    1 -> uiEvents.emit(OpenOfferWallPortal(offerWallPortalUrl))
                    2 -> uiEvents.emit(OpenOfferWallPortalExternal(offerWallPortalUrl))
                }
            }
            return
        }
        8 -> {
            uiState.value = uiState.value.copy(showLinkIdTutorial = true)
            billingController.fetchProductDetails(isForce = false, isPromotion = true)
            return
        }
        9 -> {
            uiEvents.emit(StoreActionEvent)
            return
        }
        10 -> {
            uiState.value = uiState.value.copy(showLinkIdTutorial = true)
            // This differs from case 8 only in forcing the product-details fetch.
            billingController.fetchProductDetails(isForce = true, isPromotion = true)
            return
        }
        // Waits for the loaded state, then checks the coin limit.
        else -> {
            // This returns at once if the state is already LOADED.
            val state = uiState.first { it.loadingState == LoadingState.LOADED }
            if (!state.view.isOverCoinLimit()) return
            checkCoinLimit(tapEvent = true)
            return
        }
    }
}
