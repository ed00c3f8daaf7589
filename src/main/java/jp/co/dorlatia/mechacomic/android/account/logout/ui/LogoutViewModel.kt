/*
 * Drives the logout screen through a state flow. logout moves the state from Confirm to Loading
 * and runs the use case in viewModelScope. It ends in LoggedOut on success, or back at Confirm
 * after the error is reported.
 */
package jp.co.dorlatia.mechacomic.android.account.logout.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.LogoutResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ErrorReporter2
import unnamed.LogoutUseCase

/**
 * Logs the account out on request; a failure is reported and the screen asks again.
 */
class LogoutViewModel(
    private val sessionRepository: LogoutUseCase,
    private val accountService: ErrorReporter2,
) : ViewModel() {

    private val _uiState = MutableStateFlow<LogoutUiState>(LogoutUiState.Confirm)

    /**
     * Read-only view of the state, starting from Confirm.
     */
    val uiStateFlow = _uiState.asStateFlow()

    fun logout() {
        // Set before launching, so the screen shows loading at once rather than after the
        // coroutine starts.
        _uiState.value = LogoutUiState.Loading
        viewModelScope.launch {
            // The when is used as a value, so each LogoutResult case must map to a state.
            _uiState.value = when (val result = sessionRepository.logout()) {
                LogoutResult.Success -> LogoutUiState.LoggedOut
                is LogoutResult.Error -> {
                    accountService.report(result.throwable)
                    LogoutUiState.Confirm
                }
            }
        }
    }
}

sealed interface LogoutUiState {
    data object Confirm : LogoutUiState
    data object Loading : LogoutUiState
    data object LoggedOut : LogoutUiState
}
