package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ReportReviewResult
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel

/**
 * Success moves to the completed state and then tracks it. Error puts the request back with
 * isSending cleared, so the form can be sent again, and logs the throwable.
 */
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
            // The logger takes the event name only, not the book, review, reasons and comment.
            delegate.sendLog(screenViewLog("reviewreport_complete", null))
        }
        is ReportReviewResult.Error -> {
            uiState.value = request.copy(isSending = false)
            errorLogger.handle(result.throwable) { send(request) }
        }
    }
}
