package jp.co.dorlatia.mechacomic.android.account.registration.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountRegistrar
import unnamed.ErrorContext
import unnamed.ErrorReporter2
import unnamed.PasswordValidator
import unnamed.RegistrationRepository
import unnamed.SendRegistrationEmail
import unnamed.SharedStateStore
import unnamed.registerAccountCoroutine

/**
 * Registers an account in two steps: the address gets a mail with a link, and the link (its
 * "token" and "email" arguments) opens this screen again to set the password.
 */
class RegisterAccountViewModel(
    private val registrationRepository: RegistrationRepository,
    val accountRepository: RegistrationRepository,
    val registrationUseCase: AccountRegistrar,
    private val tokenRepository: PasswordValidator,
    val savedState: SavedStateHandle,
    val accountService: ErrorReporter2,
    val noticeSender: SharedStateStore,
    val effects: ErrorContext,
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
                registrationRepository.register(getSavedToken()!!)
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
        viewModelScope.launch { SendRegistrationEmail(this@RegisterAccountViewModel, email) }
    }

    fun inputPassword(password: String, confirm: String) {
        val state = _uiState.value as? RegisterAccountUiState.PasswordInput ?: return
        _uiState.value = state.copy(password = password, confirm = confirm)
    }

    fun isPasswordValid(state: RegisterAccountUiState.PasswordInput) =
        tokenRepository.validatePasswords(state.password, state.confirm).isValid

    /**
     * The loading state is published with the entered passwords before registration is launched,
     * so the screen holds them while the coroutine runs.
     */
    fun register(password: String, confirm: String) {
        _uiState.value = RegisterAccountUiState.PasswordInput(true, getSavedEmail()!!, password, confirm)
        viewModelScope.launch { registerAccountCoroutine(this@RegisterAccountViewModel, password, confirm) }
    }

    /**
     * Returns null when "token" was never saved.
     */
    fun getSavedToken(): String? = if (savedState.contains("token")) savedState.get<String>("token") else null

    /**
     * Returns null when "email" was never saved.
     */
    fun getSavedEmail(): String? = if (savedState.contains("email")) savedState.get<String>("email") else null
}

sealed interface RegisterAccountUiState {
    data class EmailInput(val email: String?, val isEmailExists: Boolean) : RegisterAccountUiState
    data class EmailSent(val email: String) : RegisterAccountUiState
    data class PasswordInput(val isLoading: Boolean, val email: String, val password: String, val confirm: String) : RegisterAccountUiState
    data class Registered(val email: String, val token: String) : RegisterAccountUiState
}
