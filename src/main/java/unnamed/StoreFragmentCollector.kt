package unnamed

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreConfirmRecoveryDialogFragment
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
        // collect suspends until the flow ends or the scope is cancelled.
        0 -> fragment.viewModel.messageFlow.collect { message ->
            fragment.view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_LONG).show() }
        }
        // Paid purchases that Play still holds: the user is asked to recover them.
        2 -> fragment.viewModel.dialogFlow.collect { purchases ->
            if (purchases.isNotEmpty()) {
                StoreConfirmRecoveryDialogFragment().show(fragment.childFragmentManager, "recovery")
            }
        }
        4 -> fragment.viewModel.alertFlow.collect { event ->
            val context = fragment.requireContext()
            val title = event.customError?.getTitle(context) ?: context.getString(R.string.store_purchase_error)
            val message = event.customError?.getMessage(context) ?: event.info.message
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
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
    fragment.adapter.submitList(StoreRow.build(state))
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

/** The footer's buttons: the Skyflag offerwall, the offerwall portal and the purchase notice. */
internal fun StoreFragment.onFooterClick(buttonId: Int, storeView: jp.co.dorlatia.mechacomic.android.element.models.StoreView) {
    val navController = findNavController()
    when (buttonId) {
        R.id.skyflag_button -> {
            viewModel.sendEvent("store_tap_skyflag", emptyMap())
            navController.navigate(R.id.action_store_to_skyflag, bundleOf("url" to storeView.skyflagUrl))
        }
        R.id.offer_wall_portal_button -> {
            viewModel.sendEvent("store_tap_offerwallportal", emptyMap())
            navController.navigate(R.id.action_store_to_offer_wall_portal, bundleOf("url" to storeView.offerWallPortalUrl))
        }
        R.id.notice_button -> navController.navigate(R.id.action_store_to_notice, bundleOf("storeView" to storeView))
    }
}
