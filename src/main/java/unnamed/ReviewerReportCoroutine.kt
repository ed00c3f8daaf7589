/*
 * Submits a report against the view model's reviewer with the chosen reasons and description. On
 * failure, it puts the request back in the UI state with its flag cleared and passes the error to
 * the error logger, with a retry that sends the same request. On success, it shows
 * ReportCompleted, records the reviewer as reported and sends a "userreport_complete" event.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportViewModel
import kotlinx.coroutines.CoroutineScope

class ReviewerReportCoroutine(private val viewModel: ReviewerReportViewModel, private val request: ReportConfirm) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = viewModel.reviewer
        @Suppress("UNCHECKED_CAST")
        val submission = viewModel.reviewerStore.submitRequest(target.id, request.reportReasons as List<ReportReason>, request.description)
        if (submission.isFailure) {
            val reset = ReportConfirm.copy(request, false)
            viewModel.uiState.value = reset
            val err = submission.exceptionOrNull()
            if (err != null) {
                // The retry lambda resubmits the unchanged request through the view model.
                viewModel.errorLogger.handle(err) { viewModel.send(request) }
            }
            return
        }
        viewModel.uiState.value = ReportCompleted
        viewModel.analyticsTracker.dispatch(AppSharedState.ReportedReviewer(target.id), false)
        val bookId = target.bookId
        // The review id applies only to a FromReview target; the chapter number and comment id
        // apply only to a FromComment target. Otherwise they are null and left out of the event.
        val reviewId = if (target is Reviewer.FromReview) target.reviewId else null
        val chapterNum = if (target is Reviewer.FromComment) target.chapterNumber else null
        val commentId = if (target is Reviewer.FromComment) target.commentId else null
        val reporterId = target.id
        val reasons = request.reportReasons
        // A missing description is sent as an empty comment.
        val description = request.description ?: ""
        // LinkedHashMap keeps the keys in insertion order. Optional keys are added only when their
        // value is non-null.
        val metadata = LinkedHashMap<String, Any>()
        metadata.put("book_id", bookId.toLong())
        if (reviewId != null) metadata.put("review_id", reviewId)
        if (chapterNum != null) metadata.put("chapter_number", chapterNum.toLong())
        if (commentId != null) metadata.put("comment_id", commentId)
        metadata.put("target_user_id", reporterId)
        // The reason numbers are joined with commas, so reasons numbered 2 and 5 become "2,5".
        metadata.put("reason", reasons.joinToString(",") { it.num.toString() })
        metadata.put("comment", description)
        viewModel.delegate.sendEvent("userreport_complete", metadata)
    }
}
