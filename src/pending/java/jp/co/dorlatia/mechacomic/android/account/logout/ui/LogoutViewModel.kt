package jp.co.dorlatia.mechacomic.android.account.logout.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ErrorReporter2
import unnamed.LogoutInitialState
import unnamed.LogoutUseCase
import unnamed.WebViewController

/**
 * WebViewController calls are forwarded to the injected delegate, so callers drive it through this
 * view model.
 */
@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val sessionRepository: LogoutUseCase,
    private val accountService: ErrorReporter2,
    private val delegate: WebViewController,
) : ViewModel(), WebViewController by delegate {

    private val _uiState = MutableStateFlow(LogoutInitialState)

    /**
     * Read-only view of the state, starting from LogoutInitialState.
     */
    val uiStateFlow = _uiState.asStateFlow()
}
