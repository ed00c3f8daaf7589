package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderFragment

/**
 * Applies the shared order events to this screen; the collection never completes.
 */
internal suspend fun BulkOrderFragment.observeShared(): Nothing =
    sharedViewModel.orderShared.collect(SharedOrderCollector(this))

/**
 * Collects the shared order events while the view is at least started.
 */
internal suspend fun BulkOrderFragment.collectWhenStarted() {
    // repeatOnLifecycle cancels the endless collection below STARTED and starts it again on
    // return, so shared order events are not applied while stopped.
    s().repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeShared()
    }
}
