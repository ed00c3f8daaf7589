package jp.co.dorlatia.mechacomic.android.freetrial.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.FreeTrialRepository
import unnamed.FreeTrialUiState
import unnamed.WebViewController

/**
 * 無料トライアル画面の ViewModel
 *
 * @param repository 無料トライアル関連のリポジトリ
 * @param delegate WebView の制御委譲
 */
@HiltViewModel
class FreeTrialViewModel @Inject constructor(
    private val repository: FreeTrialRepository,
    private val delegate: WebViewController,
) : ViewModel(), WebViewController by delegate {

    /**
     * Starts at INITIAL_INSTANCE. Only this class can write it; others get the read-only
     * stateFlow. WebViewController calls are forwarded to delegate.
     */
    private val state = MutableStateFlow<FreeTrialUiState>(
        FreeTrialUiState.INITIAL_INSTANCE
    )
    val stateFlow: StateFlow<FreeTrialUiState> = state.asStateFlow()
}
