/*
 * Sends a review report for a book through api. Any thrown failure becomes
 * ReportReviewResult.Error, so callers always get a result instead of an exception.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.ReportReviewResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class ReportReviewUseCase(
    val api: PasswordApi
) {
    suspend fun reportReview(bookId: Long, reasons: List<ReportReason>, message: String?): ReportReviewResult {
        val list = reasons
        // A missing message is sent as "".
        val str = message ?: ""
        val result = suspendRunCatching { ReportReasonSubmitter(list, this, bookId, str).invoke() }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            return ReportReviewResult.Error(throwable)
        }
        // getOrThrow cannot throw here, because the failure case has already returned above.
        return result.getOrThrow()
    }
}
