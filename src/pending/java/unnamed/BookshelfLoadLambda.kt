/*
 * Runs one of two suspend branches chosen by kind: a non-zero kind passes the host from
 * fragment.s() and vo5.STARTED to y56.w along with a kind-0 instance, and kind 0 collects the
 * fragment view model's events.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment

class BookshelfLoadLambda(
    private val kind: Int,
    private val fragment: BookshelfFragment
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                // Collects until cancelled; does not return normally.
                fragment.viewModel.events.source.collectWith(EffectHandler(4, fragment));
            }
            else -> {
                val requireHost = fragment.s();
                y56.w(requireHost, vo5.STARTED, BookshelfLoadLambda(0, fragment));
            }
        }
    }
}
