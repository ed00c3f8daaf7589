/*
 * Starts one of several collections on a TopTabFragment depending on tabIndex. Indexes 0, 2 and 4
 * attach collectors directly. Indexes 1 and 3, and any other value including negatives, call y56.w
 * with the fragment's s() owner and vo5.STARTED, running a new instance with index 0, 2 or 4
 * inside it.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment

class TopTabLoadCoroutine(
    private val fragment: TopTabFragment,
    private val tabIndex: Int
) {
    suspend fun run() {
        when (tabIndex) {
            0 -> {
                fragment.viewModel.tabEvents.a.a(TabLoadCollector(fragment, 0))
            }
            1 -> {
                val owner = fragment.s()
                y56.w(owner, vo5.STARTED) { TopTabLoadCoroutine(fragment, 0).run() }
            }
            2 -> {
                fragment.appSharedViewModel.sharedEvents.a(AppSharedCollector(fragment))
            }
            3 -> {
                val owner = fragment.s()
                y56.w(owner, vo5.STARTED) { TopTabLoadCoroutine(fragment, 2).run() }
            }
            4 -> {
                fragment.appSharedViewModel.sharedState.a.a(TabLoadCollector(fragment, 1))
            }
            else -> {
                val owner = fragment.s()
                y56.w(owner, vo5.STARTED) { TopTabLoadCoroutine(fragment, 4).run() }
            }
        }
    }
}
