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
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FavoriteRepository

/** The favourites page: its list, the filter and sort field chosen, and how it loaded. */
data class FavoriteUiState(
    val favoriteBooksView: FavoriteBooksView,
    val currentFilter: BooksFilter,
    val currentSortField: BooksSortField,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = FavoriteUiState(FavoriteBooksView.EMPTY, BooksFilter.ALL, BooksSortField.ADDED_FROM_LATEST, null,
            LoadingState.INITIALIZED)
    }
}

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    val favoriteRepository: FavoriteRepository,
) : ViewModel() {

    /**
     * Holds INITIAL until loadFavorites publishes a new value. favoritesState wraps this same
     * flow.
     */
    val favoritesFlow = MutableStateFlow(FavoriteUiState.INITIAL)
    val favoritesState: StateFlow<FavoriteUiState> = favoritesFlow.asStateFlow()

    fun loadFavorites() {
        // Each call launches a separate coroutine.
        viewModelScope.launch {
            val current = favoritesFlow.updateAndGet { it.copy(loadingState = it.loadingState.nextLoadingState()) }
            val result = suspendRunCatching {
                favoriteRepository.getFavoriteBooks(current.currentFilter, current.currentSortField, 1)
            }
            result.onSuccess { view ->
                favoritesFlow.update { it.copy(favoriteBooksView = view, error = null, loadingState = LoadingState.LOADED) }
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                favoritesFlow.update { it.copy(error = error, loadingState = LoadingState.LOADED) }
            }
        }
    }

    fun setFilter(filter: BooksFilter) {
        favoritesFlow.update { it.copy(currentFilter = filter) }
        loadFavorites()
    }

    fun setSortField(sortField: BooksSortField) {
        favoritesFlow.update { it.copy(currentSortField = sortField) }
        loadFavorites()
    }
}
