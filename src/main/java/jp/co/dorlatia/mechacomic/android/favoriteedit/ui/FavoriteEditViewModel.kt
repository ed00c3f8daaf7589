/*
 * Holds the favourites edit state in one state flow and reports finished deletions through a
 * shared flow. Each load refetches every page from the first up to the current page count and
 * replaces the book list, so showing more means bumping the count and reloading. Ticks are kept as
 * a list of ids that loads and deletions never clear, and a failed load or delete leaves the books
 * in place and records the error.
 */
package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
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
import unnamed.FavoriteRepository

/** The favourites being edited (the pages shown so far), the ids ticked for deletion, and how they loaded. */
data class FavoriteEditScreenState(
    val books: List<Book>,
    val selectedIds: List<Int>,
    val page: Int,
    val hasNextPage: Boolean,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        /**
         * Page 1 with no books or error, so the first load fetches just that page.
         */
        val INITIAL = FavoriteEditScreenState(emptyList(), emptyList(), 1, false, null, LoadingState.INITIALIZED)
    }
}

sealed interface FavoriteEditScreenEffect {
    /** The ticked books are off the favourites. */
    data object Deleted : FavoriteEditScreenEffect
}

@HiltViewModel
class FavoriteEditViewModel @Inject constructor(
    val repository: FavoriteRepository,
    val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    val stateSource: MutableStateFlow<FavoriteEditScreenState> = MutableStateFlow(FavoriteEditScreenState.INITIAL)
    val uiState = stateSource.asStateFlow()
    /**
     * With no replay or buffer, emit waits for active collectors to take the effect and drops it
     * when none are collecting.
     */
    val effectChannel = MutableSharedFlow<FavoriteEditScreenEffect>()
    val effects = effectChannel.asSharedFlow()

    fun loadFavorites(sortField: BooksSortField) {
        viewModelScope.launch {
            // viewModelScope dispatches immediately on the main thread, so this update lands
            // before launch returns; updatePageCount reads it through isInProgress.
            stateSource.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
            val result = suspendRunCatching {
                // Every page shown so far is fetched again, so a reload keeps the list's length.
                (1..stateSource.value.page).map { repository.getFavoriteBooks(BooksFilter.ALL, sortField, it) }
            }
            result.onSuccess { pages ->
                stateSource.update {
                    // The range starts at 1 and page only grows, so pages is never empty; with
                    // page 3, pages 1 to 3 are flattened in order and page 3 decides hasNextPage.
                    it.copy(books = pages.flatMap { page -> page.books }, hasNextPage = pages.last().hasNextPage, error = null,
                        loadingState = LoadingState.LOADED)
                }
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                // Books from the last success stay; the screen shows the error view ahead of them.
                stateSource.update { it.copy(error = error, loadingState = LoadingState.LOADED) }
            }
        }
    }

    /** Shows one more page when the last one said there is a next. */
    fun updatePageCount(sortField: BooksSortField) {
        val current = stateSource.value
        if (current.hasNextPage && !current.loadingState.isInProgress()) {
            // Bumped before the reload so the new page is fetched with all earlier ones: page 2
            // becomes 3 and pages 1 to 3 are requested.
            stateSource.update { it.copy(page = it.page + 1) }
            loadFavorites(sortField)
        }
    }

    fun toggleSelection(id: Int) {
        stateSource.update { state ->
            state.copy(selectedIds = if (id in state.selectedIds) state.selectedIds - id else state.selectedIds + id)
        }
    }

    /**
     * Unfavorites each ticked id in turn; a failing update stops the loop with earlier ids already
     * unfavorited.
     */
    fun deleteSelected() {
        // Taken before launching, so ticks changed during the deletion do not change which ids are
        // sent.
        val ids = stateSource.value.selectedIds
        // Logged at once, even if the deletion then fails.
        sendEvent("bookshelf_tap_favoritedelete", mapOf("count" to ids.size))
        viewModelScope.launch {
            val result = suspendRunCatching { ids.forEach { repository.updateFavorite(it, false) } }
            result.onSuccess { effectChannel.emit(FavoriteEditScreenEffect.Deleted) }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                // Only error is set and the ticks remain, so the screen shows the error view,
                // whose retry reloads rather than deletes.
                stateSource.update { it.copy(error = error) }
            }
        }
    }
}
