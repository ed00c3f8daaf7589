package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.RankingBooksView
import jp.co.dorlatia.mechacomic.android.element.models.RankingView
import jp.co.dorlatia.mechacomic.android.element.models.Tab

// What the top tabs' screens show: the free books (the type's pages, then one page's books) and
// the rankings (the tabs, then one tab's books).

/** No type is selected until the first load; its pages come with it. */
data class FreeBooksUiState(
    val selectedType: FreeBookType?,
    val freeBooksView: FreeBooksView,
    val hasNewChapter: Boolean,
    val loadError: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = FreeBooksUiState(null, FreeBooksView.EMPTY, false, null, LoadingState.INITIALIZED)
    }
}

/** [page] is the last page loaded; each load of page 1 replaces the books. */
data class FreeBooksPageUiState(
    val type: FreeBookType,
    val tab: Tab?,
    val sortField: FreeBooksSortField,
    val books: List<Book>,
    val page: Int,
    val hasNextPage: Boolean,
    val newChapter: Boolean,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = FreeBooksPageUiState(
            FreeBookType.SERIAL, null, FreeBooksSortField.POPULAR, emptyList(), 0, false, false, null,
            LoadingState.INITIALIZED,
        )
    }
}

data class RankingUiState(
    val data: RankingView,
    val hasNewChapter: Boolean,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = RankingUiState(RankingView.EMPTY, false, null, LoadingState.INITIALIZED)
    }
}

/** One ranking tab's books, in rank order. */
data class PageUiState(
    val data: RankingBooksView,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = PageUiState(RankingBooksView.EMPTY, null, LoadingState.INITIALIZED)
    }
}
