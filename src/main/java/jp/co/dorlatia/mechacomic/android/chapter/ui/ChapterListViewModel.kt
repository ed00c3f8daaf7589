package jp.co.dorlatia.mechacomic.android.chapter.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ActionChapterListToChapterVerifyDialog
import unnamed.ChapterListRepository
import unnamed.ChapterListUiState
import unnamed.TokenStore

@HiltViewModel(assistedFactory = ChapterListViewModel.Factory::class)
class ChapterListViewModel @AssistedInject constructor(
    @Assisted("seriesId") val seriesId: Int,
    @Assisted val seriesTitle: String?,
    @Assisted("displayedPoint") private val displayedPoint: Int,
    private val repository: ChapterListRepository,
    private val questState: TokenStore,
) : ViewModel() {

    /**
     * seriesTitle is the attribution token the book screen passes on with its purchases.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("seriesId") seriesId: Int, seriesTitle: String?, @Assisted("displayedPoint") displayedPoint: Int): ChapterListViewModel
    }

    private val uiStateFlow = MutableStateFlow(ChapterListUiState.EMPTY)

    /**
     * The list state with the app's waiting quest (the home and the store show the same one). The
     * upstream stays active for 5 seconds after the last collector leaves, so a quick re-subscribe
     * does not restart it.
     */
    val uiState = combine(uiStateFlow, questState.armedState) { state, quest ->
        ChapterListUiState.`copy$default`(state, null, quest, false, null, 0, null, 0x3d)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChapterListUiState.EMPTY)

    /**
     * There is no replay or buffer, so an event emitted with no collector is dropped.
     */
    private val tapEvent = MutableSharedFlow<NavDirections>()
    val events = tapEvent.asSharedFlow()

    /**
     * Every chapter goes through the verify dialog, which shows its price against the coins held
     * and opens the viewer once it is bought (or at once when it costs nothing more). The count is
     * -1 when the chapter has no comment summary.
     */
    suspend fun tapChapter(chapter: Chapter) {
        tapEvent.emit(
            ActionChapterListToChapterVerifyDialog(
                seriesId, chapter.id, chapter.price == 0, chapter.needPurchase, seriesTitle,
                chapter.commentSummary?.totalCount ?: -1, chapter.number, false, displayedPoint
            )
        )
    }

    /**
     * The chapter the store was opened for (the pending chapter), when this list shows it: marked
     * to be consumed (the screen opens it once).
     */
    fun resumeChapter(bookId: Int, chapterId: Int) {
        val chapterListView = uiStateFlow.value.chapterListView
        val chapter = chapterListView.chapters.firstOrNull { it.id == chapterId }
        if (chapterListView.book.id == bookId && chapter != null) {
            uiStateFlow.update { ChapterListUiState.`copy$default`(it, null, null, false, chapter, 0, null, 0x37) }
        }
    }

    /** The chapter handed in: opened once, as a tap on it would. */
    suspend fun consumeChapter(chapter: Chapter) {
        uiStateFlow.update { ChapterListUiState.`copy$default`(it, null, null, false, null, 0, null, 0x37) }
        tapChapter(chapter)
    }

    suspend fun fetchChapters(position: Int, page: Int, isAscending: Boolean, loadMore: Boolean): GetChaptersResult {
        // This snapshot is taken before switching to IO. Its chapters feed the fetch, and both
        // updates below copy it, but for the chapter to consume, read as it is then (one consumed
        // meanwhile is not brought back).
        val state = uiStateFlow.value
        val chapters: List<Chapter> = state.chapterListView.chapters
        val result = withContext(Dispatchers.IO) {
            repository.fetchChapters(chapters, position, page, if (isAscending) SortOrder.ASC else SortOrder.DESC)
        }
        when (result) {
            is GetChaptersResult.Success -> uiStateFlow.update {
                ChapterListUiState.`copy$default`(
                    state, result.chapterListView, null, false, it.shouldConsumeChapter, page,
                    if (loadMore) LoadingState.LOADING else LoadingState.LOADED, 0x06
                )
            }
            is GetChaptersResult.Error -> {
                Timber.e(result.throwable)
                // On error the previous list and page are kept and loading ends.
                uiStateFlow.update { ChapterListUiState.`copy$default`(state, null, null, false, it.shouldConsumeChapter, 0, LoadingState.LOADED, 0x17) }
            }
        }
        return result
    }

    fun loadChapters(position: Int, isAscending: Boolean) {
        // Everything except the sort order is cleared before the new load starts.
        uiStateFlow.update {
            ChapterListUiState.`copy$default`(ChapterListUiState.EMPTY, null, null, !isAscending, null, 0, LoadingState.LOADING, 0x1b)
        }
        viewModelScope.launch { fetchChapters(position, 1, isAscending, false) }
        // The app's quest is asked for once, while none is waiting, as the home asks for it.
        viewModelScope.launch {
            if (questState.armedState.first() is QuestView.Empty) questState.syncInitialData()
        }
    }

    fun reload() {
        val state = uiStateFlow.value
        // Only reload once a list has been loaded and shown.
        if (state.loadingState.isLoaded() && !state.chapterListView.isEmpty()) {
            // RELOADING is set before the launch; the list is loaded again from its first page.
            uiStateFlow.update { ChapterListUiState.`copy$default`(state, null, null, false, null, 0, LoadingState.RELOADING, 0x1f) }
            viewModelScope.launch { fetchChapters(seriesId, 1, !state.isReverse, false) }
        }
    }
}
