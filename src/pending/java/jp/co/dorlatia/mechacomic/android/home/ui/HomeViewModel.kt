package jp.co.dorlatia.mechacomic.android.home.ui

import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.NoticeType
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import unnamed.AppLog
import unnamed.AttachNativeDelegate
import unnamed.Banners
import unnamed.BaseViewModel
import unnamed.CoinLimitInfo
import unnamed.CoinState
import unnamed.CoinsSource
import unnamed.CombinedFlow
import unnamed.ConsumptionEventBus
import unnamed.Extensions
import unnamed.FlowSharing
import unnamed.FlowSource
import unnamed.FlowStates
import unnamed.HomeStartupTask
import unnamed.LaunchTask
import unnamed.LazyNavArgs
import unnamed.Logger
import unnamed.MutableEventFlow
import unnamed.MutableFlowState
import unnamed.NewsRepository
import unnamed.NoticeDateSaveTask
import unnamed.NoticePreferences
import unnamed.Notices
import unnamed.Purchases
import unnamed.QuestLoadTask
import unnamed.Quests
import unnamed.Rankings
import unnamed.ReadOnlyShared
import unnamed.ReadOnlyState
import unnamed.Settings
import unnamed.SharedFlows
import unnamed.SubscribedSharing
import unnamed.SuspendRunner
import unnamed.TokenStore
import unnamed.UserSession
import unnamed.ViewModelScopes

/**
 * Any AttachNativeDelegate call made on this view model is forwarded to delegate.
 */
class HomeViewModel(
    isStartup: Boolean,
    val homeBookRepository: LazyNavArgs,
    val tokenStore: TokenStore,
    val quests: Quests,
    val coinsSource: CoinsSource,
    val userSession: UserSession,
    val settings: Settings,
    val eventBus: ConsumptionEventBus,
    val logger: Logger,
    val notices: Notices,
    val delegate: AttachNativeDelegate, // Use AttachNativeDelegate for common functionality
    val newsRepository: NewsRepository,
    val purchases: Purchases,
    val banners: Banners,
    val rankings: Rankings
) : BaseViewModel(),
    AttachNativeDelegate by delegate {

    var noticeText: String? = null

    /**
     * This starts at CoinState.INITIAL, the same value questFlow starts with, so the UI sees
     * INITIAL until the combined flow emits.
     */
    val _coinState: MutableFlowState = FlowStates.mutable(CoinState.INITIAL)

    val _questState: MutableFlowState = FlowStates.mutable(null)

    /**
     * Any of these six sources changing re-runs the combination. It is shared in the view model's
     * scope, so it ends when that scope ends.
     */
    val questFlow: ReadOnlyState = FlowSharing.stateIn(
        CombinedFlow(
            10,
            arrayOf<FlowSource>(
                _coinState,
                tokenStore.questView,
                purchases.statusFlow,
                purchases.combinedFlow,
                _questState,
                logger.eventFlow
            ),
            this
        ),
        ViewModelScopes.scopeOf(this),
        SubscribedSharing(5000L, Long.MAX_VALUE),
        CoinState.INITIAL
    )

    val _noticeChannel: MutableEventFlow = SharedFlows.create(7, null)
    val noticeChannel: ReadOnlyShared = ReadOnlyShared(_noticeChannel)

    var shouldLoadOnStart = isStartup

    /**
     * launchInitialJobs runs before the startup task. Each launch only starts a job and does not
     * wait for earlier ones to finish.
     */
    init {
        launchInitialJobs()
        Extensions.launch(ViewModelScopes.scopeOf(this), null, null, HomeStartupTask(this, null, 0), 3)
    }

    /**
     * This can be called again. Nothing here cancels jobs started by an earlier call.
     */
    fun launchInitialJobs() {
        Extensions.launch(ViewModelScopes.scopeOf(this), null, null, LaunchTask(this, null, 2), 3)
        Extensions.launch(ViewModelScopes.scopeOf(this), null, null, HomeStartupTask(this, null, 1), 3)
    }

    companion object {

        // Loads the quest only while none has been loaded yet; failures are only logged
        @JvmStatic
        suspend fun loadQuestIfEmpty(model: HomeViewModel) {
            // A quest is loaded only while the stored view is QuestView.Empty. Any other state
            // returns at once, so repeated calls don't reload.
            if (model.tokenStore.questView.source.value !is QuestView.Empty) {
                return
            }
            // A failure is logged and not rethrown, so the caller can't tell a failed load from a
            // skipped one.
            val error = suspendRunCatching(QuestLoadTask(model, null, 0)).exceptionOrNull()
            if (error != null) {
                AppLog.tree.e(error)
            }
        }

        @JvmStatic
        fun showCoinLimitIfOver(model: HomeViewModel, view: HomeView): Boolean {
            // Under the limit, this returns false and leaves the state untouched.
            if (!view.isOverCoinLimit()) {
                return false
            }
            val state = model._coinState
            // Retry until the state update is applied atomically
            while (true) {
                val value = state.value
                // Stores view.coin and view.coinLimit() as the CoinLimitInfo.
                val updated = CoinState.copyWith(
                    value as CoinState, null, false, null, null, null, false, null, null, null, false, false,
                    null, CoinLimitInfo(view.coin, view.coinLimit()), false, 196607
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
            return true
        }

        // Clears the notice flag and stores when the notice was seen
        @JvmStatic
        suspend fun markNoticeRead(model: HomeViewModel) {
            val state = model._coinState
            // The flag is read once before the loop. If there is no notice, nothing is written,
            // including the date.
            val notice = (state.value as CoinState).homeView.noticeType.isNotice()
            if (notice) {
                while (true) {
                    val value = state.value
                    val current = value as CoinState
                    val updated = CoinState.copyWith(
                        current,
                        current.homeView.copy(noticeType = NoticeType.NoNotice),
                        false, null, null, null, false, null, null, null, false, false, null, null,
                        false, 262142
                    )
                    if (state.compareAndSet(value, updated)) {
                        break
                    }
                }
                // This cast throws ClassCastException if the holder is not NoticePreferences.
                val preferences = model.coinsSource.holder.value as NoticePreferences
                // The state is cleared before the date is saved, so the UI drops the notice even
                // while the save is still running.
                val time = LocalDateTime.now()
                val date = time.toStoreString()
                SuspendRunner.run(preferences.target, NoticeDateSaveTask(date, null, 1))
            }
        }
    }
}
