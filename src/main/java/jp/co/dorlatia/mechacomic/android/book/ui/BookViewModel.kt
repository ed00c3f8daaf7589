package jp.co.dorlatia.mechacomic.android.book.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.book.models.InfoDialogState
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLogger
import unnamed.BookDetailLoadCoroutine
import unnamed.BookRepository
import unnamed.BookUiState
import unnamed.ChapterTapEvent
import unnamed.ContentRequest
import unnamed.CouponPopup
import unnamed.EmptyCouponPopupPayload
import unnamed.GiftRepository
import unnamed.ProtoApiClient
import unnamed.BookPreferenceStore
import unnamed.QuestManager
import unnamed.ScreenViewLog
import unnamed.SelectionTapEvent
import unnamed.ServiceIndexTapEvent
import unnamed.ServiceTapEvent
import unnamed.TokenStore
import unnamed.toCoupon

/**
 * 作品詳細. The book is fetched as soon as the view model exists ([BookDetailLoadCoroutine]); a
 * receivable gift is received on the way. Taps that open another screen become requests on
 * [uiEvents], which the page hands to its router; each tap is logged on [delegate] first.
 */
@HiltViewModel(assistedFactory = BookViewModel.Factory::class)
class BookViewModel @AssistedInject constructor(
    @Assisted val bookId: Int,
    @Assisted private val attributionToken: String?,
    @Assisted selectTab: BookTab?,
    val bookRepository: BookRepository,
    val giftRepository: GiftRepository,
    private val tokenStore: TokenStore,
    private val questManager: QuestManager,
    private val couponApi: ProtoApiClient,
    private val preferences: DataStore<Preferences>,
    val delegate: AppLogger,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(bookId: Int, attributionToken: String?, selectTab: BookTab?): BookViewModel
    }

    /** A tab handed in is kept over the tab rule of each load. */
    val uiState = MutableStateFlow(BookUiState.DEFAULT.copy(forceSelectTab = selectTab, selectedTab = selectTab ?: BookTab.CHAPTER))

    /**
     * A rendezvous channel: each request reaches one collector once, and a send waits for the
     * page to collect it.
     */
    private val _uiEvents = Channel<ContentRequest>()
    val uiEvents = _uiEvents.receiveAsFlow()

    /** A chapter to open once the book has loaded (the one the user was buying). */
    var pendingChapterId: Int? = null

    /** A volume to buy once the book has loaded (the one the user was buying). */
    var pendingVolumeId: Int? = null

    /** Impressions of the related books, by frame label, sent together by [purgeImpLog]. */
    private val impressions = linkedMapOf<String, MutableList<Int>>()

    init {
        reloadBook(Book.withBookId(bookId, attributionToken))
    }

    /** Loads the book detail again, as the first load did. */
    fun reloadBook(book: Book) {
        uiState.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
        viewModelScope.launch { BookDetailLoadCoroutine(this@BookViewModel, book).invoke(this) }
    }

    /**
     * After a load: the quest waiting to be shown (the book quest asked for once a day, on the first load only), the coupon
     * this book can use, and whether the favourite button's tooltip is still to be shown.
     */
    fun refreshAfterLoad(firstLoad: Boolean) {
        if (firstLoad) {
            viewModelScope.launch {
                questManager.refreshBookQuestIfNeeded()
                uiState.update { it.copy(questView = tokenStore.armedState.first()) }
            }
        }
        viewModelScope.launch {
            suspendRunCatching { couponApi.getConfirmableCoupon(bookId).data }
                .onSuccess { view ->
                    val coupon = view.confirmable_coupon?.toCoupon() ?: return@onSuccess
                    uiState.update { it.copy(rawConfirmableCouponPopup = CouponPopup(coupon, view.is_detail_accessible)) }
                    delegate.sendEvent("coupon_modal", mapOf("coupon_id" to coupon.id.toLong(), "source" to "book_detail"))
                }
                .onFailure { Timber.e(it) }
        }
        viewModelScope.launch {
            val shown = preferences.data.first()[BookPreferenceStore.favoriteButtonTooltipKey] ?: false
            uiState.update { it.copy(showFavoriteTooltip = !shown && !it.currentFavorited) }
        }
    }

    fun onSelectTab(tab: BookTab) {
        uiState.update { it.copy(forceSelectTab = tab, selectedTab = tab) }
    }

    fun updateInfoDialogState(state: InfoDialogState) {
        uiState.update { it.copy(infoDialogState = state) }
    }

    /** The quest was handed to the router: it is not handed on again. */
    fun onQuestShown() {
        uiState.update { it.copy(questView = QuestView.Empty) }
    }

    fun dismissCouponPopup() {
        uiState.update { it.copy(rawConfirmableCouponPopup = EmptyCouponPopupPayload) }
    }

    /** Any touch on the page closes the favourite tooltip, which is then never shown again. */
    fun dismissFavoriteTooltip() {
        if (!uiState.value.showFavoriteTooltip) return
        uiState.update { it.copy(showFavoriteTooltip = false) }
        viewModelScope.launch { preferences.edit { it[BookPreferenceStore.favoriteButtonTooltipKey] = true } }
    }

    /**
     * Sets the favourite to the opposite of what is shown. The shown state changes only once the
     * server has taken it.
     */
    fun onFavoriteClicked() {
        val favorite = !uiState.value.currentFavorited
        dismissFavoriteTooltip()
        viewModelScope.launch {
            suspendRunCatching { bookRepository.setFavorite(bookId, favorite) }
                .onSuccess {
                    uiState.update { it.copy(error = null, currentFavorited = favorite) }
                    delegate.sendEvent("bookdetail_tap_favorite", mapOf("book_id" to bookId.toLong(), "favorite" to favorite))
                }
                .onFailure { e ->
                    Timber.e(e)
                    uiState.update { it.copy(error = e) }
                }
        }
    }

    /**
     * Turns the book's update notices on or off, the opposite of what is shown; the shown state
     * changes only once the server has taken it.
     */
    fun onNoticeClicked() {
        val watched = !uiState.value.currentEnabledNotice
        viewModelScope.launch {
            suspendRunCatching { bookRepository.setWatch(bookId, watched) }
                .onSuccess { uiState.update { it.copy(error = null, currentEnabledNotice = watched) } }
                .onFailure { e ->
                    Timber.e(e)
                    uiState.update { it.copy(error = e) }
                }
        }
    }

    /** A tap of the page, logged with the book's id and [params]. */
    fun track(name: String, params: Map<String, Any> = emptyMap()) {
        delegate.sendEvent(name, mapOf<String, Any>("book_id" to bookId.toLong()) + params)
    }

    /** The page came to the front: its view log, with the book's delivery and the tab shown. */
    fun sendScreenViewLog() {
        val book = uiState.value.bookDetailView.book
        // An id of 0 means no book is present, so no view log is sent.
        if (book.id == 0) return
        delegate.sendLog(ScreenViewLog("bookdetail", "nq563i"))
        val deliveryStatus = when (book.deliveryStatus) {
            DeliveryStatus.APP -> "アプリ"
            DeliveryStatus.WEB_ONLY -> "Web限定"
            DeliveryStatus.OFF_SALE -> "配信停止"
        }
        val shown = if (uiState.value.selectedTab == BookTab.VOLUME) "volume" else "chapter"
        track("bookdetail", mapOf("delivery_status" to deliveryStatus, "displaystatus" to shown))
    }

    /** A related book came into view. */
    fun pushBookImpViewLog(book: Book, position: Int, segment: BookGroupSegment, index: Int) {
        impressions.getOrPut(segment.frameLabel) { mutableListOf() }.let { if (book.id !in it) it += book.id }
    }

    /** Sends the impressions gathered so far, one event per frame, and forgets them. */
    fun purgeImpLog() {
        impressions.forEach { (label, ids) -> delegate.sendEvent("imp_frame_label", mapOf("frame_label" to label, "book_ids" to ids.joinToString(","))) }
        impressions.clear()
    }

    /**
     * A chapter of the list: logged with its status, then opened. One that can be read (free,
     * bought or rented) opens the viewer; any other goes through the verify dialog, which shows
     * the price against the coins shown here.
     */
    suspend fun openChapter(chapter: Chapter) {
        val statusLabel = when (chapter.freeStatus) {
            ChapterFreeStatus.CanRentalStatus -> "毎日無料"
            ChapterFreeStatus.FreeStatus -> "無料"
            ChapterFreeStatus.NotOwnedStatus -> "有料"
            ChapterFreeStatus.OffSaleStatus -> "配信停止"
            ChapterFreeStatus.PurchasedStatus -> "購入済み"
            else -> "レンタル中"
        }
        track("bookdetail_tap_chapter", mapOf("status" to statusLabel, "chapter_number" to chapter.number.toLong(), "chapter_id" to chapter.id.toLong()))
        val request = if (chapter.canShowViewerDirectly) {
            ServiceTapEvent(bookId, chapter)
        } else {
            ChapterTapEvent(chapter, bookId, attributionToken, false, uiState.value.userCoin)
        }
        _uiEvents.send(request)
    }

    /** The chapter handed in, now loaded: opened once, as a tap on it would. */
    suspend fun consumeChapter(chapter: Chapter) {
        uiState.update { it.copy(shouldConsumeChapter = null) }
        openChapter(chapter)
    }

    /** The volume handed in, now loaded: its purchase opens once, as the pending volume's button (buy) does. */
    suspend fun consumeVolume(volume: Volume) {
        uiState.update { it.copy(shouldConsumeVolume = null) }
        openVolume(volume, true)
    }

    /**
     * A bought volume opens the viewer; any other goes to the volume verify dialog with the price
     * it costs ([Volume.getConsumePoint]: 0 for a free one unless it is to be bought).
     */
    suspend fun openVolume(volume: Volume, shouldPurchase: Boolean) {
        val request = if (volume.isPurchased) {
            ServiceIndexTapEvent(bookId, volume.id)
        } else {
            SelectionTapEvent(bookId, volume.id, volume.getConsumePoint(shouldPurchase), false)
        }
        _uiEvents.send(request)
    }

    /** A request that needs no view-model work on the way (or a volume's sample): it goes to the router as it is. */
    suspend fun send(request: ContentRequest) {
        _uiEvents.send(request)
    }

    companion object {
        /** The key the viewer answers under; the book screen listens on it. */
        const val REQUEST_KEY = "REQUEST_KEY_BOOK_FOR_VIEWER"
    }
}

