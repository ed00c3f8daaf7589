package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreConfirmRecoveryDialogFragment
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreMessageDialogFragment
import kotlinx.coroutines.launch

/**
 * Each odd type wraps an even collector in repeatOnLifecycle. Collection restarts whenever the
 * view reaches the state and is cancelled when it drops below. Alerts run only while RESUMED. Any
 * unlisted type renders the screen state.
 */
internal suspend fun StoreFragmentCollector(fragment: StoreFragment, typeInt: Int) {
    when (typeInt) {
        1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 0)
        }
        3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 2)
        }
        5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StoreFragmentCollector(fragment, 4)
        }
        9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 8)
        }
        11 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 10)
        }
        // The store's taps: banner, notice, terms, offerwalls, leaving.
        10 -> fragment.viewModel.tapFlow.collect(StoreBannerActionHandler(fragment))
        // collect suspends until the flow ends or the scope is cancelled.
        // A purchase sent to the server: its success message; any other message is a snackbar.
        0 -> fragment.viewModel.messageFlow.collect { message ->
            if (message is PurchaseSuccess) {
                onPurchaseSuccess(fragment)
            } else {
                fragment.view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_LONG).show() }
            }
        }
        // Paid purchases that Play still holds: the user is asked to recover them.
        2 -> fragment.viewModel.dialogFlow.collect { purchases ->
            if (purchases.isNotEmpty()) {
                StoreConfirmRecoveryDialogFragment().show(fragment.childFragmentManager, "recovery")
            }
        }
        // An alert that asks to alert is a message dialog: the coin-limit alerts under their own
        // name, so that closing the one "with back" leaves the store, any other as a purchase
        // error. Any other (a pending purchase, Play's failures) is a snackbar of its title and
        // message.
        4 -> fragment.viewModel.alertFlow.collect { event ->
            val context = fragment.requireContext()
            if (event.customError?.shouldAlert != true) {
                val title = event.customError?.getTitle(context)
                val text = event.customError?.getMessage(context)?.let { if (title.isNullOrEmpty()) it else "$title\n$it" }
                    ?: event.info.message.ifEmpty { context.getString(R.string.store_purchase_error) }
                fragment.view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
                return@collect
            }
            val title = event.customError?.getTitle(context) ?: context.getString(R.string.store_purchase_error)
            val message = event.customError?.getMessage(context) ?: event.info.message
            val tag = event.info.message.takeIf { it == "alert_over_coins" || it == "alert_over_coins_with_back" }
            fragment.showMessage(title, message, tag ?: "purchase_error")
        }
        6 -> fragment.viewModel.stateFlow.collect { state -> render(fragment, state) }
        // The coin limit allows the tapped item: Play's purchase sheet opens for it.
        8 -> fragment.viewModel.coinEventFlow.collect {
            val item = fragment.pendingItem ?: return@collect
            fragment.pendingItem = null
            val model = fragment.viewModel
            model.viewModelScope.launch { model.purchaseItem(fragment.requireActivity(), item) }
        }
        else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 6)
        }
    }
}

/**
 * Updates the refresh indicator on every state, but submits the rows and opens the waiting quest
 * only once loading has finished.
 */
private fun render(fragment: StoreFragment, state: StoreContractUiEvent) {
    val binding = fragment.binding ?: return
    binding.swipeRefresh.isRefreshing = state.loadingState.isReloading()
    fragment.sharedViewModel.setLoading(state.isPurchasing)
    if (!state.loadingState.isLoaded()) return
    fragment.adapter.submitList(storeItems(fragment, state))
    val navController = fragment.findNavController()
    // The quest opens over the store only, not over a dialog already on top of it.
    if (navController.currentDestination?.id != R.id.storeFragment) return
    when (val questView = state.questView) {
        is QuestView.BillingFlash -> navController.navigate(BillingFlashAction(questView))
        is QuestView.Standard -> navController.navigate(ActionStoreToQuest(questView, null))
        is QuestView.Quests -> navController.navigate(ActionStoreToQuest(null, questView))
        QuestView.Empty -> Unit
    }
}

