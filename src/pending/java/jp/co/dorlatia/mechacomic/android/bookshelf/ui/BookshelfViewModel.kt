package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BooksSource
import unnamed.EventSink
import unnamed.LibraryStore
import unnamed.SettingsStore
import unnamed.StartupRepository

/**
 * 本棚画面のViewModel。
 */
class BookshelfViewModel @Inject constructor(
    val repository: StartupRepository,
    val libraryStore: LibraryStore,
    val settingsStore: SettingsStore,
    val booksSource: BooksSource,
    val eventSink: EventSink,
) : ViewModel(), EventSink by eventSink {

    var isLoaded: Boolean = false

    private val _event = MutableSharedFlow<Any>()

    val event = _event.asSharedFlow()

    /**
     * Both fields start at ADDED_FROM_LATEST. The fragment reads sortField on every onStart
     * refresh.
     */
    var sortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST
    var previousSortField: BooksSortField = BooksSortField.ADDED_FROM_LATEST

    private val _state = MutableStateFlow<Any?>(null)
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Every library store emission is copied into state until the view model is cleared.
            // Until the first emission, state stays null.
            libraryStore.observe().collect { _state.value = it }
        }
    }
}
