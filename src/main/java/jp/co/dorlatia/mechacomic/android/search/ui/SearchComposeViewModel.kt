package jp.co.dorlatia.mechacomic.android.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import unnamed.ErrorContext
import unnamed.SearchComposeUiState
import unnamed.SearchRepository

@HiltViewModel
class SearchComposeViewModel @Inject constructor(
    repository: SearchRepository,
    sharedEffects: ErrorContext,
) : ViewModel() {

    private val state = MutableStateFlow(SearchComposeUiState(repository.searchUrl(), repository.requestInfo(), false))

    /**
     * The search page to show, the headers to request it with, and whether the last answer told of
     * new chapters. Collectors see the initial state until the merge emits, and the upstream keeps
     * running for 5000 ms after the last collector leaves.
     */
    val uiState: StateFlow<SearchComposeUiState> = combine(
        state,
        sharedEffects.eventStore.filterIsInstance<AppSharedEffects.HasNewChapter>().map { it.has }.onStart { emit(false) },
    ) { current, hasNewChapter -> SearchComposeUiState(current.startUrl, current.requestInfo, hasNewChapter) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), state.value)

    /** One event each time the search tab is chosen again: the page goes back to its top. No replay. */
    val searchResults: SharedFlow<Unit> = sharedEffects.eventStore.filter { it == AppSharedEffects.SearchScrollToTop }.map { }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
}