/**
 * The store's rows: the header (banner, coins, notice), the promotion row, the items without bonus
 * coins, then (when there are any) the bonus header and the items with bonus coins, and the footer
 * (restore, terms). Each item gets Play's details of its product, by purchase item id and then sku id.
 */
private fun storeItems(fragment: StoreFragment, state: StoreContractUiEvent): List<Any> {
    val storeView = state.storeView
    val products = state.products.associateBy { it.productId }
    fun item(billingItem: jp.co.dorlatia.mechacomic.android.element.models.BillingItem) =
        StoreRow.Item(billingItem, (billingItem.purchaseItemId ?: billingItem.skuId)?.let { products[it] })
    val (bonus, plain) = state.billingItems.partition { it.hasBonusCoin }
    if (state.loadFailed) return listOf(StoreRow.Error)
    return buildList {
        add(StoreHeaderItem(storeView, { banner -> fragment.tap(BannerEvent(banner)) }, { fragment.tap(StoreViewUiEvent(storeView)) }))
        add(StoreRow.Promotion(storeView))
        plain.forEach { add(item(it)) }
        if (bonus.isNotEmpty()) {
            add(StoreBonusHeaderItem(storeView.bonusHeaderTitle))
            bonus.forEach { add(item(it)) }
        }
        add(StoreFooterItem(storeView, { fragment.restorePurchases() }, { fragment.tap(StoreInfoUiEvent) }))
    }
}

/**
 * Coins bought: the success message (leaving the store when it is closed, if the store was opened
 * to come back), and the chapter or volume whose purchase opened the store is handed on, to be bought.
 */
private fun onPurchaseSuccess(fragment: StoreFragment) {
    val context = fragment.requireContext()
    val args = fragment.args
    fragment.showMessage(
        context.getString(R.string.store_purchase_success_title),
        context.getString(R.string.store_purchase_success_message),
        if (args.shouldBack) "purchase_success_with_back" else "purchase_success",
    )
    args.pendingChapter?.let { fragment.sharedViewModel.setPendingChapter(it) }
    args.pendingVolume?.let { fragment.sharedViewModel.setPendingVolume(it) }
}

internal fun StoreFragment.showMessage(title: String?, message: String?, tag: String) {
    StoreMessageDialogFragment().apply {
        arguments = bundleOf("key_title" to title, "key_message" to message, "key_button_label" to null)
    }.show(childFragmentManager, tag)
}

/**
 * A closed message of the store: a purchase's success completes it (StoreViewModel.completePurchase,
 * which leaves the store "with back"); the coin-limit alert "with back" leaves the store.
 */
internal fun StoreFragment.onStoreDialogClosed(tag: String?) {
    val model = viewModel
    when (tag) {
        "purchase_success", "purchase_success_with_back" ->
            model.viewModelScope.launch { StoreViewModel.completePurchase(model, tag == "purchase_success_with_back") }
        "alert_over_coins_with_back" -> tap(StoreContractUiEvent)
    }
}

/** The footer's restore: the purchases Play holds are read again, forced, and sent to the server. */
private fun StoreFragment.restorePurchases() {
    val model = viewModel
    model.viewModelScope.launch { model.runStoreCase(10) }
}

/** A tap of the store goes to its tap flow, which StoreBannerActionHandler routes. */
internal fun StoreFragment.tap(event: StoreUiEvent) {
    val model = viewModel
    model.viewModelScope.launch { model.tapEvents.emit(event) }
}

/** The promotion row's buttons: the Skyflag offerwall and the offerwall portal. */
internal fun StoreFragment.onFooterClick(buttonId: Int, storeView: jp.co.dorlatia.mechacomic.android.element.models.StoreView) {
    when (buttonId) {
        R.id.skyflag_button -> tap(SkyflagUiEvent(storeView.skyflagUrl))
        R.id.offer_wall_portal_button -> tap(OfferWallPortalUiEvent(storeView.offerWallPortalUrl))
    }
}
