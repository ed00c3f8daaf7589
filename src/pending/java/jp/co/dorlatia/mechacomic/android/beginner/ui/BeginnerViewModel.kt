package jp.co.dorlatia.mechacomic.android.beginner.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsSender
import unnamed.SendAutoConsumeTicketsUseCase
import unnamed.WebViewUiState

@HiltViewModel
class BeginnerViewModel @Inject constructor(
    val sendAutoConsumeTicketsUseCase: SendAutoConsumeTicketsUseCase,
    analyticsSender: AnalyticsSender,
) : ViewModel(), AnalyticsSender by analyticsSender {

    /**
     * Starts as Loading, and the fragment loads nothing until a Success state arrives.
     */
    private val _webViewUiState = MutableStateFlow<WebViewUiState>(WebViewUiState.Loading)

    val webViewUiState: StateFlow<WebViewUiState> = _webViewUiState.asStateFlow()

}
