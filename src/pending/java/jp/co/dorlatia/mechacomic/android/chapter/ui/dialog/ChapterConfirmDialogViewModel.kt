package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventFactory
import unnamed.ChapterConfirmAction
import unnamed.ChapterConfirmDialogUiState
import unnamed.ChapterDetailFetchAction
import unnamed.ChapterListRepository
import unnamed.ChapterNextParams
import unnamed.CommentListParams
import unnamed.ErrorLogger
import unnamed.HomeBookRepository
import unnamed.SeriesRepository
import unnamed.ShortDramaPurchaseUseCase
import unnamed.ShowDialogEvent
import unnamed.VerificationSubmitAction
import unnamed.WebViewDelegate

class ChapterConfirmDialogViewModel(
    private val seriesId: Int,
    private val chapterNumber: Int,
    private val chapterPosition: Int,
    private val source: String,
    private val isOnlyVerifier: Boolean,
    private val seriesRepository: SeriesRepository,
    private val shortDramaPurchaseUseCase: ShortDramaPurchaseUseCase,
    private val repository: ChapterListRepository,
    private val homeBookRepository: HomeBookRepository,
    private val errorLogger: ErrorLogger,
    private val delegate: WebViewDelegate,
) : ViewModel(), WebViewDelegate by delegate {

    /**
     * This stays None until something outside this class assigns it.
     */
    var action: ChapterConfirmAction = ChapterConfirmAction.None

    private val uiStateFlow = MutableStateFlow(ChapterConfirmDialogUiState.INITIAL)

    val uiState = uiStateFlow.asStateFlow()

    private val dialogEventFlow = MutableSharedFlow<ShowDialogEvent>()

    val dialogEvents = dialogEventFlow.asSharedFlow()

    /**
     * The detail fetch starts at construction, once for each view model instance.
     */
    init {
        fetchDetail(isOnlyVerifier)
    }

    fun openComments() {
        // No event is tracked when no chapter is selected or it has no number.
        uiState.value.selectedChapter?.chapter?.number?.let {
            delegate.trackEvent(
                AnalyticsEventFactory.create(24, CommentListParams(seriesId, it, 1), "commentlist_from_chapterdialog")
            )
        }
    }

    /**
     * Each call launches a new fetch, and earlier ones are not cancelled.
     */
    fun fetchDetail(isOnlyVerifier: Boolean) {
        viewModelScope.launch(block = ChapterDetailFetchAction(this, isOnlyVerifier, null))
    }

    fun cancelVerify() {
        // Without a selected chapter this is a no-op, and the verifying flag is left unchanged.
        if (uiState.value.selectedChapter != null) {
            uiStateFlow.update { it.copy(isVerifying = false) }
        }
    }

    fun startVerifying() {
        if (uiState.value.selectedChapter != null) {
            uiStateFlow.update { it.copy(isVerifying = true) }
        }
    }

    fun submitVerification(input: String) {
        viewModelScope.launch(block = VerificationSubmitAction(this, input, null, 5))
    }

    fun goToNextChapter(chapterId: String, lotteryId: String) {
        // Nothing is tracked without a selected chapter; chapterId and lotteryId go into the event
        // unchanged.
        val selectedChapter = uiState.value.selectedChapter ?: return
        delegate.trackEvent(
            AnalyticsEventFactory.create(
                24,
                ChapterNextParams(seriesId, selectedChapter, chapterId, lotteryId, 5),
                "readconfirm_chapter_tap_next"
            )
        )
    }
}
