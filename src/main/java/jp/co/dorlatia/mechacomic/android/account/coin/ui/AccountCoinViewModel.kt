package jp.co.dorlatia.mechacomic.android.account.coin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2

/** The account's coins on each platform, and whether they are being loaded. */
data class AccountCoinUiState(val loadingState: LoadingState, val accountCoinView: AccountCoinView?)

/**
 * The logged-in account's coins on each platform (web, iOS, Android) with the points that expire,
 * loaded once per view model; a failed load is reported (the error dialog shows it).
 */
class AccountCoinViewModel(
    private val repository: AccountApiClient,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {

    val uiState = MutableStateFlow(AccountCoinUiState(LoadingState.INITIALIZED, null))
    val stateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Marks LOADING but keeps the previous account coin view, so the screen still has data
            // while the fetch runs.
            uiState.value = AccountCoinUiState(LoadingState.LOADING, uiState.value.accountCoinView)
            val view = fetchAccountCoin()
            // The state is read again after the fetch, so any change made meanwhile is kept.
            uiState.value = AccountCoinUiState(LoadingState.LOADED, view ?: uiState.value.accountCoinView)
        }
    }

    private suspend fun fetchAccountCoin(): AccountCoinView? =
        suspendRunCatching { repository.getCoinBalance() }.onFailure { errorReporter.report(it) }.getOrNull()

    /** The screen was shown. */
    fun trackScreen() = Repro.track("pointbalance")

    /** A platform's tab was tapped. */
    fun trackTab() = Repro.track("pointbalance_tap_tab")
}
