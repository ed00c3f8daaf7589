package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ErrorContext
import unnamed.ErrorReporter2
import unnamed.LoginAccountConfirmAction
import unnamed.LoginAccountConfirmUiState
import unnamed.LoginAccountUseCase
import unnamed.SharedStateStore

/**
 * Exposes screen state as a StateFlow and one-shot events as a Flow.
 */
class LoginAccountConfirmViewModel(val repository: LoginAccountUseCase, val errorHandler: ErrorReporter2, val appSharedStateRepository: SharedStateStore, val tracker: ErrorContext) : ViewModel() {
    val uiState: MutableStateFlow<LoginAccountConfirmUiState> = MutableStateFlow(LoginAccountConfirmUiState.INITIAL_STATE)
    val uiStateFlow: StateFlow<LoginAccountConfirmUiState> = uiState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector receives. receiveAsFlow hands each
     * event to only one collector.
     */
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    fun login(loginId: String, password: String) {
        viewModelScope.launch { LoginAccountConfirmAction(this@LoginAccountConfirmViewModel, loginId, password).run() }
    }
}

/** The state with its loading state replaced (the error is kept). */
fun LoginAccountConfirmUiState.copy(loadingState: LoadingState) = LoginAccountConfirmUiState.copy(this, loadingState, 1)
