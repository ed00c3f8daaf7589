package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBook
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.BookshelfRepository

/** One edit tab: its books (the pages shown so far), the ids ticked, and how it loaded. */
data class BoughtBooksEditPageState(
    val books: List<BoughtBook>,
    val selectedIds: List<Int>,
    val page: Int,
    val hasNextPage: Boolean,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = BoughtBooksEditPageState(emptyList(), emptyList(), 1, false, null, LoadingState.INITIALIZED)
    }
}

/**
 * There is one instance per tab. The tab is supplied at creation through assisted injection, and
 * the remaining dependencies are injected.
 */
@HiltViewModel(assistedFactory = BoughtBooksEditPageComposeViewModel.Factory::class)
class BoughtBooksEditPageComposeViewModel @AssistedInject constructor(
    @Assisted val tab: BoughtBooksEditTab,
    private val bookshelfRepository: BookshelfRepository,
    private val eventSink: AppLogger,
) : ViewModel(), AppLogger by eventSink {
    private val _state = MutableStateFlow(BoughtBooksEditPageState.INITIAL)
    val state = _state.asStateFlow()
    private val _event = MutableSharedFlow<Any>()

    /** Emits once the ticked books were hidden or shown (the edit screen then shows the other tab). */
    val event = _event.asSharedFlow()

    fun setSortField(field: BooksSortField) {
        // The sort field is persisted per tab through the repository, and state is not changed
        // here. The write is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch { bookshelfRepository.updateSortField(tab, field) }
    }

    fun load() {
        viewModelScope.launch {
            _state.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
            val result = suspendRunCatching {
                // Every page shown so far is fetched again, so a reload keeps the list's length.
                (1.._state.value.page).map { bookshelfRepository.getBoughtBooksEdit(tab, bookshelfRepository.sortField(tab), it) }
            }
            result.onSuccess { pages ->
                // Ticks of books no longer listed are dropped.
                _state.update { state ->
                    val books = pages.flatMap { it.boughtBooks }
                    val ids = books.map { it.id }
                    state.copy(books = books, selectedIds = state.selectedIds.filter { it in ids },
                        hasNextPage = pages.last().hasNextPage, error = null, loadingState = LoadingState.LOADED)
                }
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                _state.update { it.copy(error = error, loadingState = LoadingState.LOADED) }
            }
        }
    }

    /** Shows one more page when the last one said there is a next. */
    fun loadNextPage() {
        val current = _state.value
        if (current.hasNextPage && !current.loadingState.isInProgress()) {
            _state.update { it.copy(page = it.page + 1) }
            load()
        }
    }

    /** Present ids are removed and absent ids appended. */
    fun toggleSelection(id: Int) {
        _state.update { state ->
            state.copy(selectedIds = if (id in state.selectedIds) state.selectedIds - id else state.selectedIds + id)
        }
    }

    /**
     * The shown tab hides the ticked books and the hidden tab shows them again, in one request;
     * the tab then loads again.
     */
    fun applyVisibility() {
        val ids = _state.value.selectedIds
        sendEvent("bookshelf_tap_editcomplete", mapOf("is_hidden" to tab.shown))
        viewModelScope.launch {
            val result = suspendRunCatching { bookshelfRepository.setHidden(ids, isHidden = tab.shown) }
            result.onSuccess {
                _state.update { it.copy(selectedIds = emptyList()) }
                _event.emit(Unit)
                load()
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                _state.update { it.copy(error = error) }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(tab: BoughtBooksEditTab): BoughtBooksEditPageComposeViewModel
    }
}
