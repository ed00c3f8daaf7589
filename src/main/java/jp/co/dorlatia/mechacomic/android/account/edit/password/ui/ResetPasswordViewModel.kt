/*
 * Backs the reset-password form reached from a reset mail. verify hands the token check to
 * ResetPasswordVerifier. submit validates the new passwords, moves to LoadingPasswords and runs
 * ResetPasswordSubmitter in viewModelScope. Both helpers receive the view model itself, so its
 * flows, savedStateHandle and services are reachable from them.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ErrorReporter2
import unnamed.LoadingPasswords
import unnamed.PasswordEditRepository
import unnamed.PasswordValidator
import unnamed.PasswordsState
import unnamed.ResetPasswordSubmitter
import unnamed.ResetPasswordVerifier
import unnamed.ResetTokenService

class ResetPasswordViewModel(
    val repository: PasswordEditRepository,
    private val passwordEditor: PasswordValidator,
    val resetTokenService: ResetTokenService,
    val savedStateHandle: SavedStateHandle,
    val scope: ErrorReporter2,
) : ViewModel() {

    // The reset mail's token, once verified.
    internal val mutableEmail = MutableStateFlow("")
    /**
     * Starts as an empty form, and input replaces it wholesale on every change.
     */
    internal val mutableState = MutableStateFlow<PasswordsState>(PasswordFormState())
    val uiState = mutableState.asStateFlow()

    /**
     * Suspends until the verifier finishes. The caller supplies the coroutine scope, which is
     * viewModelScope when started from ResetPasswordFragment.onStart.
     */
    suspend fun verify(token: String) = ResetPasswordVerifier(this, token).verify()

    fun validation(passwords: Passwords) = passwordEditor.validatePasswords(passwords.newPassword, passwords.confirmPassword)

    fun input(passwords: Passwords) {
        mutableState.value = PasswordFormState(passwords)
    }

    fun submit() {
        val passwords = mutableState.value.passwords
        // No current password is required here. Only validation of the new and confirmation
        // passwords decides whether the request is sent.
        if (!validation(passwords).isValid) return
        mutableState.value = LoadingPasswords(passwords)
        viewModelScope.launch { ResetPasswordSubmitter(this@ResetPasswordViewModel, passwords).submit() }
    }
}
