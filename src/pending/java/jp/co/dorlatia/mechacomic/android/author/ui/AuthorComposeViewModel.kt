package jp.co.dorlatia.mechacomic.android.author.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.AuthorComposeState
import unnamed.FlowSource
import unnamed.SourceFlow
import unnamed.WebViewDelegate

class AuthorComposeViewModel(
    authorId: Int,
    sources: FlowSource,
    webViewDelegate: WebViewDelegate,
) : ViewModel(), WebViewDelegate by webViewDelegate {

    private val state = MutableStateFlow(
        AuthorComposeState.Initial.copy(url = "https://books.example/authors/$authorId")
    )

    /**
     * Values from the source flow are ignored, and each one re-emits the current state. Upstream
     * stays active for 5000 ms after the last collector leaves.
     */
    val uiState = combine(state, sources.flow as SourceFlow) { current, _ ->
        current
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AuthorComposeState.Initial)
}
