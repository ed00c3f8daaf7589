package jp.co.dorlatia.mechacomic.android.mypage.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.UnregisterResult
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import unnamed.WebViewEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountApiClient
import unnamed.BackendUrls
import unnamed.BillingRepository
import unnamed.ErrorContext
import unnamed.ErrorReporter2
import unnamed.MyPageComposeUiState
import unnamed.PasswordApi
import unnamed.QuestManager
import unnamed.SharedStateStore
import unnamed.TemporaryEmailFetcher
import unnamed.WebRequestInfoSource

sealed interface UnregisterEvent {
    data object Completed : UnregisterEvent
}

class MyPageComposeViewModel(
    showConfirm: Boolean,
    val loginFrom: LoginFrom,
    sessionRepository: WebRequestInfoSource,
    val accountRepository: AccountApiClient,
    private val tokens: PasswordApi,
    val emailFetcher: TemporaryEmailFetcher,
    val questManager: QuestManager,
    val billingRepository: BillingRepository,
    val savedStateHandle: SavedStateHandle,
    val errorContext: ErrorContext,
    val sharedStateStore: SharedStateStore,
    val errorReporter: ErrorReporter2,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(MyPageComposeUiState.EMPTY)

    /**
     * The current state with the quest of QuestManager, the app's request headers (read again each
     * time the screen starts collecting) and the logged-in notice, which is on while the last shared
     * state the app left is NoticeLoggedInAccount (until a my page has shown it); loginFrom is the
     * screen's.
     */
    val uiState = combine(
        mutableUiState,
        questManager.questStateFlow,
        sharedStateStore.states,
        flow { emit(sessionRepository.current()) }.flowOn(Dispatchers.IO),
    ) { state, quest, sharedStates, requestInfo ->
        MyPageComposeUiState.copy(
            state, null, null, requestInfo, null, quest, false,
            sharedStates.lastOrNull() == AppSharedState.NoticeLoggedInAccount, false, loginFrom, 171,
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MyPageComposeUiState.EMPTY)

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted while
     * nothing collects is lost.
     */
    private val mutableEventFlow = MutableSharedFlow<UnregisterEvent>()

    val eventFlow = mutableEventFlow.asSharedFlow()

    /** Whether Play holds a paid purchase the server has not credited yet (the alert's cue). */
    val hasUnconsumedPurchase = billingRepository.stateHolder
        .map { state -> state.purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } }
        .distinctUntilChanged()

    val confirmUnregisterUrl =
        if (showConfirm) "https://service.example/my/confirm_unregister" else "https://service.example/my"

    init {
        viewModelScope.launch { load() }
    }

    /** The screen's arguments go in through this factory (an assisted view model). */
    fun interface Factory {
        fun create(showConfirm: Boolean, loginFrom: LoginFrom): MyPageComposeViewModel
    }

    /**
     * Opens the account's page: no back URL is kept for it (the BackUrl effect), the page loads,
     * the quest is asked for again and Play's purchases are read.
     */
    suspend fun load() {
        errorContext.send(AppSharedEffects.BackUrl(null))
        val isWebLinked = accountRepository.isMechaAccount()
        mutableUiState.update {
            MyPageComposeUiState.copy(
                it, BackendUrls.resolve(confirmUnregisterUrl), null, null, LoadingState.LOADING, null, false, false,
                isWebLinked, null, 374,
            )
        }
        questManager.refreshQuestState()
        // Connects to Play if nothing has yet, which reads its purchases.
        billingRepository.startListening()
        billingRepository.fetchProductDetails(isForce = false, isPromotion = false)
    }

    /** The page has loaded. */
    fun onPageLoaded() {
        mutableUiState.update { MyPageComposeUiState.copy(it, null, null, null, LoadingState.LOADED, null, false, false, false, null, 503) }
    }

    /** Loads the page again (the Reload effect). */
    fun reload() {
        mutableUiState.update {
            MyPageComposeUiState.copy(it, null, WebViewEffect.Reload, null, LoadingState.RELOADING, null, false, false, false, null, 501)
        }
    }

    /** The screen has acted on [effect]; an effect posted since stays. */
    fun consumeWebViewEffect(effect: WebViewEffect) {
        mutableUiState.update {
            if (it.webViewEffect == effect) MyPageComposeUiState.copy(it, null, null, null, null, null, false, false, false, null, 509) else it
        }
    }

    /** The no-quest dialog is to show ([show]) or has been shown. */
    fun setShowEmptyQuest(show: Boolean) {
        mutableUiState.update { MyPageComposeUiState.copy(it, null, null, null, null, null, show, false, false, null, 479) }
    }

    /** The registration's token: its account is logged in already, so the page is loaded again. */
    suspend fun verifyRegisterToken(token: String) {
        // This flag is saved first, so it is set even when loading fails.
        savedStateHandle["verified_register_account"] = true
        load()
    }

    /** The change-address mail's token: the temporary mail this app asked for is checked with it. */
    suspend fun verifyEditEmailToken(token: String) {
        savedStateHandle["verified_edit_email"] = true
        val result = suspendRunCatching { emailFetcher.requestEmailEdit(token) }.getOrElse { EditEmailResult.Error(it) }
        if (result is EditEmailResult.Error) errorReporter.report(result.throwable)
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
