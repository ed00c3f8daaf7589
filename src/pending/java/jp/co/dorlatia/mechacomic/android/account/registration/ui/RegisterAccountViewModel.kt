package jp.co.dorlatia.mechacomic.android.account.registration.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountRegistrar
import unnamed.AccountRepository
import unnamed.ContentColorHolder
import unnamed.Coroutine
import unnamed.ErrorContext
import unnamed.ErrorReporter2
import unnamed.ItemFilter2
import unnamed.MessengerHolder
import unnamed.RegisterErrorState
import unnamed.RegistrationRepository
import unnamed.SessionStore
import unnamed.WebViewController

@HiltViewModel
class RegisterAccountViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val accountRepository: AccountRepository,
    private val registrationUseCase: AccountRegistrar,
    private val tokenRepository: MessengerHolder,
    private val delegate: WebViewController,
    private val savedState: SavedStateHandle,
    private val accountService: ErrorReporter2,
    private val sessionStore: SessionStore,
    val noticeSender: ErrorContext,
) : ViewModel(), WebViewController by delegate {

    /**
     * Resolved during construction, so the first collected state already reflects the saved keys.
     */
    internal val _uiState = MutableStateFlow(resolveInitialState())

    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the Coroutine state, meaning both token and email were saved, triggers
            // register; other states stay as resolved.
            if (_uiState.value is Coroutine) {
                registrationRepository.register(getSavedEmail())
                    .onSuccess { email ->
                        _uiState.value = ItemFilter2(email)
                    }
                    .onFailure {
                        // On failure the saved email is kept and shown with isEmailExists false.
                        _uiState.value = ContentColorHolder(getSavedEmail(), false)
                    }
            }
        }
    }

    /**
     * Both "token" and "email" set gives Coroutine(false, email, null, null). Otherwise
     * "register_email" decides: "a@b" gives ItemFilter2("a@b"), absent gives
     * ContentColorHolder(null, false).
     */
    fun resolveInitialState(): RegisterErrorState {
        val token = getSavedToken()
        val email = getSavedEmail()

        return when {
            // A key stored with a null value counts the same as a missing key.
            token == null || email == null -> {
                val saved = savedState.get<String>("register_email")
                if (saved == null) {
                    ContentColorHolder(
                        email = null,
                        isEmailExists = false,
                    )
                } else {
                    ItemFilter2(email = saved)
                }
            }

            else -> Coroutine(false, email, null, null)
        }
    }

    /**
     * Returns null when "token" was never saved.
     */
    private fun getSavedToken(): String? {
        val tokenIsRegistered = savedState.contains("token")
        var token: String? = null
        if (tokenIsRegistered) token = savedState.get<String>("token")

        val emailIsRegistered = savedState.contains("email")
        if (emailIsRegistered) savedState.get<String>("email")

        return token
    }

    /**
     * Returns null when "email" was never saved.
     */
    private fun getSavedEmail(): String? {
        val tokenIsRegistered = savedState.contains("token")
        if (tokenIsRegistered) savedState.get<String>("token")

        val emailIsLoaded = savedState.contains("email")
        if (emailIsLoaded) return savedState.get<String>("email")

        return null
    }
}
