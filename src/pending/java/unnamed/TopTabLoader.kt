/*
 * Runs one of two top-tab loads chosen by caseIndex. Each checks a shouldRun gate and returns
 * early when it is false; otherwise it emits a tab event to the tracker and runs a TopTabTask on a
 * dispatcher taken from AppDispatchers.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.top.ui.TopTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class TopTabLoader(val viewModel: TopTabViewModel, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val shouldProceed = viewModel.delegate.shouldRun()
                if (!shouldProceed) {
                    return Unit
                }
                viewModel.tracker.emit(ShelfTabEvent)
                withContext(
                    (viewModel.localRepository.dispatcherHolder.instance as AppDispatchers).dispatcher,
                    TopTabTask(2, 13, null)
                )
            }
            else -> {
                // Any nonzero case reads its gate from repository and its dispatcher from handle,
                // instead of delegate and localRepository.
                val shouldProceed = viewModel.repository.shouldRun()
                if (!shouldProceed) {
                    return Unit
                }
                viewModel.tracker.emit(BooksTabEvent)
                withContext(
                    (viewModel.handle.dispatcherHolder.instance as AppDispatchers).dispatcher,
                    TopTabTask(2, 18, null)
                )
            }
        }
        // The result of withContext is discarded, so the block always yields Unit.
        return Unit
    }
}
