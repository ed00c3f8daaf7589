package jp.co.dorlatia.mechacomic.android.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.destinations.AppDestination
import jp.co.dorlatia.mechacomic.android.element.models.NoticeType
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.CoinLimitInfo
import unnamed.HomeAnnouncementJob
import unnamed.HomeEffect
import unnamed.HomeEvent
import unnamed.NavigateToBanner
import unnamed.NavigateToTopTabRoot
import unnamed.homeSegmentCoroutine
import unnamed.trackBookTap
import unnamed.HomeRepository
import unnamed.HomeUiState
import unnamed.NoticePreferences
import unnamed.QuestManager
import unnamed.TokenStore
import unnamed.loadHome

/**
 * Any AppLogger call made on this view model is forwarded to delegate.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted isStartup: Boolean,
    val homeBookRepository: HomeRepository,
    val tokenStore: TokenStore,
    val settings: QuestManager,
    val coinsSource: NoticePreferences,
    val delegate: AppLogger // Use AppLogger for common functionality
) : ViewModel(),
    AppLogger by delegate {

    @AssistedFactory
    interface Factory {
        fun create(isStartup: Boolean): HomeViewModel
    }

    /**
     * The title of the notice the home loaded last, or null when it came without one.
     */
    var noticeText: String? = null

    /**
     * This starts at HomeUiState.initialState, the same value questFlow starts with, so the UI
     * sees the initial state until the combined flow emits.
     */
    val _coinState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState.initialState)

    /**
     * Either source changing re-runs the combination: the state with the quest waiting in the
     * token store. It is shared in the view model's scope, so it ends when that scope ends.
     */
    val questFlow: StateFlow<HomeUiState> = combine(_coinState, tokenStore.armedState) { state, quest ->
        HomeUiState.copy(state, null, false, null, null, null, false, null, null, quest, false, false, null, null, false, 258047)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        HomeUiState.initialState
    )

    val _noticeChannel = MutableSharedFlow<HomeEvent>()
    val noticeChannel: SharedFlow<HomeEvent> = _noticeChannel.asSharedFlow()

    /** What the home's taps open; HomeEffectHandler routes each. */
    val _searchChannel = Channel<HomeEffect>(Channel.BUFFERED)
    val searchChannel: Flow<HomeEffect> = _searchChannel.receiveAsFlow()

    var shouldLoadOnStart = isStartup

    init {
        launchInitialJobs()
        // The genre chosen (INIT until one is) shows in the header; without one the choice is asked.
        viewModelScope.launch {
            coinsSource.homeCategory.collect { category ->
                _coinState.update {
                    HomeUiState.copy(it, null, false, null, null, category, false, null, null, null, false,
                        category == HomeCategoryField.INIT, null, null, false, 245727)
                }
            }
        }
    }

    /** A genre chosen in the header or the genre dialog: saved, and the home loaded for it. */
    fun selectCategory(category: HomeCategoryField) {
        viewModelScope.launch {
            coinsSource.saveHomeCategory(category)
            loadHome()
        }
    }

    fun onBookClick(position: Int, sectionIndex: Int, book: Book, segment: Segment) {
        viewModelScope.launch { trackBookTap(position, sectionIndex, book, segment) }
    }

    /** A book group's or a gift group's "more" ([text] is its label). */
    fun onMoreClick(text: String, segment: Segment, position: Int, destination: AppDestination) {
        viewModelScope.launch { homeSegmentCoroutine(text, segment, position, destination) }
    }

    fun onBannerClick(banner: Banner) {
        viewModelScope.launch { _searchChannel.send(NavigateToBanner(banner)) }
    }

    /** The promoted segment's "more": the promoted books' list. */
    fun onPromotedMoreClick() {
        viewModelScope.launch { _searchChannel.send(NavigateToTopTabRoot) }
    }

    /**
     * This can be called again. Nothing here cancels jobs started by an earlier call. Each launch
     * only starts a job and does not wait for earlier ones to finish.
     */
    fun launchInitialJobs() {
        viewModelScope.launch { loadHome() }
        viewModelScope.launch { loadQuestIfEmpty(this@HomeViewModel) }
    }

    fun onNoticeClicked() {
        viewModelScope.launch { HomeAnnouncementJob(0, this@HomeViewModel, null)() }
    }

    /** The notice's close button: the notice goes away, and the date it was read is kept. */
    fun clearDisplayedNotice() {
        viewModelScope.launch { markNoticeRead(this@HomeViewModel) }
    }

    fun onOfferWallClicked(url: String) {
        viewModelScope.launch { HomeAnnouncementJob(1, this@HomeViewModel, url)() }
    }

    /** The coin-limit alert was closed. */
    fun dismissCoinLimit() {
        _coinState.update {
            HomeUiState.copy(it, null, false, null, null, null, false, null, null, null, false, false, null, null, false, 196607)
        }
    }

    companion object {

        // Loads the quest only while none has been loaded yet; failures are only logged
        @JvmStatic
        suspend fun loadQuestIfEmpty(model: HomeViewModel) {
            // A quest is loaded only while none waits to be shown (the token store's armed state is
            // QuestView.Empty). Any other state returns at once, so repeated calls don't reload.
            if (model.tokenStore.armedState.first() !is QuestView.Empty) {
                return
            }
            // A failure is logged and not rethrown, so the caller can't tell a failed load from a
            // skipped one.
            val error = suspendRunCatching { model.settings.refreshHomeQuestIfNeeded(false) }.exceptionOrNull()
            if (error != null) {
                Timber.e(error)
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
                val updated = HomeUiState.copy(
                    value, null, false, null, null, null, false, null, null, null, false, false,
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
            val notice = state.value.homeView.noticeType.isNotice
            if (notice) {
                while (true) {
                    val value = state.value
                    val current = value
                    val updated = HomeUiState.copy(
                        current,
                        current.homeView.copy(noticeType = NoticeType.NoNotice),
                        false, null, null, null, false, null, null, null, false, false, null, null,
                        false, 262142
                    )
                    if (state.compareAndSet(value, updated)) {
                        break
                    }
                }
                val preferences = model.coinsSource
                // The state is cleared before the date is saved, so the UI drops the notice even
                // while the save is still running.
                val time = LocalDateTime.now()
                val date = time.toStoreString()
                preferences.saveNoticeReadDate(date)
            }
        }
    }
}
