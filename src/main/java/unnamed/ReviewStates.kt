package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer

// The states of the comment and review screens. The comment list's success and error states are
// CommentListSuccess and ErrorState; the comment report's form and confirmation are Report and
// ConfirmState; the reviewer report's confirmation is ReportConfirm.

interface CommentListState {
    fun isLoading(): Boolean
}

/** Before the first page has come. */
data object CommentListIdle : CommentListState {
    override fun isLoading() = true
}

interface CommentReportState {
    /** The server took the report. */
    data object Reported : CommentReportState
}

interface ReviewerReportState

/** The reviewer report's form; errorCode stays null until a check fails. */
data class WidgetTile(
    val reviewer: Reviewer,
    val reportWordList: List<ReportReason>,
    val errorCode: Int?,
) : ReviewerReportState

data object ReportCompleted : ReviewerReportState

interface ReviewReportState

/** The review report's form; errorCode stays null until a check fails. */
data class DiagnosticTile(
    val book: Book,
    val review: Review,
    val reportWordList: List<ReportReason>,
    val errorCode: Int?,
) : ReviewReportState

/** The review report to confirm and send; isSending while it is on its way. */
data class ReportReviewRequest(
    val review: Review,
    val reasons: List<ReportReason>,
    val comment: String?,
    val isSending: Boolean,
) : ReviewReportState

data object ReportCompletedState : ReviewReportState

sealed interface ReviewListUiState {
    data class Loading(val bookName: String) : ReviewListUiState

    data class Success(
        val book: Book,
        val reviewListView: ReviewListView,
        val hasNextPage: Boolean,
        val page: Int,
        val sortOrder: ReviewCommentSortOrder,
        val limit: Int?,
        val force: Boolean?,
        val isLoadingMore: Boolean,
    ) : ReviewListUiState

    data class Error(val bookName: String, val exception: Throwable) : ReviewListUiState
}
