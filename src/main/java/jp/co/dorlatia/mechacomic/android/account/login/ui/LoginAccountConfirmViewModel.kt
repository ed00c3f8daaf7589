package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorReporter2
import unnamed.LoginAccountConfirmUiState
import unnamed.LoginAccountUseCase

/**
 * Exposes screen state as a StateFlow and one-shot events as a Flow.
 */
class LoginAccountConfirmViewModel(private val repository: LoginAccountUseCase, private val preferences: ErrorReporter2) : ViewModel() {
    val uiState: MutableStateFlow<LoginAccountConfirmUiState> = MutableStateFlow(LoginAccountConfirmUiState.INITIAL_STATE)
    val uiStateFlow: StateFlow<LoginAccountConfirmUiState> = uiState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector receives. receiveAsFlow hands each
     * event to only one collector.
     */
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    fun login(loginId: String, password: String) {
        viewModelScope.launch {
            // LOADING is set before the request; each result branch below must set LOADED again,
            // or the screen stays in its loading state.
            uiState.value = LoginAccountConfirmUiState.copy(uiState.value, LoadingState.LOADING, 1)
            when (val result = repository.loginAccount(loginId, password)) {
                is LoginAccountResult.LoggedIn -> {
                    Repro.track("mechacomic_id_login_web_complete")
                    uiState.value = LoginAccountConfirmUiState.copy(uiState.value, LoadingState.LOADED, 1)
                    events.send(LoginAccountEvent.LoggedIn)
                }
                is LoginAccountResult.Error -> {
                    preferences.report(result.throwable)
                    uiState.value = LoginAccountConfirmUiState(result.throwable, LoadingState.LOADED)
                    Repro.track("mechacomic_id_login_failed")
                    // A failed login also marks the Repro profile as logged out and logs that
                    // status.
                    Repro.setStringUserProfile("web_login_status", "logout")
                    Timber.i("web_login_status logout")
                }
                else -> Unit
            }
        }
    }
}
