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
import unnamed.OfferWallPortalRepository
import unnamed.OfferWallPortalUiState
import unnamed.WebViewController

@HiltViewModel(assistedFactory = OfferWallPortalComposeViewModel.Factory::class)
class OfferWallPortalComposeViewModel @AssistedInject constructor(
    @Assisted initialUrl: String,
    @Assisted repository: OfferWallPortalRepository,
    @Assisted private val webViewController: WebViewController
) : ViewModel(), WebViewController by webViewController {

    @AssistedFactory
    interface Factory {
        fun create(url: String, repository: OfferWallPortalRepository, webViewController: WebViewController): OfferWallPortalComposeViewModel
    }

    /**
     * Seeded with the assisted URL; every other field keeps its Default value.
     */
    val state = MutableStateFlow(OfferWallPortalUiState.Default.copy(url = initialUrl))
    /**
     * The repository values are ignored; that flow only makes uiState re-emit the current request.
     * Until both flows have emitted, collectors see plain Default without initialUrl. The
     * five-second timeout keeps upstream alive across a brief unsubscribe such as rotation.
     */
    val uiState: StateFlow<OfferWallPortalUiState> = combine(state, repository.dataFlow) { request, _ ->
        request
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = OfferWallPortalUiState.Default
    )
}
