package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ChapterListView
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

/**
 * Immutable UI state for bulk ordering: the chapters loaded so far, the ones ticked, and the
 * verification of the ticked ones that the confirm dialog shows.
 */
data class BulkOrderUiState(
    val chapterListView: ChapterListView,
    val selectedChapterIds: Set<Int>,
    val purchaseVerifyView: ChapterPurchaseVerifyView,
    val loadedPageCount: Int,
    val loadingState: LoadingState,
    val isOpenConfirmDialog: Boolean,
    val isAppPointOnly: Boolean,
) {
    companion object {
        // Empty content, nothing ticked, no pages loaded, INITIALIZED loading and both flags false.
        val DEFAULT = BulkOrderUiState(ChapterListView.EMPTY, emptySet(), ChapterPurchaseVerifyView.EMPTY, 0, LoadingState.INITIALIZED, false, false)
    }
}
