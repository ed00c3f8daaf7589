package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.EditPasswordResult
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2
import unnamed.PasswordEditRepository
import unnamed.PasswordValidator

/**
 * The token service and saved state handle are public because the fragment reads the verified flag
 * and starts verification itself. Values in the handle survive process death.
 */
class ResetPasswordViewModel(
    private val repository: PasswordEditRepository,
    private val passwordEditor: PasswordValidator,
    val resetTokenService: AccountApiClient,
    val savedStateHandle: SavedStateHandle,
    private val scope: ErrorReporter2,
) : ViewModel() {

    // The reset mail's token, once verified.
    private val mutableEmail = MutableStateFlow("")
    private val mutableState = MutableStateFlow(PasswordFormState())
    val uiState = mutableState.asStateFlow()

    suspend fun verify(token: String) {
        val result = suspendRunCatching { resetTokenService.verifyResetPasswordToken(token) }
        // Set before the result is inspected, so the flag is saved on success and error alike.
        savedStateHandle["verified_reset_token"] = true
        result.onSuccess { mutableEmail.value = token }
            .onFailure {
                // Only an error changes the screen state.
                scope.report(it)
                mutableState.value = mutableState.value.copy(error = it.message)
            }
    }

    fun input(passwords: Passwords) {
        mutableState.value = mutableState.value.copy(
            passwords = passwords,
            validation = passwordEditor.validatePasswords(passwords.newPassword, passwords.confirmPassword),
        )
    }

    fun submit() {
        if (!mutableState.value.validation.isValid) return
        val passwords = mutableState.value.passwords
        mutableState.value = mutableState.value.copy(isLoading = true)
        viewModelScope.launch {
            // Once editPassword returns, the state becomes completed or failed. Tracking runs only
            // on Success, and error reporting only on Error.
            mutableState.value = when (val result = repository.editPassword(mutableEmail.value, passwords)) {
                EditPasswordResult.Success -> {
                    Repro.track("reset_password_complete")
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
