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
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.BulkOrderState
import unnamed.BulkOrderUiState
import unnamed.BulkPurchaseParams
import unnamed.BulkPurchaseSuccess
import unnamed.BulkPurchaseUseCase
import unnamed.ErrorActionFactory
import unnamed.ErrorHandler
import unnamed.NavigateToViewer
import unnamed.QuestManager
import unnamed.ServiceContext
import unnamed.StoreBridge
import unnamed.WebViewController

@HiltViewModel(assistedFactory = BulkOrderViewModel.Factory::class)
class BulkOrderViewModel @AssistedInject constructor(
    @Assisted private val bookId: Int,
    @Assisted private val bookTitle: String?,
    private val repository: ServiceContext,
    private val storeBridge: StoreBridge,
    private val purchaseUseCase: BulkPurchaseUseCase,
    private val bulkOrderState: BulkOrderState,
    private val questManager: QuestManager,
    private val errorHandler: ErrorHandler,
    private val errorActionFactory: ErrorActionFactory,
    private val webViewController: WebViewController
) : ViewModel(),
    WebViewController by webViewController {

    @AssistedFactory
    interface Factory {
        fun create(bookId: Int, bookTitle: String?): BulkOrderViewModel
    }

    private val _uiState: MutableStateFlow<BulkOrderUiState> = MutableStateFlow(BulkOrderUiState.DEFAULT)
    /**
     * The shared selection always replaces the selection stored in the local state. The upstream
     * stays active for 5 s after the last subscriber leaves, so a brief gap does not restart it.
     */
    val uiState = combine(_uiState, bulkOrderState.selection) { ui, selection ->
        ui.copy(selection = selection)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        initialValue = BulkOrderUiState.DEFAULT,
    )

    /**
     * This is a rendezvous channel: send suspends until a collector takes the event, and each
     * event reaches one collector only once.
     */
    private val purchaseEvents = Channel<NavigateToViewer>()
    val purchaseEventFlow = purchaseEvents.receiveAsFlow()

    val bookState = questManager.bookState

    fun setBusy(isAppPointOnly: Boolean) {
        _uiState.update {
            it.copy(isAppPointOnly = isAppPointOnly)
        }
    }

    fun setDialogShown(shown: Boolean) {
        _uiState.update {
            it.copy(isDialogShown = shown)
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
            fetchChapters(bookId, 0, isAppPointOnly, false)
        }
        viewModelScope.launch {
            questManager.refresh()
        }
    }

    suspend fun fetchChapters(
        bookId: Int,
        startIndex: Int,
        isAppPointOnly: Boolean,
        keepLoading: Boolean
    ): GetChaptersResult {
        val chapters = _uiState.value.chapterListView.chapters
        val result = repository.fetchChapters(chapters, bookId, startIndex, isAppPointOnly)
        when (result) {
            is GetChaptersResult.Success -> {
                _uiState.update {
                    it.copy(
                        chapterListView = result.chapterListView,
                        startIndex = startIndex,
                        loadingState = if (keepLoading) LoadingState.LOADING else LoadingState.LOADED
                    )
                }
            }

            is GetChaptersResult.Error -> {
                // On error the chapter list and start index are left as they were, and only
                // loading ends.
                errorHandler.handle(result.throwable)
                _uiState.update {
                    it.copy(loadingState = LoadingState.LOADED)
                }
            }
        }
        return result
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
            bulkOrderState.select(bookId, chapterIds, bookTitle, isConfirmed)
        }.onFailure { e ->
            errorHandler.handle(
                e,
                false,
                { _uiState.update { it.copy(loadingState = LoadingState.LOADED) } },
                *errorActionFactory.retry {
                    // Retrying starts the whole flow again, including the loading state and the
                    // selection.
                    purchaseChapters(bookId, chapterIds, bookTitle, isConfirmed, point)
                }
            )
        }.getOrNull()
    }

    // Buys the selected chapters if any of them still needs a purchase, then asks the screen to open the viewer.
    private suspend fun emitBulkPurchaseEvent(point: Int?, isConfirmed: Boolean) {
        // This reads the combined flow, so the selection comes from the shared state rather than
        // the local one.
        val chapters = uiState.value.selection.chapterListView.chapters
        // If no selected chapter needs buying, the first selected chapter is opened without a
        // purchase. An empty selection opens nothing.
        val chapter = if (chapters.any { it.needPurchase }) {
            val result = purchaseUseCase.execute(
                BulkPurchaseParams(
                    bookId,
                    chapters.map { it.id },
                    chapters.all { it.price == 0 },
                    bookTitle,
                    isConfirmed,
                    point ?: 0,
                    null
                )
            )
            if (result is BulkPurchaseSuccess) {
                val params = LinkedHashMap<String, Any>()
                params["book_id"] = bookId.toLong()
                sendEvent(AnalyticsEvent("bulkpurchase_completed", true, true, params))
                // Navigation happens only if the chapter the purchase reports is among the
                // selected ones.
                chapters.firstOrNull { it.id == result.chapterId }
            } else {
                null
            }
        } else {
            chapters.firstOrNull()
        }
        if (chapter != null) {
            purchaseEvents.send(
                NavigateToViewer(
                    bookId = bookId,
                    chapter = chapter,
                )
            )
        }
    }

    fun reload() {
        val state = _uiState.value
        // A reload happens only after a load has finished and there is something to refresh.
        // Otherwise the call does nothing.
        if (state.loadingState.isLoaded && !state.chapterListView.isEmpty()) {
            _uiState.update { state.copy(loadingState = LoadingState.RELOADING) }
            viewModelScope.launch {
                // The fetch reuses the start index and the point-only flag from the state read
                // above.
                fetchChapters(bookId, state.startIndex, state.isAppPointOnly, false)
            }
            viewModelScope.launch {
                questManager.refresh()
            }
        }
    }
}
