package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BooksLayout
import unnamed.LibraryStore

/**
 * 本棚画面のViewModel。
 *
 * Shared by the bookshelf's pages (bought books, favourites), which are scoped to it through their
 * parent fragment: they keep their layout and sort order here, where the bar's edit action reads
 * them.
 */
@HiltViewModel
class BookshelfViewModel @Inject constructor(
    val libraryStore: LibraryStore,
    val eventSink: AppLogger,
) : ViewModel(), AppLogger by eventSink {

    var isLoaded: Boolean = false

    private val _event = MutableSharedFlow<Any>()

    val event = _event.asSharedFlow()

    /**
     * Both fields start at ADDED_FROM_LATEST. The fragment reads sortField on every onStart
     * refresh.
     */
    var sortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST
    var previousSortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST

    /** The bought books' layout and the favourites' sort order, as their pages last showed them. */
    var booksLayout: BooksLayout = BooksLayout.LIST
    var pendingSortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST

    private val _state = MutableStateFlow<BoughtBooksView?>(null)
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Every library store emission is copied into state until the view model is cleared.
            // Until the first emission, state stays null.
            libraryStore.observe().collect { _state.value = it }
        }
    }
}
