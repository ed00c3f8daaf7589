package jp.co.dorlatia.mechacomic.android.book.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.element.models.Volume
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActionBookToBulkOrder
import unnamed.ActionBookToChapterVerifyDialog
import unnamed.ActionBookToViewer
import unnamed.BookRepository
import unnamed.BookToVolumeVerifyAction
import unnamed.BookUiState
import unnamed.ChaptersKey
import unnamed.QuestManager

/**
 * 作品詳細. The book is fetched as soon as the view model exists; taps on chapters, volumes and
 * the chapter-list and bulk-purchase links become navigation directions on [events].
 */
@HiltViewModel(assistedFactory = BookViewModel.Factory::class)
class BookViewModel @AssistedInject constructor(
    @Assisted val bookId: Int,
    @Assisted private val attributionToken: String?,
    @Assisted selectTab: BookTab?,
    private val bookRepository: BookRepository,
    private val questManager: QuestManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(bookId: Int, attributionToken: String?, selectTab: BookTab?): BookViewModel
    }

    private val _uiState = MutableStateFlow(BookUiState.DEFAULT.copy(selectedTab = selectTab ?: BookTab.CHAPTER))
    val uiState = _uiState.asStateFlow()

    /**
     * A rendezvous channel: each direction reaches one collector once, and a send waits for the
     * screen to collect it.
     */
    private val _events = Channel<NavDirections>()
    val events = _events.receiveAsFlow()

    init {
        reloadBook(Book.withBookId(bookId, attributionToken))
        viewModelScope.launch { questManager.refreshBookQuestIfNeeded() }
    }

    /**
     * Loads the book detail. The fetched book keeps the attribution token of the book passed in.
     * Coins are only shown for books delivered in the app.
     */
    fun reloadBook(book: Book) {
        _uiState.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
        viewModelScope.launch {
            suspendRunCatching { bookRepository.getBook(book.id, book.acref, book.apn, book.attributionToken) }
                .onSuccess { response ->
                    val detail = response.data
                    detail.book.attributionToken = book.attributionToken
                    val isApp = detail.book.deliveryStatus == DeliveryStatus.APP
                    _uiState.update {
                        it.copy(
                            bookDetailView = detail,
                            error = null,
                            loadingState = LoadingState.LOADED,
                            currentFavorited = detail.book.isFavorite,
                            currentEnabledNotice = detail.book.isEnableNotice,
                            userCoin = if (isApp) detail.coin else 0,
                        )
                    }
                }
                .onFailure { e ->
                    Timber.e(e)
                    _uiState.update { it.copy(error = e, loadingState = LoadingState.LOADED) }
                }
        }
    }

    fun onSelectTab(tab: BookTab) {
        _uiState.update { it.copy(selectedTab = tab) }
    }

    /**
     * Sets the favourite to the opposite of what is shown. The shown state changes only once the
     * server has taken it.
     */
    fun onFavoriteClicked() {
        val favorite = !uiState.value.currentFavorited
        viewModelScope.launch {
            suspendRunCatching { bookRepository.setFavorite(bookId, favorite) }
                .onSuccess { _uiState.update { it.copy(error = null, currentFavorited = favorite) } }
                .onFailure { e ->
                    Timber.e(e)
                    _uiState.update { it.copy(error = e) }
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
                .onSuccess { _uiState.update { it.copy(error = null, currentEnabledNotice = watched) } }
                .onFailure { e ->
                    Timber.e(e)
                    _uiState.update { it.copy(error = e) }
                }
        }
    }

    /**
     * A chapter that can be read (free, bought or rented) opens the viewer; any other goes through
     * the verify dialog, which shows the price against the coins shown here.
     */
    suspend fun openChapter(chapter: Chapter) {
        val directions = if (chapter.canShowViewerDirectly) {
            ActionBookToViewer(bookId, chapter, 0, 0, REQUEST_KEY)
        } else {
            // The count is -1 when the chapter has no comment summary.
            ActionBookToChapterVerifyDialog(
                bookId, chapter.id, chapter.price == 0, chapter.needPurchase, attributionToken,
                chapter.commentSummary?.totalCount ?: -1, chapter.number, false, uiState.value.userCoin
            )
        }
        _events.send(directions)
    }

    /**
     * A bought volume opens the viewer; any other goes to the volume verify dialog with the price
     * it costs now (0 for a free one).
     */
    suspend fun openVolume(volume: Volume) {
        val directions = if (volume.isPurchased) {
            ActionBookToViewer(bookId, null, volume.id, 0, REQUEST_KEY)
        } else {
            BookToVolumeVerifyAction(bookId, intArrayOf(volume.id), intArrayOf(volume.getConsumePoint(false)), false)
        }
        _events.send(directions)
    }

    /** The chapter list opens newest first. */
    suspend fun openChapterList() {
        _events.send(ChaptersKey(bookId, SortOrder.DESC, attributionToken, uiState.value.userCoin))
    }

    suspend fun openBulkOrder() {
        _events.send(ActionBookToBulkOrder(bookId, attributionToken, uiState.value.userCoin))
    }

    companion object {
        /** The key the viewer answers under; the book screen listens on it. */
        const val REQUEST_KEY = "REQUEST_KEY_BOOK_FOR_VIEWER"
    }
}
