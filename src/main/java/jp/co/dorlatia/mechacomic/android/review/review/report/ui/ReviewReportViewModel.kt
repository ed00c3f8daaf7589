/*
 * Keeps the state of reporting one review of one book as a single flow that moves between a form
 * state and a confirmation state. confirm switches to the confirmation with the chosen reasons and
 * comment, edit goes back to an empty form, and send marks the confirmation as sending and starts
 * reportReviewCoroutine. The book and the review come from the caller through Factory; the rest is
 * injected.
 */
package jp.co.dorlatia.mechacomic.android.review.review.report.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.Review
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.DiagnosticTile
import unnamed.ErrorContext
import unnamed.ReportReviewRequest
import unnamed.ReportReviewUseCase
import unnamed.ReviewReportState
import unnamed.SharedStateStore
import unnamed.reportReviewCoroutine

@HiltViewModel(assistedFactory = ReviewReportViewModel.Factory::class)
class ReviewReportViewModel @AssistedInject constructor(
    @Assisted internal val book: Book,
    @Assisted internal val review: Review,
    internal val reportRepository: ReportReviewUseCase,
    internal val analyticsTracker: SharedStateStore,
    internal val errorLogger: ErrorContext,
    internal val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {
    /**
     * The form starts with an empty word list and no error code.
     */
    internal val uiState = MutableStateFlow<ReviewReportState>(
        DiagnosticTile(
            book = book,
            review = review,
            reportWordList = emptyList(),
            errorCode = null,
        ),
    )
    /**
     * Exposed read-only, so only this ViewModel and its report coroutine change the report state.
     */
    val state: StateFlow<ReviewReportState> = uiState.asStateFlow()

    /** The chosen reasons and text go to the confirmation. */
    fun confirm(reasons: List<ReportReason>, comment: String?) {
        // The confirmation carries only the review, the reasons and the comment; the book is not
        // part of it.
        uiState.value = ReportReviewRequest(review, reasons, comment, false)
    }

    /** Back from the confirmation to the form. */
    fun edit() {
        // Builds a fresh form, so reasons and comment chosen before confirm are not restored.
        uiState.value = DiagnosticTile(book, review, emptyList(), null)
    }

    /** Sends the confirmed report; the confirmation shows it sending until the answer. */
    fun send(request: ReportReviewRequest) {
        uiState.value = request.copy(isSending = true)
        // The coroutine gets the request as it was confirmed, not the sending copy; it runs in
        // viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch { reportReviewCoroutine(request) }
    }

    @AssistedFactory
    interface Factory {
        fun create(book: Book, review: Review): ReviewReportViewModel
    }
}
