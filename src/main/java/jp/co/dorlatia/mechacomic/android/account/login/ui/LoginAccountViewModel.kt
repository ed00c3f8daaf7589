package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginAccountResult
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ErrorReporter2
import unnamed.LoginAccount
import unnamed.LoginAccountUiState
import unnamed.LoginAccountUseCase2
import unnamed.LoginCoordinator

class LoginAccountViewModel(private val mapper: LoginAccountUseCase2, private val store: LoginCoordinator, private val dataSource: ErrorReporter2) : ViewModel() {
    val uiState: MutableStateFlow<LoginAccountUiState> = MutableStateFlow(LoginAccountUiState.DEFAULT)
    val uiStateFlow: StateFlow<LoginAccountUiState> = uiState.asStateFlow()
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()
    /**
     * Starts false, so nothing shows as loading until work sets it.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    fun updateForm(memberId: String?, password: String?) {
        val state = uiState.value
        // Mask 14 keeps error, message and loading state; only the account is replaced.
        uiState.value = LoginAccountUiState.copy(state, LoginAccount(memberId, password), null, null, 14)
    }

    /**
     * Checks the address and password first. A web user goes on to the confirm screen; a
     * registered user is logged in here.
     */
    fun login() {
        val account = uiState.value.account
        val username = account.memberId ?: return
        val password = account.password ?: return
        viewModelScope.launch {
            // Loading is shown before the login request starts.
            setState(null, LoadingState.LOADING)
            when (val result = mapper.login(username, password)) {
                is LoginAccountResult.Error -> fail(result.throwable)
                is LoginAccountResult.Verified -> {
                    when (result.status) {
                        is MechaAccountRegisterStatus.WebUser -> {
                            // For a web user, loading ends here, and the event carries the status
                            // and entered credentials.
                            setState(null, LoadingState.LOADED)
                            events.send(LoginAccountEvent.NavigateToConfirm(result.status, username, password))
                        }
                        is MechaAccountRegisterStatus.RegisteredUser -> loginAccount(username, password)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * ログイン
     */
    private suspend fun loginAccount(email: String, password: String) {
        when (val result = store.login(email, password)) {
            is LoginAccountResult.Switched -> {
                // トラッキングイベント送信（ログイン完了）
                Repro.track("mechacomic_id_login_complete")
                setState(null, LoadingState.LOADED)
                // イベント送信（ログイン完了）
                events.send(LoginAccountEvent.LoginCompleted)
            }
            is LoginAccountResult.Error -> fail(result.throwable)
            else -> {}
        }
    }

    // A failure is reported, then loading ends with the error kept in state, then the failure
    // event is tracked.
    private fun fail(throwable: Throwable) {
        dataSource.report(throwable)
        setState(throwable, LoadingState.LOADED)
        Repro.track("mechacomic_id_login_failed")
    }

    private fun setState(error: Throwable?, loadingState: LoadingState) {
        // Mask 1 keeps the account.
        uiState.value = LoginAccountUiState.copy(uiState.value, null, error, loadingState, 1)
        isLoading.value = loadingState.isLoading()
    }
}

/** One-shot events of the login screens. */
sealed interface LoginAccountEvent {
    data class NavigateToConfirm(val registerStatus: MechaAccountRegisterStatus, val mechacomicId: String, val password: String) : LoginAccountEvent
    data object LoginCompleted : LoginAccountEvent
    data object LoggedIn : LoginAccountEvent
}
