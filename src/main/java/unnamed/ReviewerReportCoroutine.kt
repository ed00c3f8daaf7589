package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel
import kotlinx.coroutines.CoroutineScope

class ReviewerReportCoroutine(private val viewModel: ReviewerReportViewModel, private val request: ReportConfirm) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = viewModel.reviewer
        @Suppress("UNCHECKED_CAST")
        val submission = viewModel.reviewerStore.submitRequest(target.id, request.reportReasons as List<ReportReason>, request.description)
        // Clearing the loading flag lets the confirm screen be used again. The error handler gets
        // a retry action built from the same request.
        if (submission.isFailure) {
            val reset = ReportConfirm.copy(request, false)
            viewModel.uiState.value = reset
            val err = submission.exceptionOrNull()
            if (err != null) {
                viewModel.errorLogger.handle(err) { viewModel.send(request) }
            }
            return
        }
        // The completed state is published before analytics are sent.
        viewModel.uiState.value = ReportCompleted
        viewModel.analyticsTracker.dispatch(AppSharedState.ReportedReviewer(target.id), false)
        // The logger takes the event name only, not the book, review or chapter and comment, the
        // reasons and the text.
        viewModel.delegate.sendLog(screenViewLog("userreport_complete", null))
    }
}
