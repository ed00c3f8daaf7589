package jp.co.dorlatia.mechacomic.android.chapter.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppSettings
import unnamed.ChapterFetchCoroutine
import unnamed.ChapterListRefreshAction
import unnamed.ChapterListRepository
import unnamed.ChapterListStateCombiner
import unnamed.ChapterListSyncAction
import unnamed.ChapterListUiState
import unnamed.ChapterLoadAction
import unnamed.ChapterReadRequest
import unnamed.ChapterReadResult
import unnamed.CoroutineDispatcherProvider
import unnamed.ErrorLogger
import unnamed.StoreTapEvent
import unnamed.WebViewDelegate

class ChapterListViewModel(
    val seriesId: Int,
    val seriesTitle: String,
    private val dispatcher: CoroutineDispatcherProvider,
    private val repository: ChapterListRepository,
    private val settings: AppSettings,
    private val eventTracker: AnalyticsTracker,
    private val errorLogger: ErrorLogger,
    private val delegate: WebViewDelegate
) : ViewModel(), WebViewDelegate by delegate {

    private val uiStateFlow = MutableStateFlow(ChapterListUiState.EMPTY)

    /**
     * The list state and the read-confirm setting are merged. The upstream stays active for 5
     * seconds after the last collector leaves, so a quick re-subscribe (for example, on rotation)
     * does not restart it. The value is EMPTY until the first merge.
     */
    val uiState = combine(uiStateFlow, settings.isShowReadConfirmDialog, ChapterListStateCombiner(3, 3, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChapterListUiState.EMPTY)

    /**
     * There is no replay or buffer, so an event emitted with no collector is dropped.
     */
    private val tapEvent = MutableSharedFlow<StoreTapEvent>()
    val events = tapEvent.asSharedFlow()

    val previewChapter = eventTracker.previewChapter

    suspend fun purchaseChapter(
        titleId: Int,
        chapter: Chapter,
        promotionCode: String?,
        usePoint: Boolean,
        cashPrice: Int?
    ) {
        // A price of 0 marks the chapter as free, and a missing cash price is sent as 0.
        val result = repository.read(
            ChapterReadRequest(
                titleId,
                listOf(chapter.id),
                chapter.price == 0,
                promotionCode,
                usePoint,
                cashPrice ?: 0,
                null
            )
        )
        // Only a failed read emits a preview event for the same chapter; a successful read emits
        // nothing.
        if (result is ChapterReadResult.Error) {
            tapEvent.emit(StoreTapEvent.PreviewChapter(titleId, chapter))
        }
    }

    suspend fun fetchChapters(position: Int, page: Int, isAscending: Boolean, loadMore: Boolean): GetChaptersResult {
        // This snapshot is taken before switching to IO. Its chapters feed the fetch, and both
        // updates below copy it.
        val state = uiStateFlow.value
        val chapters: List<Chapter> = state.chapterListView.chapters
        val result = withContext(
            Dispatchers.IO,
            ChapterFetchCoroutine(chapters, dispatcher, position, page, isAscending, null)
        )
        when (result) {
            is GetChaptersResult.Success -> uiStateFlow.update {
                state.copy(
                    chapterListView = result.chapterListView,
                    page = page,
                    loadingState = if (loadMore) LoadingState.LOADING else LoadingState.LOADED
                )
            }
            is GetChaptersResult.Error -> {
                errorLogger.log(result.throwable)
                // On error the previous list and page are kept and loading ends.
                uiStateFlow.update { state.copy(loadingState = LoadingState.LOADED) }
            }
        }
        return result
    }

    fun loadChapters(position: Int, isAscending: Boolean) {
        // Everything except the sort order is cleared before the new load starts.
        uiStateFlow.update {
            ChapterListUiState.EMPTY.copy(isAscending = isAscending, loadingState = LoadingState.LOADING)
        }
        // Load and sync run in separate coroutines, with no ordering between them.
        viewModelScope.launch(block = ChapterLoadAction(this, position, isAscending, null, 1))
        viewModelScope.launch(block = ChapterListSyncAction(this, null, 1))
    }

    fun reload() {
        val state = uiStateFlow.value
        // Only reload once a list has been loaded and shown.
        if (state.loadingState.isLoaded() && !state.chapterListView.isEmpty()) {
            // RELOADING is set before the launch, and the refresh receives the state as it was
            // before this update.
            uiStateFlow.update { state.copy(loadingState = LoadingState.RELOADING) }
            viewModelScope.launch(block = ChapterListRefreshAction(state, this, null, 1))
            viewModelScope.launch(block = ChapterListSyncAction(this, null, 2))
        }
    }
}
