package jp.co.dorlatia.mechacomic.android.skyflag.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.SkyflagComposeState
import unnamed.WebRequestInfoSource
import unnamed.WebViewState

@HiltViewModel(assistedFactory = SkyflagComposeViewModel.Factory::class)
class SkyflagComposeViewModel @AssistedInject constructor(
    @Assisted currentDisplay: String,
    batchInput: WebRequestInfoSource,
    val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    /**
     * Only currentDisplay is taken from the constructor. Everything else comes from DEFAULT.
     */
    val state = MutableStateFlow(
        SkyflagComposeState.DEFAULT.copy(currentDisplay = currentDisplay)
    )

    /**
     * Until the pair emits, collectors see plain DEFAULT, without currentDisplay. The 5000 ms
     * grace keeps the pair running across brief gaps in collection. The pair sets the headers the
     * page is requested with.
     */
    val stateFlow =
        combine(state, flow { emit(batchInput.current()) }) { state, request -> state.copy(request = request) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                SkyflagComposeState.DEFAULT
            )

    /** Keeps the page's WebView state while its view is re-created (the screen's state callback). */
    fun updateWebViewState(webViewState: WebViewState) {
        state.update { it.copy(webViewState = webViewState) }
    }

    @AssistedFactory
    interface Factory {
        fun create(currentDisplay: String): SkyflagComposeViewModel
    }
}
