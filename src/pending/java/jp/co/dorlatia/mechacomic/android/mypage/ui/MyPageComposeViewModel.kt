package jp.co.dorlatia.mechacomic.android.mypage.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import unnamed.AccountRepository
import unnamed.BillingRepository
import unnamed.CustomEvent
import unnamed.ErrorContext
import unnamed.ErrorReporter
import unnamed.MyPageComposeUiState
import unnamed.ProfileRepository
import unnamed.QuestManager
import unnamed.SessionRepository
import unnamed.TemporaryEmailFetcher
import unnamed.UnregisterEvent
import unnamed.UnregisterUseCase
import unnamed.WebViewController

@HiltViewModel
class MyPageComposeViewModel @Inject constructor(
    showConfirm: Boolean,
    val loginFrom: LoginFrom,
    sessionRepository: SessionRepository,
    val accountRepository: AccountRepository,
    val unregisterUseCase: UnregisterUseCase,
    val profileRepository: ProfileRepository,
    val emailFetcher: TemporaryEmailFetcher,
    val questManager: QuestManager,
    val billingRepository: BillingRepository,
    val savedStateHandle: SavedStateHandle,
    val errorContext: ErrorContext,
    val errorReporter: ErrorReporter,
    webViewController: WebViewController,
) : ViewModel(),
    WebViewController by webViewController {

    val mutableUiState = MutableStateFlow(MyPageComposeUiState.EMPTY)

    /**
     * The quest, error and session flows only make the current state emit again; their values are
     * discarded.
     */
    val uiState = combine(
        mutableUiState,
        questManager.questStateFlow,
        errorContext.eventStore,
        sessionRepository.sessionState,
    ) { state, _, _, _ -> state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MyPageComposeUiState.EMPTY)

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted while
     * nothing collects is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<UnregisterEvent>()

    val eventFlow = mutableEventFlow.asSharedFlow()

    val confirmUnregisterUrl =
        if (showConfirm) "https://service.example/my/confirm_unregister" else "https://service.example/my"

    /**
     * The use case runs on the IO dispatcher. A success emits Completed, and a failure goes to
     * errorReporter.
     */
    suspend fun unregisterAccount() {
        val isSuccess = withContext(Dispatchers.IO) {
            unregisterUseCase()
        }

        when (isSuccess) {
            is UnregisterResult.Success -> mutableEventFlow.emit(UnregisterEvent.Completed)

            is UnregisterResult.Failure -> {
                errorReporter(isSuccess.throwable)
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
        sendEvent(CustomEvent(navEventKey, true, true, LinkedHashMap()))
    }
}
