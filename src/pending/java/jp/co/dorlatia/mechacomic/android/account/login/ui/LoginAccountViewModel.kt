package jp.co.dorlatia.mechacomic.android.account.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AccountRepository
import unnamed.Coroutine
import unnamed.ErrorReporter2
import unnamed.LoginAccountUiState
import unnamed.LoginAccountUseCase2
import unnamed.LoginCoordinator
import unnamed.SubscriptionOffer
import unnamed.ViewModelLaunchBlock
import unnamed.WebViewController

class LoginAccountViewModel(private val repository: AccountRepository, private val mapper: LoginAccountUseCase2, private val store: LoginCoordinator, private val dataSource: ErrorReporter2, private val session: SubscriptionOffer, private val tracker: Coroutine, private val delegate: WebViewController) : ViewModel(), WebViewController by delegate {
    val uiState: MutableStateFlow<LoginAccountUiState> = MutableStateFlow(LoginAccountUiState.DEFAULT)
    val uiStateFlow: StateFlow<LoginAccountUiState> = uiState.asStateFlow()
    val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()
    /**
     * Starts false, so nothing shows as loading until work sets it.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    init {
        // Runs once per view-model instance, not per view, because the view model outlives view
        // recreation. viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch(block = ViewModelLaunchBlock(this, null, 29))
    }
}
