/*
 * Re-requests every chapter page already shown, page by page, for the bulk-order and chapter-list
 * screens, then marks loading finished; both functions run the same loop on different view models.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.update

internal suspend fun prefetchBulkChapters(model: BulkOrderViewModel, state: BulkOrderUiState) {
    val bookId = state.chapterListView.book.id
    val isReverse = state.isReverse

    var result: GetChaptersResult? = null
    for (index in 1..state.loadedPageCount) {
        // The error check runs before each request, so with loadedPageCount 3 and page 2 failing,
        // pages 1 and 2 are requested and page 3 is skipped.
        if (result is GetChaptersResult.Error) {
            break
        }

        result = model.loadChapters(
            bookId = bookId,
            page = index,
            isReverse = isReverse,
            clearOthers = true,
        )
    }

    // Set even after an error, or when loadedPageCount is below 1 and the range is empty.
    model.uiState.update { it.copy(loadingState = LoadingState.LOADED) }
}


internal suspend fun prefetchChapters(model: ChapterListViewModel, state: ChapterListUiState) {
    val bookId = state.chapterListView.book.id
    val isReverse = state.isReverse

    var result: GetChaptersResult? = null
    for (index in 1..state.loadedPageCount) {
        if (result is GetChaptersResult.Error) {
            break
        }

        result = model.loadChapters(
            bookId = bookId,
            page = index,
            isReverse = isReverse,
            clearOthers = true,
        )
    }
    model.uiStateFlow.update { it.copy(loadingState = LoadingState.LOADED) }
}
