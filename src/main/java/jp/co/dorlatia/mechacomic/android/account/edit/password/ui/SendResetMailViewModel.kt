/*
 * Sends a password-reset mail to an entered address and tracks the exchange as a SendMailState.
 * The state is Empty at first or after a failure, Filled while an address is typed, and Sent once
 * the request succeeds. The address is also kept under input_email in the SavedStateHandle, so it
 * is restored with saved state and can be resent after a failure.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountApiClient
import unnamed.ErrorReporter2

class SendResetMailViewModel(
    private val repository: AccountApiClient,
    private val savedStateHandle: SavedStateHandle,
    private val scope: ErrorReporter2,
) : ViewModel() {

    // Restores a previously entered e-mail address if there is one.
    private val mutableState = MutableStateFlow(
        savedStateHandle.get<String>("input_email")?.let { email ->
            SendMailState.Filled(email)
        } ?: SendMailState.Empty(null, false)
    )
    val uiState = mutableState.asStateFlow()

    fun input(email: String) {
        // Written on every keystroke, so the key always holds the latest address. send relies on
        // it when the state is Empty after a failure.
        savedStateHandle["input_email"] = email
        mutableState.value = SendMailState.Filled(email)
    }

    fun send() {
        // Filled sends its own address. A failed Empty reuses the saved input_email, because the
        // failure state holds no address. A fresh Empty or Sent gives null and returns early, so
        // tapping again after success sends nothing.
        val email = when (val state = mutableState.value) {
            is SendMailState.Filled -> state.email
            is SendMailState.Empty -> if (state.isFailed) savedStateHandle.get<String>("input_email") else null
            is SendMailState.Sent -> null
        } ?: return
        viewModelScope.launch {
            suspendRunCatching { repository.sendResetPasswordMail(email) }
                .onSuccess { mutableState.value = SendMailState.Sent(email) }
                .onFailure {
                    scope.report(it)
                    // The message may be null. isFailed true is what lets the next send fall back
                    // on the saved address.
                    mutableState.value = SendMailState.Empty(it.message, true)
                }
        }
    }
}

/**
 * The states are data classes, so the StateFlow skips an equal value, for example Filled with the
 * same address twice.
 */
sealed interface SendMailState {
    data class Empty(val error: String?, val isFailed: Boolean) : SendMailState
    data class Filled(val email: String) : SendMailState
    data class Sent(val email: String) : SendMailState
}
