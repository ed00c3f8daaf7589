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
import unnamed.OfferWallUiState

@HiltViewModel(assistedFactory = MyChipsComposeViewModel.Factory::class)
class MyChipsComposeViewModel @AssistedInject constructor(
    @Assisted startUrl: String,
    sessionRepository: LoginState,
    webViewController: AppLogger,
) : ViewModel(),
    AppLogger by webViewController {

    private val mutableUiState = MutableStateFlow(OfferWallUiState.EMPTY.copy(startUrl = startUrl))

    /**
     * The login flow only makes the current state emit again when the user logs in or out; the
     * login value itself is dropped.
     */
    val uiState = mutableUiState
        .combine(sessionRepository.isLoggedIn()) { state, _ -> state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), OfferWallUiState.EMPTY)

    @AssistedFactory
    interface Factory {
        fun create(startUrl: String): MyChipsComposeViewModel
    }
}
