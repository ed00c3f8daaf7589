package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BookshelfRepository
import unnamed.BoughtBooksUiState

@HiltViewModel
class BoughtBooksViewModel @Inject constructor(
    val bookRepository: BookshelfRepository,
) : ViewModel() {

    /**
     * Starts at INITIAL until a load publishes a new state. booksState wraps this same flow.
     */
    val books = MutableStateFlow<BoughtBooksUiState>(BoughtBooksUiState.INITIAL)
    val booksState: StateFlow<BoughtBooksUiState> = books.asStateFlow()

    fun loadBoughtBooks() {
        // Each call starts a separate coroutine in viewModelScope.
        viewModelScope.launch {
            val current = books.value
            books.value = copy(current, loadingState = current.loadingState.nextLoadingState())
            val result = suspendRunCatching {
                // Every page shown so far is fetched again, so a reload keeps the list's length.
                (1..current.currentPageCount).map {
                    bookRepository.getBoughtBooks(current.currentFilter, current.currentSortField, it)
                }
            }
            result.onSuccess { pages ->
                // Merge all pages into one view; the paging flag comes from the later page.
                val merged = pages.map { it.data }.reduce { acc, page ->
                    BoughtBooksView(
                        page.hasNextPage, acc.allCount,
                        acc.unreadBookCount, acc.dailyFreeBookCount,
                        acc.boughtBooks + page.boughtBooks
                    )
                }
                books.value = copy(books.value, view = merged, hasNewChapter = pages.any { it.hasNewChapter },
                    error = null, loadingState = LoadingState.LOADED)
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                // A failure rebuilds from INITIAL rather than the current state, so books
                // already shown are dropped; the chosen filter and sort field stay.
                books.value = copy(BoughtBooksUiState.INITIAL, filter = current.currentFilter,
                    sortField = current.currentSortField, error = error, loadingState = LoadingState.LOADED)
            }
        }
    }

    /** The filter and sort dialogs' choices: the list starts again from its first page. */
    fun setFilter(filter: BooksFilter) {
        books.value = copy(books.value, filter = filter, pageCount = 1)
        loadBoughtBooks()
    }

    fun setSortField(sortField: BooksSortField) {
        books.value = copy(books.value, sortField = sortField, pageCount = 1)
        loadBoughtBooks()
    }

    /** Shows one more page when the last one said there is a next. */
    fun loadNextPage() {
        val current = books.value
        if (current.boughtBooksView.hasNextPage && !current.loadingState.isInProgress()) {
            books.value = copy(current, pageCount = current.currentPageCount + 1)
            loadBoughtBooks()
        }
    }

    private fun copy(
        state: BoughtBooksUiState,
        view: BoughtBooksView = state.boughtBooksView,
        filter: BooksFilter = state.currentFilter,
        sortField: BooksSortField = state.currentSortField,
        pageCount: Int = state.currentPageCount,
        hasNewChapter: Boolean = state.hasNewChapter,
        error: Throwable? = state.error,
        loadingState: LoadingState = state.loadingState,
    ) = BoughtBooksUiState(view, filter, sortField, state.currentBooksLayout, pageCount, hasNewChapter, error,
        loadingState, state.showToggleTooltip)
}
