package jp.co.dorlatia.mechacomic.android.account.coin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2

/**
 * The logged-in account's coins on each platform (web, iOS, Android), loaded once per view model.
 */
class AccountCoinViewModel(
    private val repository: AccountApiClient,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {

    /** Null until the balance returns. */
    private val state = MutableStateFlow<AccountCoinView?>(null)
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
            suspendRunCatching { repository.getCoinBalance() }
                .onSuccess { state.value = it }
                .onFailure { errorReporter.report(it) }
        }
    }
}
