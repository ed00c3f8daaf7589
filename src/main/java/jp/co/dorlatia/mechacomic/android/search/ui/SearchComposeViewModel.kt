package jp.co.dorlatia.mechacomic.android.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.SearchComposeUiState
import unnamed.SearchRepository

@HiltViewModel
class SearchComposeViewModel @Inject constructor(
    private val repository: SearchRepository,
) : ViewModel() {

    private val state = MutableStateFlow(
        SearchComposeUiState(repository.searchUrl(""), repository.requestInfo(), false)
    )

    /**
     * The search page to show and the headers to request it with. Collectors see the search top
     * page until a word is searched, and the upstream keeps running for 5000 ms after the last
     * collector leaves.
     */
    val uiState: StateFlow<SearchComposeUiState> =
        state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), state.value)

    /** Shows the search page for the word (the search top page for a blank one). */
    fun search(word: String) {
        // The headers are read again, so a login since the last page takes effect.
        state.value = SearchComposeUiState(repository.searchUrl(word), repository.requestInfo(), state.value.hasNewChapter)
    }
}
