/*
 * Collects one of the view model's streams: search effects for kind 0, free-books state for any
 * other kind, each passed to its handler.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel

// どちらの収集も完了しない
suspend fun collectFreeBooks(kind: Int, viewModel: FreeBooksViewModel) {
    when (kind) {
        0 -> viewModel.searchRepository.searchChannel.flow.collect { viewModel.onSearchEffect(it) }
        else -> viewModel.freeBooksState.flow.collect { viewModel.onFreeBooksState(it) }
    }
}
