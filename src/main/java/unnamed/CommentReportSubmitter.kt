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
        // On success the state moves to Reported and the comment id is dispatched to shared app
        // state.
        @Suppress("UNCHECKED_CAST")
        val reasons = request.reportReasons as List<ReportReason>
        viewModel.reportRepository.reportComment(comment.id, reasons, request.description).fold(
            onSuccess = {
                viewModel.uiState.value = CommentReportState.Reported
                viewModel.scope.dispatch(AppSharedState.ReportedComment(comment.id), false)
                // The logger takes the event name only, not the book, chapter, comment, reasons
                // and text.
                viewModel.delegate.sendLog(screenViewLog("commentreport_complete", null))
            },
            onFailure = {
                viewModel.uiState.value = ConfirmState.withLoading(request, false)
                viewModel.errorHandler.handle(it) {
                    // The handler's callback puts back request itself, unlike the
                    // loading-cleared copy set just before.
                    viewModel.uiState.value = request
                }
            },
        )
    }
}
