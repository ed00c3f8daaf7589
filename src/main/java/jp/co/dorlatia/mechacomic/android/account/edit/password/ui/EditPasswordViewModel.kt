package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EditPasswordUseCase
import unnamed.ErrorReporter2
import unnamed.PasswordValidator

/**
 * Changes the logged-in account's password: the new one must pass the password rules before it is
 * sent.
 */
class EditPasswordViewModel(
    private val repository: EditPasswordUseCase,
    private val passwordEditor: PasswordValidator,
    private val scope: ErrorReporter2,
) : ViewModel() {

    private val mutableState = MutableStateFlow(PasswordFormState())
    /**
     * Read-only view for the UI; only this class can change the state.
     */
    val uiState = mutableState.asStateFlow()

    fun input(passwords: Passwords) {
        mutableState.value = mutableState.value.copy(
            passwords = passwords,
            validation = passwordEditor.validatePasswords(passwords.newPassword, passwords.confirmPassword),
        )
    }

    fun submit() {
        val passwords = mutableState.value.passwords
        if (passwords.currentPassword.isEmpty() || !mutableState.value.validation.isValid) return
        mutableState.value = mutableState.value.copy(isLoading = true)
        viewModelScope.launch {
            // The state is set only after updatePassword returns. Success tracks completion before
            // showing the updated state; an error is reported, then failure is shown.
            mutableState.value = when (val result = repository.updatePassword(passwords)) {
                EditPasswordResult.Success -> {
                    Repro.track("update_password_complete")
                    mutableState.value.copy(isLoading = false, isCompleted = true)
                }
                is EditPasswordResult.Error -> {
                    scope.report(result.throwable)
                    mutableState.value.copy(isLoading = false, error = result.throwable.message)
                }
            }
        }
    }
}
