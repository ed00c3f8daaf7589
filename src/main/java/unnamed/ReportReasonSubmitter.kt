/*
 * Submits a review report by joining the chosen reasons' num values into one comma-separated
 * string and posting it with the target id and message.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.ReportReviewResult

class ReportReasonSubmitter(
    private val reasons: List<ReportReason>,
    private val repository: ReportReviewUseCase,
    private val targetId: Long,
    private val message: String,
) {
    suspend operator fun invoke(): ReportReviewResult {
        // Keeps list order, so reasons with num 3 and then 7 become "3,7".
        val nums =
            reasons.map {
                it.num
            }.joinToString(",")
        val api = repository.api
        api.postReview(targetId, nums, message)

        // Success is returned whenever postReview returns without throwing.
        return ReportReviewResult.Success
    }
}
