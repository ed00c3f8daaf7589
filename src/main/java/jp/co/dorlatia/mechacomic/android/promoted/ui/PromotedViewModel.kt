/*
 * Holds the promoted-book screen state and fills it from the repository. load and reload first
 * mark the state LOADING or RELOADING, then fetch runs the request in viewModelScope. On success
 * it stores the new settings and clears error; on failure it logs and stores the error; both end
 * as LOADED. Logging calls go to the injected logger by delegation.
 */
package jp.co.dorlatia.mechacomic.android.promoted.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.PromotedBookRepository

/** The promoted books as last loaded (with the list's header image and search URL). */
data class PromotedUiState(
    val settings: PromotedBookListView,
    val error: Throwable?,
    val loadingState: LoadingState,
) {
    /**
     * Read from settings on each access, so it always matches the held list view.
     */
    val items get() = settings.promotedBooks

    companion object {
        val INITIAL = PromotedUiState(PromotedBookListView.EMPTY, null, LoadingState.INITIALIZED)
    }
}

/**
 * AppLogger calls are forwarded to the given delegate.
 */
@HiltViewModel
class PromotedViewModel @Inject constructor(
    private val repository: PromotedBookRepository,
    val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    /**
     * Starts from INITIAL; load and reload replace only the changed fields through copy.
     */
    private val uiState: MutableStateFlow<PromotedUiState> = MutableStateFlow(PromotedUiState.INITIAL)
    val uiStateFlow: StateFlow<PromotedUiState> = uiState.asStateFlow()

    fun load() {
        uiState.value = uiState.value.copy(loadingState = LoadingState.LOADING)
        fetch()
    }

    fun reload() {
        uiState.value = uiState.value.copy(loadingState = LoadingState.RELOADING)
        fetch()
    }

    /**
     * Each call launches its own coroutine, and copy is applied to the value at completion, so if
     * two fetches overlap, the one that finishes later writes last.
     */
    private fun fetch() {
        viewModelScope.launch {
            val result = suspendRunCatching { repository.getPromotedBooks() }
            result.onSuccess { uiState.value = uiState.value.copy(settings = it, error = null, loadingState = LoadingState.LOADED) }
            // On failure settings is left as it was, so an earlier list stays alongside the error.
            result.exceptionOrNull()?.let { error ->
                Timber.e(error)
                uiState.value = uiState.value.copy(error = error, loadingState = LoadingState.LOADED)
            }
        }
    }
}
