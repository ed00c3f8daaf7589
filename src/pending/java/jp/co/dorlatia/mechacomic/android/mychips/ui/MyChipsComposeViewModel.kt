package jp.co.dorlatia.mechacomic.android.mychips.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.SessionRepository
import unnamed.WebViewController
import unnamed.WebViewUiState

@HiltViewModel(assistedFactory = MyChipsComposeViewModel.Factory::class)
class MyChipsComposeViewModel @AssistedInject constructor(
    @Assisted startUrl: String,
    sessionRepository: SessionRepository,
    webViewController: WebViewController,
) : ViewModel(),
    WebViewController by webViewController {

    private val mutableUiState = MutableStateFlow(WebViewUiState.EMPTY.copy(startUrl = startUrl))

    /**
     * The session flow only makes the current state emit again when the session changes; the
     * session value itself is dropped.
     */
    val uiState = mutableUiState
        .combine(sessionRepository.sessionState) { state, _ -> state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), WebViewUiState.EMPTY)

    @AssistedFactory
    interface Factory {
        fun create(startUrl: String): MyChipsComposeViewModel
    }
}
