package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AccountRepository
import unnamed.ErrorContext
import unnamed.ErrorReporter2
import unnamed.LoginAccount
import unnamed.LoginAccountAction
import unnamed.LoginAccountUiState
import unnamed.LoginAccountUseCase2
import unnamed.LoginCoordinator
import unnamed.SharedStateStore
import unnamed.loginAccount

class LoginAccountViewModel(private val repository: AccountRepository, val mapper: LoginAccountUseCase2, val store: LoginCoordinator, val dataSource: ErrorReporter2, val appSharedStateRepository: SharedStateStore, val tracker: ErrorContext) : ViewModel() {
    val uiState: MutableStateFlow<LoginAccountUiState> = MutableStateFlow(LoginAccountUiState.DEFAULT)
    val uiStateFlow: StateFlow<LoginAccountUiState> = uiState.asStateFlow()
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()
    /**
     * Starts false; the init block sets it when the account turns out to be logged in already.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    init {
        // Runs once per view-model instance, not per view, because the view model outlives view
        // recreation. viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch {
            // An account that is logged in already has nothing to log in to: the screen says so
            // and leaves.
            isLoading.value = repository.fetchAccount() == UserAccount.MechaAccount
        }
    }

    fun updateForm(memberId: String?, password: String?) {
        // Only the account is replaced.
        uiState.value = uiState.value.copy(account = LoginAccount(memberId, password))
    }

    /**
     * Checks the address and password first. A web user goes on to the confirm screen; a
     * registered user is logged in here.
     */
    fun login() {
        val account = uiState.value.account
        val username = account.memberId ?: return
        val password = account.password ?: return
        viewModelScope.launch { LoginAccountAction(this@LoginAccountViewModel, username, password)() }
    }

    suspend fun loginAccountCoroutine(username: String, password: String) = loginAccount(username, password)
}

/** The state with the given fields replaced (the error message is kept). */
fun LoginAccountUiState.copy(
    account: LoginAccount = this.account,
    error: Throwable? = this.error,
    loadingState: LoadingState = this.loadingState,
) = LoginAccountUiState(account, error, errorMessage, loadingState)

/** One-shot events of the login screens. */
sealed interface LoginAccountEvent {
    data class NavigateToConfirm(val registerStatus: MechaAccountRegisterStatus, val mechacomicId: String, val password: String) : LoginAccountEvent
    data object LoginCompleted : LoginAccountEvent
    data object LoggedIn : LoginAccountEvent
}
