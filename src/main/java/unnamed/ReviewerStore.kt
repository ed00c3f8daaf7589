package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Reports a reviewer: POST reviewer_report. An error answer becomes the app's API error, as the
 * other wrappers do.
 */
class ReviewerStore(private val retrofit: Retrofit) : WebServerErrors() {
    private val api = retrofit.create(ReviewerReportApi::class.java)

    /** The reasons travel as their numbers joined with commas; a missing description as "". */
    suspend fun submitRequest(reviewerId: Long, reasons: List<ReportReason>, description: String?): Result<Unit> =
        suspendRunCatching {
            try {
                api.submitReviewerReport(reviewerId, reasons.joinToString(",") { it.num.toString() }, description ?: "")
            } catch (e: HttpException) {
                handleHttpError(e, retrofit)
            }
        }
}
