/*
 * Holds the account page state in a mutable flow that the fragment also writes to directly, and
 * derives from it a copy with the current quest merged in. It also exposes one-shot integer events
 * and checks once whether billing has unconsumed purchases. MyPageLogger calls are all forwarded
 * to the injected logger.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui

import account.AccountHelper
import account.RegisterHelper
import accountlink.AccountLinker
import accounttype.AccountType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import logging.MyPageLogger
import mypagestate.MyPageState
import preferences.Preferences
import quest.QuestPresenter
import user.UserRepository

@HiltViewModel
class MyPageViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: Preferences,
    private val questPresenter: QuestPresenter,
    private val accountLinker: AccountLinker,
    private val registerHelper: RegisterHelper,
    private val accountHelper: AccountHelper,
    private val billingManager: BillingManager,
    val savedStateHandle: SavedStateHandle,
    private val accountType: AccountType,
    private val logger: MyPageLogger,
): ViewModel(),
    MyPageLogger by logger {
    val state = MutableStateFlow(MyPageState.DEFAULT)
    /**
     * Stays DEFAULT until the quest flow has emitted. Upstream collection stops 5 seconds after
     * the last subscriber leaves.
     */
    val questState = combine(state, questPresenter.questFlow) { state, quest -> state.copy(quest = quest) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MyPageState.DEFAULT)
    /**
     * There is no replay or buffer. An event emitted while nothing is collecting is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val eventChannel = MutableSharedFlow<Int>()
    val events = eventChannel.asSharedFlow()
    /**
     * The query runs once, when the view model is created. The value is false until the query
     * returns and is never refreshed afterwards.
     */
    val isProcessing = flow { emit(billingManager.hasUnconsumedPurchases()) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