/**
 * The data-class copy of [BookUiState]: each field not named keeps its value, initFlag too (the
 * load clears it, through copy$default).
 */
internal fun BookUiState.copy(
    bookDetailView: jp.co.dorlatia.mechacomic.android.element.models.BookDetailView = this.bookDetailView,
    questView: QuestView = this.questView,
    receivedGiftNotice: Int = this.receivedGiftNotice,
    infoDialogState: InfoDialogState = this.infoDialogState,
    error: Throwable? = this.error,
    loadingState: jp.co.dorlatia.mechacomic.android.element.models.LoadingState = this.loadingState,
    currentFavorited: Boolean = this.currentFavorited,
    currentEnabledNotice: Boolean = this.currentEnabledNotice,
    showFavoriteTooltip: Boolean = this.showFavoriteTooltip,
    shouldConsumeChapter: Chapter? = this.shouldConsumeChapter,
    shouldConsumeVolume: Volume? = this.shouldConsumeVolume,
    hasNewChapter: Boolean = this.hasNewChapter,
    infoText: String? = this.infoText,
    userCoin: Int = this.userCoin,
    forceSelectTab: BookTab? = this.forceSelectTab,
    selectedTab: BookTab = this.selectedTab,
    rawConfirmableCouponPopup: unnamed.CouponPopupPayload = this.rawConfirmableCouponPopup,
): BookUiState = BookUiState(
    bookDetailView, questView, receivedGiftNotice, infoDialogState, error, loadingState, currentFavorited,
    currentEnabledNotice, showFavoriteTooltip, shouldConsumeChapter, shouldConsumeVolume, hasNewChapter, infoText,
    userCoin, initFlag, forceSelectTab, selectedTab, rawConfirmableCouponPopup,
)
