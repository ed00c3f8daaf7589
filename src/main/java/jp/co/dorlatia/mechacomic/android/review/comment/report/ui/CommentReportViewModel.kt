package jp.co.dorlatia.mechacomic.android.review.comment.report.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CommentReportState
import unnamed.CommentReportSubmitter
import unnamed.CommentRepository
import unnamed.ConfirmState
import unnamed.ErrorContext
import unnamed.Report
import unnamed.SharedStateStore

@HiltViewModel(assistedFactory = CommentReportViewModel.Factory::class)
class CommentReportViewModel @AssistedInject constructor(
    @Assisted @JvmField val book: Book,
    @Assisted @JvmField val chapter: Chapter,
    @Assisted @JvmField val comment: Comment,
    @JvmField val reportRepository: CommentRepository,
    @JvmField val scope: SharedStateStore,
    @JvmField val errorHandler: ErrorContext,
    @JvmField val delegate: AppLogger
) : ViewModel(),
    AppLogger by delegate {

    /**
     * The state starts as a Report built from the constructor's book, chapter and comment, with
     * no reasons and a null description.
     */
    @JvmField
    val uiState: MutableStateFlow<CommentReportState> = MutableStateFlow(
        Report(book, chapter, comment, emptyList<ReportReason>(), null)
    )

    /**
     * Wraps the same store, so any change made to uiState is what observers of uiStateFlow
     * receive.
     */
    @JvmField
    val uiStateFlow: StateFlow<CommentReportState> = uiState.asStateFlow()

    /** The chosen reasons and text go to the confirmation. */
    fun confirm(reasons: List<ReportReason>, description: String?) {
        uiState.value = ConfirmState(book, chapter, comment, reasons, description, false)
    }

    /** Back from the confirmation to the form, with the same reasons and text. */
    fun edit() {
        val confirm = uiState.value as? ConfirmState ?: return
        uiState.value = Report(book, chapter, comment, confirm.reportReasons, confirm.description)
    }

    /** Sends the confirmed report; the confirmation shows it loading until the answer. */
    fun send(request: ConfirmState) {
        uiState.value = ConfirmState.withLoading(request, true)
        viewModelScope.launch { CommentReportSubmitter(this@CommentReportViewModel, request).submit() }
    }

    @AssistedFactory
    interface Factory {
        fun create(book: Book, chapter: Chapter, comment: Comment): CommentReportViewModel
    }
}
