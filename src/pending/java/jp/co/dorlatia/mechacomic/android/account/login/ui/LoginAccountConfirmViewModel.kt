package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.Coroutine
import unnamed.ErrorReporter2
import unnamed.LoginAccountConfirmUiState
import unnamed.LoginAccountUseCase
import unnamed.SubscriptionOffer
import unnamed.WebViewController

/**
 * Exposes screen state as a StateFlow and one-shot events as a Flow. WebViewController calls are
 * forwarded to delegate.
 */
class LoginAccountConfirmViewModel(private val repository: LoginAccountUseCase, private val preferences: ErrorReporter2, private val sessionStore: SubscriptionOffer, private val eventTracker: Coroutine, private val delegate: WebViewController) : ViewModel(), WebViewController by delegate {
    val uiState: MutableStateFlow<LoginAccountConfirmUiState> = MutableStateFlow(LoginAccountConfirmUiState.INITIAL_STATE)
    val uiStateFlow: StateFlow<LoginAccountConfirmUiState> = uiState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector receives. receiveAsFlow hands each
     * event to only one collector.
     */
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()
}
