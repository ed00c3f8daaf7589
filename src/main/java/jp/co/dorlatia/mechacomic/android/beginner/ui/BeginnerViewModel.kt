package jp.co.dorlatia.mechacomic.android.beginner.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import unnamed.SendAutoConsumeTicketsUseCase

@HiltViewModel
class BeginnerViewModel @Inject constructor(
    val sendAutoConsumeTicketsUseCase: SendAutoConsumeTicketsUseCase,
    analyticsSender: AppLogger,
) : ViewModel(), AppLogger by analyticsSender {

    /**
     * Starts as Loading, and the fragment loads nothing until a Success state arrives.
     */
    private val _webViewUiState = MutableStateFlow<WebViewUiState>(WebViewUiState.Loading)

    val webViewUiState: StateFlow<WebViewUiState> = _webViewUiState.asStateFlow()

}
