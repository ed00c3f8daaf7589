package jp.co.dorlatia.mechacomic.android.beginner.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import unnamed.BackendUrls
import unnamed.SendAutoConsumeTicketsUseCase

@HiltViewModel
class BeginnerViewModel @Inject constructor(
    val sendAutoConsumeTicketsUseCase: SendAutoConsumeTicketsUseCase,
    analyticsSender: AppLogger,
) : ViewModel(), AppLogger by analyticsSender {

    /**
     * Starts as Loading, and the fragment loads nothing until a Success state arrives: the guide's
     * page, on the store's web host (a set backend serves it).
     */
    private val _webViewUiState = MutableStateFlow<WebViewUiState>(WebViewUiState.Loading)

    val webViewUiState: StateFlow<WebViewUiState> = _webViewUiState.asStateFlow()

    init {
        _webViewUiState.value = WebViewUiState.Success(BackendUrls.resolve("https://comics.example/beginner"))
    }

}
