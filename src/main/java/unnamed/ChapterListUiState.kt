package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ChapterListView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

/**
 * Immutable screen state of the chapter list: the chapters loaded so far, their order and how
 * many pages are loaded.
 */
data class ChapterListUiState(
    val chapterListView: ChapterListView,
    val isReverse: Boolean,
    val loadedPageCount: Int,
    val loadingState: LoadingState,
) {
    companion object {
        // EMPTY has zero loaded pages and the INITIALIZED loading state.
        val EMPTY = ChapterListUiState(ChapterListView.EMPTY, false, 0, LoadingState.INITIALIZED)
    }
}
