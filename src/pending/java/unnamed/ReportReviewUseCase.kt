package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReportReviewResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

class ReportReviewUseCase(
    val api: ReviewApi
) {
    suspend fun reportReview(bookId: Long, reasons: List<*>?, message: String?): Any? {
        val list = reasons
        val str = message
        val result = suspendRunCatching(ReportReviewBlock(list, this, bookId, str, null))
        val throwable = result.exceptionOrNull()
        // A captured failure is returned as ReportReviewResult.Error rather than rethrown.
        if (throwable != null) {
            return ReportReviewResult.Error(throwable)
        }
        // On success the block's own result is returned unchanged.
        return result.getOrNull()
    }
}
