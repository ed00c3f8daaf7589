/*
 * Keeps the password-change form as a PasswordsState flow. input replaces the whole state with a
 * fresh PasswordFormState. submit checks the current passwords, then switches to LoadingPasswords
 * and hands the update to PasswordUpdateAction in viewModelScope.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.Passwords
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EditPasswordUseCase
import unnamed.ErrorReporter2
import unnamed.LoadingPasswords
import unnamed.PasswordUpdateAction
import unnamed.PasswordValidator
import unnamed.PasswordsState

/**
 * Changes the logged-in account's password: the new one must pass the password rules before it is
 * sent.
 */
class EditPasswordViewModel(
    val repository: EditPasswordUseCase,
    private val passwordEditor: PasswordValidator,
    val scope: ErrorReporter2,
) : ViewModel() {

    /**
     * Starts as an empty form. It is internal, so code in this module such as
     * PasswordUpdateAction, which receives this view model, can set it.
     */
    internal val mutableState = MutableStateFlow<PasswordsState>(PasswordFormState())
    val uiState = mutableState.asStateFlow()

    fun validation(passwords: Passwords) = passwordEditor.validatePasswords(passwords.newPassword, passwords.confirmPassword)

    fun input(passwords: Passwords) {
        mutableState.value = PasswordFormState(passwords)
    }

    fun submit() {
        val passwords = mutableState.value.passwords
        // Nothing is sent when the current password is empty or when the new and confirmation
        // passwords fail validatePasswords. The call just returns and the form state is left
        // unchanged.
        if (passwords.currentPassword.isEmpty() || !validation(passwords).isValid) return
        // Set before the launch so the screen is already loading while the request runs, and the
        // entered passwords stay in the state.
        mutableState.value = LoadingPasswords(passwords)
        viewModelScope.launch { PasswordUpdateAction(this@EditPasswordViewModel, passwords)(this) }
    }
}
