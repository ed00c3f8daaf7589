/*
 * Loads the account management view once, when the view model is created, and publishes it to the
 * settings screen as a read-only state flow.
 */
package jp.co.dorlatia.mechacomic.android.account.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AccountManagementView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2
import javax.inject.Inject

@HiltViewModel
class SettingsAccountViewModel @Inject constructor(
    private val repository: AccountApiClient,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {

    /**
     * Null until the account's management view returns, so collectors must treat null as not
     * loaded yet.
     */
    private val state = MutableStateFlow<AccountManagementView?>(null)
    /**
     * Read-only view of the state, so only this view model can set it.
     */
    val stateFlow = state.asStateFlow()

    init {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared first.
        // On failure the error goes to the reporter and the state stays null, with no retry.
        viewModelScope.launch {
            suspendRunCatching { repository.getAccountManagement() }
                .onSuccess { state.value = it }
                .onFailure { errorReporter.report(it) }
        }
    }
}
