/*
 * Keeps the search screen's loading state and derives from the shared event results a badge flag
 * and a stream of first results. state combines the private mutable state with whether the latest
 * results list is non-empty, replacing showBadge on each emission.
 */
package jp.co.dorlatia.mechacomic.android.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SharedEventer
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import repository.SearchRepository

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: SearchRepository,
    sharedEventer: SharedEventer
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState.INITIAL)
    /**
     * Exposes the same MutableStateFlow instance, so holders of it can write to it.
     */
    val uiState = _uiState

    val state: StateFlow<UiState> = combine(
        _uiState,
        sharedEventer.results.map { it.isNotEmpty() },
    ) { current, hasResults ->
        current.copy(showBadge = hasResults)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.INITIAL)

    /**
     * An empty list maps to null and is dropped; a replay of 0 means late subscribers receive only
     * new results.
     */
    val results = sharedEventer.results
        .map { it.firstOrNull() }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * The state becomes LOADED whatever the argument.
     */
    fun setRefreshing(state: Boolean) = _uiState.update {
        it.copy(state = LoadingState.LOADED, refreshing = state)
    }
}
