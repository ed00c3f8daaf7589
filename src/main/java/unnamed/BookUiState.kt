package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

/**
 * Screen state of a book page: the fields of the book screen that the live view model keeps.
 */
data class BookUiState(
    val bookDetailView: BookDetailView,
    val error: Throwable?,
    val loadingState: LoadingState,
    val currentFavorited: Boolean,
    val currentEnabledNotice: Boolean,
    val userCoin: Int,
    val selectedTab: BookTab,
) {
    companion object {
        /**
         * Starting state: loading INITIALIZED, CHAPTER selected, zero coins and the empty detail.
         */
        val DEFAULT = BookUiState(BookDetailView.EMPTY, null, LoadingState.INITIALIZED, false, false, 0, BookTab.CHAPTER)
    }
}
