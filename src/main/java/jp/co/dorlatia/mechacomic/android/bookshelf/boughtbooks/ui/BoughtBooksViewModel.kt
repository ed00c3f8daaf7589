package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.BookPreferenceStore
import unnamed.BookshelfRepository
import unnamed.BooksLayout
import unnamed.BoughtBooksUiState

@HiltViewModel
class BoughtBooksViewModel @Inject constructor(
    val bookRepository: BookshelfRepository,
    val webController: AppLogger,
    val settingsStore: DataStore<Preferences>,
) : ViewModel(), AppLogger by webController {

    /**
     * Starts at INITIAL until a load publishes a new state. booksState wraps this same flow.
     */
    val books = MutableStateFlow<BoughtBooksUiState>(BoughtBooksUiState.INITIAL)
    val booksState: StateFlow<BoughtBooksUiState> = books.asStateFlow()

    /** The stored layout, and the layout switch's tooltip until it has been shown once. */
    init {
        viewModelScope.launch {
            val settings = settingsStore.data.first()
            val layout = if (settings[BookPreferenceStore.boughtBooksShowGridKey] == true) BooksLayout.GRID else BooksLayout.LIST
            books.value = copy(books.value, layout = layout, showToggleTooltip = settings[BookPreferenceStore.boughtBooksDisplayToggleTooltipKey] != true)
        }
    }

    private var loadGeneration = 0

    fun loadBoughtBooks() {
        // Each call starts a separate coroutine in viewModelScope.
        viewModelScope.launch {
            val generation = ++loadGeneration
            val current = books.value
            books.value = copy(current, loadingState = current.loadingState.nextLoadingState())
            val result = suspendRunCatching {
                // Every page shown so far is fetched again, so a reload keeps the list's length.
                (1..current.currentPageCount).map {
                    bookRepository.getBoughtBooks(current.currentFilter, current.currentSortField, it)
                }
            }
            if (generation != loadGeneration) return@launch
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
                // already shown are dropped; the chosen filter, sort field and layout stay.
                books.value = copy(BoughtBooksUiState.INITIAL, filter = current.currentFilter,
                    sortField = current.currentSortField, layout = books.value.currentBooksLayout, error = error,
                    loadingState = LoadingState.LOADED, showToggleTooltip = books.value.showToggleTooltip)
            }
        }
    }

    /** The filter and sort chosen on the page: the list starts again from its first page. */
    fun updateFilter(filter: BooksFilter) {
        books.value = copy(books.value, filter = filter, pageCount = 1)
        loadBoughtBooks()
    }

    fun updateSortField(sortField: BooksSortField) {
        books.value = copy(books.value, sortField = sortField, pageCount = 1)
        loadBoughtBooks()
    }

    /**
     * The layout switch: grid and list take turns. The stored layout is read back and published,
     * and the tap is logged with it.
     */
    fun onClickLayoutChange() {
        viewModelScope.launch {
            settingsStore.edit { it[BookPreferenceStore.boughtBooksShowGridKey] = it[BookPreferenceStore.boughtBooksShowGridKey] != true }
            val layout = if (settingsStore.data.first()[BookPreferenceStore.boughtBooksShowGridKey] == true) BooksLayout.GRID else BooksLayout.LIST
            books.value = copy(books.value, layout = layout)
            sendEvent("bookshelf_tap_switching_layout", mapOf("layout" to layout.name.lowercase()))
        }
    }

    /** The layout switch's tooltip is shown once: dismissing it stores that. */
    fun shownToggleTooltip() {
        books.value = copy(books.value, showToggleTooltip = false)
        viewModelScope.launch { settingsStore.edit { it[BookPreferenceStore.boughtBooksDisplayToggleTooltipKey] = true } }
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
        layout: BooksLayout = state.currentBooksLayout,
        pageCount: Int = state.currentPageCount,
        hasNewChapter: Boolean = state.hasNewChapter,
        error: Throwable? = state.error,
        loadingState: LoadingState = state.loadingState,
        showToggleTooltip: Boolean = state.showToggleTooltip,
    ) = BoughtBooksUiState(view, filter, sortField, layout, pageCount, hasNewChapter, error, loadingState, showToggleTooltip)
}
