package jp.co.dorlatia.mechacomic.android.freetrial.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import unnamed.FreeTrialRepository
import unnamed.FreeTrialUiState

/**
 * 無料トライアル画面の ViewModel
 *
 * @param repository 無料トライアル関連のリポジトリ
 * @param delegate ログ送信の委譲
 */
@HiltViewModel
class FreeTrialViewModel @Inject constructor(
    val repository: FreeTrialRepository,
    private val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    /**
     * Starts at INITIAL_INSTANCE. Only the page load (loadPage) writes it; others get the read-only
     * stateFlow. AppLogger calls are forwarded to delegate.
     */
    internal val state = MutableStateFlow<FreeTrialUiState>(
        FreeTrialUiState.INITIAL_INSTANCE
    )
    val stateFlow: StateFlow<FreeTrialUiState> = state.asStateFlow()
}
