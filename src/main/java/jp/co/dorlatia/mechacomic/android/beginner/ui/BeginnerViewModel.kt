package jp.co.dorlatia.mechacomic.android.beginner.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.BackendUrls
import unnamed.SendAutoConsumeTicketsUseCase
import unnamed.WebRequestInfoSource

@HiltViewModel
class BeginnerViewModel @Inject constructor(
    val sendAutoConsumeTicketsUseCase: SendAutoConsumeTicketsUseCase,
    analyticsSender: AppLogger,
    private val requestInfoSource: WebRequestInfoSource,
) : ViewModel(), AppLogger by analyticsSender {

    /**
     * Starts as Loading, and the fragment loads nothing until a Success state arrives: the guide's
     * page, on the store's web host (a set backend serves it), with the app's request headers.
     */
    private val _webViewUiState = MutableStateFlow<WebViewUiState>(WebViewUiState.Loading)

    val webViewUiState: StateFlow<WebViewUiState> = _webViewUiState.asStateFlow()

    init {
        viewModelScope.launch { loadPage() }
    }

    /**
     * Reads the request headers (the device's and the access token); a failure is logged and the
     * page opens without them.
     */
    private suspend fun loadPage() {
        val url = BackendUrls.resolve("https://comics.example/beginner")
        suspendRunCatching { requestInfoSource.current() }
            .onSuccess { _webViewUiState.value = WebViewUiState.Success(url, it) }
            .onFailure {
                Timber.e(it)
                _webViewUiState.value = WebViewUiState.Success(url, WebRequestInfo.EMPTY)
            }
    }

}
