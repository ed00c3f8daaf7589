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
import unnamed.FavoriteRepository

/** The favourites being edited, the ids ticked for deletion, and how they loaded. */
data class FavoriteEditScreenState(
    val books: List<Book>,
    val selectedIds: List<Int>,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    companion object {
        val INITIAL = FavoriteEditScreenState(emptyList(), emptyList(), null, LoadingState.INITIALIZED)
    }
}

sealed interface FavoriteEditScreenEffect {
    /** The ticked books are off the favourites. */
    data object Deleted : FavoriteEditScreenEffect
}

@HiltViewModel
class FavoriteEditViewModel @Inject constructor(
    val repository: FavoriteRepository,
) : ViewModel() {

    /**
     * Writers use stateSource; observers get uiState, a read-only view of the same flow.
     */
    val stateSource: MutableStateFlow<FavoriteEditScreenState> = MutableStateFlow(FavoriteEditScreenState.INITIAL)
    val uiState = stateSource.asStateFlow()
    /**
     * With no replay or buffer, an effect emitted while nothing collects is lost, and emit
     * suspends until every current collector takes it.
     */
    val effectChannel = MutableSharedFlow<FavoriteEditScreenEffect>()
    val effects = effectChannel.asSharedFlow()

    /**
     * Each call starts a new coroutine that no job field tracks, so repeated calls can overlap.
     */
    fun loadFavorites(sortField: BooksSortField) {
        viewModelScope.launch {
            stateSource.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
            val result = suspendRunCatching { repository.getFavoriteBooks(BooksFilter.ALL, sortField, 1) }
            result.onSuccess { view ->
                stateSource.update { it.copy(books = view.books, error = null, loadingState = LoadingState.LOADED) }
            }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                stateSource.update { it.copy(error = error, loadingState = LoadingState.LOADED) }
            }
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
        val ids = stateSource.value.selectedIds
        viewModelScope.launch {
            val result = suspendRunCatching { ids.forEach { repository.updateFavorite(it, false) } }
            result.onSuccess { effectChannel.emit(FavoriteEditScreenEffect.Deleted) }
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                stateSource.update { it.copy(error = error) }
            }
        }
    }
}
