package jp.co.dorlatia.mechacomic.android.account.registration.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2
import unnamed.PasswordValidator

/**
 * Registers an account in two steps: the address gets a mail with a link, and the link (its
 * "token" and "email" arguments) opens this screen again to set the password.
 */
class RegisterAccountViewModel(
    private val accountRepository: AccountApiClient,
    private val tokenRepository: PasswordValidator,
    private val savedState: SavedStateHandle,
    private val accountService: ErrorReporter2,
) : ViewModel() {

    /**
     * Resolved during construction, so the first collected state already reflects the saved keys.
     */
    internal val _uiState = MutableStateFlow(resolveInitialState())

    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the password state, meaning both token and email were saved, checks the link;
            // other states stay as resolved.
            if (_uiState.value is RegisterAccountUiState.PasswordInput) {
                suspendRunCatching { accountRepository.verifyMailLink(getSavedToken()!!) }
                    .onFailure {
                        // On failure the saved email is kept and shown with isEmailExists false.
                        accountService.report(it)
                        _uiState.value = RegisterAccountUiState.EmailInput(getSavedEmail(), false)
                    }
            }
        }
    }

    /**
     * Both "token" and "email" set gives the password form for email. Otherwise "register_email"
     * decides: "a@b" gives EmailSent("a@b"), absent gives EmailInput(null, false).
     */
    fun resolveInitialState(): RegisterAccountUiState {
        val token = getSavedToken()
        val email = getSavedEmail()

        return when {
            // A key stored with a null value counts the same as a missing key.
            token == null || email == null -> {
                val saved = savedState.get<String>("register_email")
                if (saved == null) {
                    RegisterAccountUiState.EmailInput(
                        email = null,
                        isEmailExists = false,
                    )
                } else {
                    RegisterAccountUiState.EmailSent(email = saved)
                }
            }

            else -> RegisterAccountUiState.PasswordInput(false, email, "", "")
        }
    }

    fun sendMail(email: String) {
        viewModelScope.launch {
            suspendRunCatching { accountRepository.sendRegisterMail(email) }
                .onSuccess {
                    savedState["register_email"] = email
                    _uiState.value = RegisterAccountUiState.EmailSent(email)
                }
                .onFailure {
                    accountService.report(it)
                    _uiState.value = RegisterAccountUiState.EmailInput(email, true)
                }
        }
    }

    fun inputPassword(password: String, confirm: String) {
        val state = _uiState.value as? RegisterAccountUiState.PasswordInput ?: return
        _uiState.value = state.copy(password = password, confirm = confirm)
    }

    fun isPasswordValid(state: RegisterAccountUiState.PasswordInput) =
        tokenRepository.validatePasswords(state.password, state.confirm).isValid

    fun register() {
        val state = _uiState.value as? RegisterAccountUiState.PasswordInput ?: return
        val token = getSavedToken() ?: return
        _uiState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            suspendRunCatching { accountRepository.registerAccount(token, state.password, state.confirm) }
                .onSuccess {
                    // The completion event is tracked before the UI is told registration finished.
                    Repro.track("mechacomic_id_register_complete")
                    _uiState.value = RegisterAccountUiState.Registered(it, token)
                }
                .onFailure {
                    // The form is rebuilt from stored data and the error is reported.
                    _uiState.value = state.copy(isLoading = false)
                    accountService.report(it)
                }
        }
    }

    /**
     * Returns null when "token" was never saved.
     */
    private fun getSavedToken(): String? = if (savedState.contains("token")) savedState.get<String>("token") else null

    /**
     * Returns null when "email" was never saved.
     */
    private fun getSavedEmail(): String? = if (savedState.contains("email")) savedState.get<String>("email") else null
}

sealed interface RegisterAccountUiState {
    data class EmailInput(val email: String?, val isEmailExists: Boolean) : RegisterAccountUiState
    data class EmailSent(val email: String) : RegisterAccountUiState
    data class PasswordInput(val isLoading: Boolean, val email: String, val password: String, val confirm: String) : RegisterAccountUiState
    data class Registered(val email: String, val token: String) : RegisterAccountUiState
}
