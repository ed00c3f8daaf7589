/*
 * Reports the view model's current comment with the chosen reasons and description, then moves the
 * view model's UI state to match the outcome. On success the state becomes Reported, a shared
 * ReportedComment action carries the comment id, and a "commentreport_complete" event is sent. On
 * failure the state built by ConfirmState.withLoading(request, false) is shown and the error goes
 * to the error handler.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel

class CommentReportSubmitter(
    private val viewModel: CommentReportViewModel,
    private val request: ConfirmState,
) {
    suspend fun submit() {
        val comment = viewModel.comment
        // The cast is unchecked, so element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        val reasons = request.reportReasons as List<ReportReason>
        viewModel.reportRepository.reportComment(comment.id, reasons, request.description).fold(
            onSuccess = {
                viewModel.uiState.value = CommentReportState.Reported
                viewModel.scope.dispatch(AppSharedState.ReportedComment(comment.id), false)
                viewModel.delegate.sendEvent(
                    "commentreport_complete",
                    LinkedHashMap<String, Any>().apply {
                        put("book_id", viewModel.book.id.toLong())
                        put("chapter_number", viewModel.chapter.number.toLong())
                        put("comment_id", comment.id)
                        put("target_user_id", comment.reviewerId)
                        // Reason numbers are comma-joined, e.g. reasons numbered 1 and 3 give
                        // "1,3".
                        put("reason", reasons.joinToString(",") { it.num.toString() })
                        // A null description is sent as an empty string.
                        put("comment", request.description ?: "")
                    },
                )
            },
            onFailure = {
                viewModel.uiState.value = ConfirmState.withLoading(request, false)
                viewModel.errorHandler.handle(it) {
                    // The handler's callback puts the unchanged request back as the state.
                    viewModel.uiState.value = request
                }
            },
        )
    }
}
