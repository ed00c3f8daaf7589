package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment

/**
 * Each odd type wraps an even collector in repeatOnLifecycle. Collection restarts whenever the
 * view reaches the state and is cancelled when it drops below. Alerts run only while RESUMED. Any
 * unlisted type collects taps.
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
        // collect suspends until the flow ends or the scope is cancelled.
        0 -> fragment.viewModel.messageFlow.collect(StoreEventHandler(fragment, 0))
        2 -> fragment.viewModel.dialogFlow.collect(StoreEventHandler(fragment, 1))
        4 -> fragment.viewModel.alertFlow.collect(StoreEventHandler(fragment, 2))
        6 -> fragment.viewModel.tapFlow.collect(StoreBannerActionHandler(fragment))
        else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StoreFragmentCollector(fragment, 6)
        }
    }
}
