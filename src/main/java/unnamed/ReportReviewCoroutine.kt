/*
 * Sends a review report through the repository and branches on the result. On success the UI moves
 * to the completed state, the reported review id is passed to the analytics tracker, and a
 * completion event is sent. On error the request itself becomes the UI state with sending cleared,
 * and the throwable goes to the error logger together with a retry that resends the request.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ReportReviewResult
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel

internal suspend fun ReviewReportViewModel.reportReviewCoroutine(
    request: ReportReviewRequest,
) {
    val review = request.review
    when (val result = reportRepository.reportReview(
        review.id,
        request.reasons,
        request.comment,
    )) {
        ReportReviewResult.Success -> {
            uiState.value = ReportCompletedState
            analyticsTracker.dispatch(
                AppSharedState.ReportedReview(review.id),
                false,
            )
            // Each reason's num is joined with commas, so reasons with nums 2 and 5 send "2,5"; a
            // null comment is sent as an empty string.
            delegate.sendEvent(
                "reviewreport_complete",
                mapOf(
                    "book_id" to this.book.id.toLong(),
                    "review_id" to this.review.id,
                    "target_user_id" to this.review.reviewerId,
                    "reason" to request.reasons.joinToString(",") { it.num.toString() },
                    "comment" to (request.comment ?: ""),
                ),
            )
        }
        is ReportReviewResult.Error -> {
            uiState.value = request.copy(isSending = false)
            errorLogger.handle(result.throwable) { send(request) }
        }
    }
}
