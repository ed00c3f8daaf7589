package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.FavoriteBooksView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.FavoriteRepository

/** The favourites page: its list (the pages shown so far), the filter and sort field chosen, and how it loaded. */
data class FavoriteUiState(
    val favoriteBooksView: FavoriteBooksView,
    val currentFilter: BooksFilter,
    val currentSortField: BooksSortField,
    val currentPageCount: Int,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = FavoriteUiState(FavoriteBooksView.EMPTY, BooksFilter.ALL, BooksSortField.ADDED_FROM_LATEST, 1, null,
            LoadingState.INITIALIZED)
    }
}

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    val favoriteRepository: FavoriteRepository,
    val webController: AppLogger,
) : ViewModel(), AppLogger by webController {

    /**
     * Holds INITIAL until loadFavorites publishes a new value. favoritesState wraps this same
     * flow.
     */
    val favoritesFlow = MutableStateFlow(FavoriteUiState.INITIAL)
    val favoritesState: StateFlow<FavoriteUiState> = favoritesFlow.asStateFlow()

    private var loadJob: Job? = null

    fun loadFavorites() {
        // Each call launches a separate coroutine and cancels the one before it.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val current = favoritesFlow.updateAndGet { it.copy(loadingState = it.loadingState.nextLoadingState()) }
            val result = suspendRunCatching {
                // Every page shown so far is fetched again, so a reload keeps the list's length.
                (1..current.currentPageCount).map {
                    favoriteRepository.getFavoriteBooks(current.currentFilter, current.currentSortField, it)
                }
            }
            ensureActive()
            result.onSuccess { pages ->
                // The counts come from the first page, the paging flag from the last.
                val view = pages.first().copy(hasNextPage = pages.last().hasNextPage, books = pages.flatMap { it.books })
                favoritesFlow.update { it.copy(favoriteBooksView = view, error = null, loadingState = LoadingState.LOADED) }
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                favoritesFlow.update { it.copy(error = error, loadingState = LoadingState.LOADED) }
            }
        }
    }

    /** The filter and sort chosen on the page: the list starts again from its first page. */
    fun updateFilter(filter: BooksFilter) {
        favoritesFlow.update { it.copy(currentFilter = filter, currentPageCount = 1) }
        loadFavorites()
    }

    fun updateSortField(sortField: BooksSortField) {
        favoritesFlow.update { it.copy(currentSortField = sortField, currentPageCount = 1) }
        loadFavorites()
    }

    /** Shows one more page when the last one said there is a next. */
    fun loadNextPage() {
        val current = favoritesFlow.value
        if (current.favoriteBooksView.hasNextPage && !current.loadingState.isInProgress()) {
            favoritesFlow.update { it.copy(currentPageCount = it.currentPageCount + 1) }
            loadFavorites()
        }
    }

    /** The page's screen log, naming the favourites shelf. */
    fun sendScreenLog() {
        sendEvent("bookshelf", mapOf("shelf_type" to "favorite"))
    }
}
