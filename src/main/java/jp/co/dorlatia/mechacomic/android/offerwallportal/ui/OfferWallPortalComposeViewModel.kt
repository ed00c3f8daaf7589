package jp.co.dorlatia.mechacomic.android.offerwallportal.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import unnamed.AppLogger
import unnamed.WebViewUiState

@HiltViewModel(assistedFactory = OfferWallPortalComposeViewModel.Factory::class)
class OfferWallPortalComposeViewModel @AssistedInject constructor(
    @Assisted initialUrl: String,
    @Assisted repository: LoginState,
    @Assisted private val webViewController: AppLogger
) : ViewModel(), AppLogger by webViewController {

    @AssistedFactory
    interface Factory {
        fun create(url: String, repository: LoginState, webViewController: AppLogger): OfferWallPortalComposeViewModel
    }

    /**
     * Seeded with the assisted URL; every other field keeps its EMPTY value.
     */
    val state = MutableStateFlow(WebViewUiState.copy(WebViewUiState.EMPTY, initialUrl, null, null, false, null, 0x1e))
    /**
     * The login values are ignored; that flow only makes uiState re-emit the current request.
     * Until both flows have emitted, collectors see plain EMPTY without initialUrl. The
     * five-second timeout keeps upstream alive across a brief unsubscribe such as rotation.
     */
    val uiState: StateFlow<WebViewUiState> = combine(state, repository.isLoggedIn()) { request, _ ->
        request
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = WebViewUiState.EMPTY
    )
}
