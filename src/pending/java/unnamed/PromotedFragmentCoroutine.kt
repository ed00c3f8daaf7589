package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedFragment

/**
 * Applies the view model's events to the screen; the collection never completes.
 */
internal suspend fun PromotedFragment.observeState(): Nothing =
    viewModel.events.collect(PromotedEventCollector(18, this))

/**
 * Collects the view model's events while the view is at least started.
 */
internal suspend fun PromotedFragment.collectWhenStarted() {
    // repeatOnLifecycle cancels the endless collection when the lifecycle drops below STARTED and
    // restarts it on return, so events are not applied while stopped.
    s().repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeState()
    }
}
