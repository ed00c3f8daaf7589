package jp.co.dorlatia.mechacomic.android.bulk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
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
import unnamed.handle

@HiltViewModel(assistedFactory = BulkOrderViewModel.Factory::class)
class BulkOrderViewModel @AssistedInject constructor(
    @Assisted private val bookId: Int,
    @Assisted private val bookTitle: String?,
    private val repository: ChapterListRepository,
    private val purchaseUseCase: ShortDramaPurchaseUseCase,
    private val bulkOrderState: PurchaseRepository,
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
    val uiState = _uiState.asStateFlow()

    /**
     * This is a rendezvous channel: send suspends until a collector takes the event, and each
     * event reaches one collector only once.
     */
    private val purchaseEvents = Channel<NavigateToViewer>()
    val purchaseEventFlow = purchaseEvents.receiveAsFlow()

    fun setBusy(isAppPointOnly: Boolean) {
        _uiState.update {
            it.copy(isAppPointOnly = isAppPointOnly)
        }
    }

    fun setDialogShown(shown: Boolean) {
        _uiState.update {
            it.copy(isOpenConfirmDialog = shown)
        }
    }

    /** Ticks the chapter, or unticks it when it was ticked. */
    fun toggleChapter(chapterId: Int) {
        _uiState.update {
            val ids = it.selectedChapterIds
            it.copy(selectedChapterIds = if (chapterId in ids) ids - chapterId else ids + chapterId)
        }
    }

    fun refreshChapters(bookId: Int, isAppPointOnly: Boolean) {
        // Start over from the default state instead of the current one.
        _uiState.update {
            // The reset state is written before the fetch is launched, so that fetch reads the
            // default chapter list rather than the previous one.
            BulkOrderUiState.DEFAULT.copy(isAppPointOnly = isAppPointOnly, loadingState = LoadingState.LOADING)
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchChapters(bookId, 1, isAppPointOnly, false)
        }
    }

    suspend fun fetchChapters(
        bookId: Int,
        startIndex: Int,
        isAppPointOnly: Boolean,
        keepLoading: Boolean
    ): GetChaptersResult {
        val chapters = _uiState.value.chapterListView.chapters
        val result = repository.fetchChapters(chapters, bookId, startIndex, SortOrder.ASC)
        when (result) {
            is GetChaptersResult.Success -> {
                _uiState.update {
                    it.copy(
                        chapterListView = result.chapterListView,
                        loadedPageCount = startIndex,
                        loadingState = if (keepLoading) LoadingState.LOADING else LoadingState.LOADED
                    )
                }
            }

            is GetChaptersResult.Error -> {
                // On error the chapter list and page count are left as they were, and only
                // loading ends.
                errorHandler.handle(result.throwable)
                _uiState.update {
                    it.copy(loadingState = LoadingState.LOADED)
                }
            }
        }
        return result
    }

    /**
     * Verifies the ticked chapters (their price against the coins held) and opens the confirm
     * dialog on the result.
     */
    fun verifySelection() {
        val chapterIds = _uiState.value.selectedChapterIds.toSortedSet()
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
            it.copy(loadingState = LoadingState.LOADING)
        }
        suspendRunCatching {
            bulkOrderState.verifyChapterPurchase(bookId, chapterIds, bookTitle, isConfirmed)
        }.onSuccess { view ->
            _uiState.update { it.copy(purchaseVerifyView = view, loadingState = LoadingState.LOADED) }
        }.onFailure { e ->
            _uiState.update { it.copy(loadingState = LoadingState.LOADED) }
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
        val view = uiState.value.purchaseVerifyView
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
            _uiState.update { state.copy(loadingState = LoadingState.RELOADING) }
            viewModelScope.launch {
                // The fetch reuses the page count and the point-only flag from the state read
                // above.
                fetchChapters(bookId, state.loadedPageCount, state.isAppPointOnly, false)
            }
        }
    }
}
