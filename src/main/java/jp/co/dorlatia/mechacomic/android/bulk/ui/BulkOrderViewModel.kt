package jp.co.dorlatia.mechacomic.android.bulk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BulkOrderUiState
import unnamed.ChapterListRepository
import unnamed.ErrorContext
import unnamed.NavigateToViewer
import unnamed.PurchaseRepository
import unnamed.PurchaseRequest
import unnamed.PurchaseSuccess
import unnamed.ShortDramaPurchaseUseCase
import unnamed.TokenStore
import unnamed.handle

@HiltViewModel(assistedFactory = BulkOrderViewModel.Factory::class)
class BulkOrderViewModel @AssistedInject constructor(
    @Assisted private val bookId: Int,
    @Assisted private val bookTitle: String?,
    private val repository: ChapterListRepository,
    private val purchaseUseCase: ShortDramaPurchaseUseCase,
    private val bulkOrderState: PurchaseRepository,
    private val questState: TokenStore,
    private val errorHandler: ErrorContext,
    private val webViewController: AppLogger
) : ViewModel(),
    AppLogger by webViewController {

    /**
     * bookTitle is the attribution token the book screen passes on with its purchases.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookId: Int, bookTitle: String?): BulkOrderViewModel
    }

    private val _uiState: MutableStateFlow<BulkOrderUiState> = MutableStateFlow(BulkOrderUiState.DEFAULT)
    /**
     * The app's waiting quest always replaces the quest stored in the local state (the home and the
     * store show the same one). The upstream stays active for 5 s after the last subscriber leaves,
     * so a brief gap does not restart it.
     */
    val uiState = combine(_uiState, questState.armedState) { ui, quest ->
        BulkOrderUiState.`copy$default`(ui, null, quest, null, false, 0, null, false, false, 0xfd)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BulkOrderUiState.DEFAULT,
    )

    /**
     * This is a rendezvous channel: send suspends until a collector takes the event, and each
     * event reaches one collector only once.
     */
    private val purchaseEvents = Channel<NavigateToViewer>()
    val purchaseEventFlow = purchaseEvents.receiveAsFlow()

    fun setBusy(isAppPointOnly: Boolean) {
        _uiState.update {
            BulkOrderUiState.`copy$default`(it, null, null, null, false, 0, null, false, isAppPointOnly, 0x7f)
        }
    }

    fun setDialogShown(shown: Boolean) {
        _uiState.update {
            BulkOrderUiState.`copy$default`(it, null, null, null, false, 0, null, shown, false, 0xbf)
        }
    }

    /** Loads the chapters from the first page again, newest first when [isReverse]. */
    fun loadFirstChapters(bookId: Int, isReverse: Boolean) {
        _uiState.update { BulkOrderUiState.`copy$default`(it, null, null, null, isReverse, 0, null, false, false, 0xf7) }
        refreshChapters(bookId, _uiState.value.isAppPointOnly)
    }

    fun refreshChapters(bookId: Int, isAppPointOnly: Boolean) {
        // Start over from the default state instead of the current one; only the order stays.
        _uiState.update {
            // The reset state is written before the fetch is launched, so that fetch reads the
            // default chapter list rather than the previous one.
            BulkOrderUiState(BulkOrderUiState.DEFAULT.chapterListView, it.questView, ChapterPurchaseVerifyView.EMPTY, it.isReverse, 0, LoadingState.LOADING, false, isAppPointOnly)
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchChapters(bookId, 1, isAppPointOnly, false)
        }
        // The app's quest is asked for once, while none is waiting, as the home asks for it.
        viewModelScope.launch {
            if (questState.armedState.first() is QuestView.Empty) questState.syncInitialData()
        }
    }

    suspend fun fetchChapters(
        bookId: Int,
        startIndex: Int,
        isAppPointOnly: Boolean,
        keepLoading: Boolean
    ): GetChaptersResult {
        val chapters = _uiState.value.chapterListView.chapters
        val order = if (_uiState.value.isReverse) SortOrder.DESC else SortOrder.ASC
        val result = repository.fetchChapters(chapters, bookId, startIndex, order)
        when (result) {
            is GetChaptersResult.Success -> {
                _uiState.update {
                    BulkOrderUiState.`copy$default`(
                        it, result.chapterListView, null, null, false, startIndex,
                        if (keepLoading) LoadingState.LOADING else LoadingState.LOADED, false, false, 0xce
                    )
                }
            }

            is GetChaptersResult.Error -> {
                // On error the chapter list and page count are left as they were, and only
                // loading ends.
                errorHandler.handle(result.throwable)
                _uiState.update { loaded(it) }
            }
        }
        return result
    }

    /**
     * Verifies the ticked chapters (their price against the coins held) and opens the confirm
     * dialog on the result.
     */
    fun verifySelection(chapterIds: SortedSet<Int>) {
        viewModelScope.launch {
            if (preparePurchase(bookId, chapterIds, bookTitle, _uiState.value.isAppPointOnly, null) != null) {
                setDialogShown(true)
            }
        }
    }

    fun purchaseChapters(
        bookId: Int,
        chapterIds: SortedSet<Int>,
        bookTitle: String?,
        isConfirmed: Boolean,
        point: Int?
    ) {
        viewModelScope.launch {
            // The buy-and-navigate step runs only when the selection step succeeded with a
            // non-null result.
            if (preparePurchase(bookId, chapterIds, bookTitle, isConfirmed, point) != null) {
                emitBulkPurchaseEvent(point, isConfirmed)
            }
        }
    }

    private suspend fun preparePurchase(
        bookId: Int,
        chapterIds: SortedSet<Int>,
        bookTitle: String?,
        isConfirmed: Boolean,
        point: Int?
    ) = run {
        _uiState.update {
            BulkOrderUiState.`copy$default`(it, null, null, null, false, 0, LoadingState.LOADING, false, false, 0xdf)
        }
        suspendRunCatching {
            bulkOrderState.verifyChapterPurchase(bookId, chapterIds, bookTitle, isConfirmed)
        }.onSuccess { view ->
            _uiState.update {
                BulkOrderUiState.`copy$default`(it, null, null, view, false, 0, LoadingState.LOADED, false, false, 0xdb)
            }
        }.onFailure { e ->
            _uiState.update { loaded(it) }
            errorHandler.handle(e) {
                // Retrying starts the whole flow again, including the loading state and the
                // selection.
                purchaseChapters(bookId, chapterIds, bookTitle, isConfirmed, point)
            }
        }.getOrNull()
    }

    // Buys the selected chapters if any of them still needs a purchase, then asks the screen to open the viewer.
    private suspend fun emitBulkPurchaseEvent(point: Int?, isConfirmed: Boolean) {
        // The selection is the verified one, so the chapters carry their current status.
        val view = _uiState.value.purchaseVerifyView
        val chapters = view.chapters
        // If no selected chapter needs buying, the first selected chapter is opened without a
        // purchase. An empty selection opens nothing.
        val chapter = if (chapters.any { it.needPurchase }) {
            val result = purchaseUseCase.invoke(
                PurchaseRequest(
                    bookId,
                    chapters.map { it.id },
                    chapters.all { it.price == 0 },
                    bookTitle,
                    isConfirmed,
                    // Without a displayed balance (a purchase resumed after the coin store), the
                    // verified one.
                    point ?: view.coin,
                    null
                )
            )
            if (result is PurchaseSuccess) {
                val params = LinkedHashMap<String, Any>()
                params["book_id"] = bookId.toLong()
                sendEvent("bulkpurchase_completed", params)
                // Navigation happens only if the chapter the purchase reports is among the
                // selected ones.
                chapters.firstOrNull { it.id == result.openChapterId }
            } else {
                null
            }
        } else {
            chapters.firstOrNull()
        }
        if (chapter != null) {
            setDialogShown(false)
            purchaseEvents.send(
                NavigateToViewer(
                    bookId,
                    chapter,
                )
            )
        }
    }

    fun reload() {
        val state = _uiState.value
        // A reload happens only after a load has finished and there is something to refresh.
        // Otherwise the call does nothing.
        if (state.loadingState.isLoaded() && !state.chapterListView.isEmpty()) {
            _uiState.update { BulkOrderUiState.`copy$default`(state, null, null, null, false, 0, LoadingState.RELOADING, false, false, 0xdf) }
            viewModelScope.launch {
                // The fetch reuses the page count and the point-only flag from the state read
                // above.
                fetchChapters(bookId, state.loadedPageCount, state.isAppPointOnly, false)
            }
        }
    }

    /** The same state with loading ended. */
    private fun loaded(state: BulkOrderUiState) =
        BulkOrderUiState.`copy$default`(state, null, null, null, false, 0, LoadingState.LOADED, false, false, 0xdf)
}
