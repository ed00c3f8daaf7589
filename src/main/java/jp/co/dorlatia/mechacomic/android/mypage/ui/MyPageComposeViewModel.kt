package jp.co.dorlatia.mechacomic.android.mypage.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountApiClient
import unnamed.ErrorReporter2
import unnamed.PasswordApi

/** What my page shows: the account's address once logged in to one. */
data class MyPageComposeUiState(val loadingState: LoadingState, val mechacomicId: String?, val isLoggedIn: Boolean) {
    companion object {
        val EMPTY = MyPageComposeUiState(LoadingState.INITIALIZED, null, false)
    }
}

sealed interface UnregisterEvent {
    data object Completed : UnregisterEvent
}

class MyPageComposeViewModel(
    showConfirm: Boolean,
    val loginFrom: LoginFrom,
    val accountRepository: AccountApiClient,
    private val tokens: PasswordApi,
    val savedStateHandle: SavedStateHandle,
    val errorReporter: ErrorReporter2,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(MyPageComposeUiState.EMPTY)

    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted while
     * nothing collects is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<UnregisterEvent>()

    val eventFlow = mutableEventFlow.asSharedFlow()

    val confirmUnregisterUrl =
        if (showConfirm) "https://service.example/my/confirm_unregister" else "https://service.example/my"

    init {
        viewModelScope.launch { load() }
    }

    /** The screen's arguments go in through this factory (an assisted view model). */
    fun interface Factory {
        fun create(showConfirm: Boolean, loginFrom: LoginFrom): MyPageComposeViewModel
    }

    suspend fun load() {
        val mechacomicId = if (accountRepository.isMechaAccount()) {
            suspendRunCatching { accountRepository.getAccountManagement().mechacomicId }
                .onFailure { errorReporter.report(it) }.getOrNull()
        } else {
            null
        }
        mutableUiState.update { it.copy(loadingState = LoadingState.LOADED, mechacomicId = mechacomicId, isLoggedIn = mechacomicId != null) }
    }

    /** The registration's token: its account is logged in already, so the page is loaded again. */
    suspend fun verifyRegisterToken(token: String) {
        // This flag is saved first, so it is set even when loading fails.
        savedStateHandle["verified_register_account"] = true
        load()
    }

    suspend fun verifyEditEmailToken(token: String) {
        savedStateHandle["verified_edit_email"] = true
        suspendRunCatching { accountRepository.verifyEditEmailToken(token) }.onFailure { errorReporter.report(it) }
        load()
    }

    /**
     * The server deletes the user; this install then forgets it. It runs on the IO dispatcher. A
     * success emits Completed, and a failure goes to errorReporter.
     */
    suspend fun unregisterAccount() {
        val type = if (accountRepository.isMechaAccount()) UserAccount.MechaAccount else UserAccount.GuestAccount
        val isSuccess = withContext(Dispatchers.IO) {
            suspendRunCatching { accountRepository.unregister(tokens) }
                .fold({ UnregisterResult.Success(type) }, { UnregisterResult.Failure(type, it) })
        }

        when (isSuccess) {
            is UnregisterResult.Success -> mutableEventFlow.emit(UnregisterEvent.Completed)

            is UnregisterResult.Failure -> {
                errorReporter.report(isSuccess.throwable)
            }
        }

        // Event key by account type and outcome. Guest accounts send a key only on success, and
        // NoAccount sends nothing. MechaAccount sends a key for both success and failure.
        val navEventKey = when (isSuccess.type) {
            UserAccount.GuestAccount -> {
                if (isSuccess is UnregisterResult.Success) {
                    "account_delete_guest_account"
                } else {
                    null
                }
            }

            UserAccount.MechaAccount -> {
                if (isSuccess is UnregisterResult.Success) {
                    "account_delete_mechacomic_id"
                } else {
                    "account_delete_mechacomic_id_fail"
                }
            }

            UserAccount.NoAccount -> null
        }

        if (navEventKey == null) return
        // This is sent after the Completed event has been emitted, and only when a key was chosen
        // above.
        Repro.track(navEventKey)
    }
}
