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
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import unnamed.AppLogger
import kotlinx.coroutines.flow.update
import unnamed.WebRequestInfoSource
import unnamed.WebViewEffect
import unnamed.WebViewUiState

@HiltViewModel(assistedFactory = MyChipsComposeViewModel.Factory::class)
class MyChipsComposeViewModel @AssistedInject constructor(
    @Assisted startUrl: String,
    sessionRepository: LoginState,
    webViewController: AppLogger,
    requestInfoSource: WebRequestInfoSource,
) : ViewModel(),
    AppLogger by webViewController {

    /** Only startUrl is set here (mask 0x1e keeps every other field of EMPTY); the page's headers are read next. */
    private val mutableUiState = MutableStateFlow(
        WebViewUiState.copy(WebViewUiState.EMPTY, startUrl, null, null, false, null, 0x1e)
    )

    init {
        mutableUiState.update { WebViewUiState.copy(it, null, requestInfoSource.current(), null, false, null, 0x1d) }
    }

    /**
     * The login flow only makes the current state emit again when the user logs in or out; the
     * login value itself is dropped.
     */
    val uiState = mutableUiState
        .combine(sessionRepository.isLoggedIn()) { state, _ -> state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), WebViewUiState.EMPTY)

    /** The page left the app (an outside link): it is reloaded when the screen is resumed. */
    fun reserveReloadOnNextResume() {
        mutableUiState.update { WebViewUiState.copy(it, null, null, null, true, null, 0x17) }
    }

    /** On each resume: a reserved reload becomes the page's reload effect. */
    fun onResume() {
        mutableUiState.update { if (it.shouldReloadOnResume) WebViewUiState.copy(it, null, null, WebViewEffect.Reload, false, null, 0x13) else it }
    }

    /** The page has carried out its effect. */
    fun consumeWebViewEffect() {
        mutableUiState.update { WebViewUiState.copy(it, null, null, null, false, null, 0x1b) }
    }

    @AssistedFactory
    interface Factory {
        fun create(startUrl: String): MyChipsComposeViewModel
    }
}
