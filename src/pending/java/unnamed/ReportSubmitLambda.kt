/*
 * Two senders of a content report. Each joins the reasons' numbers into one comma-separated string
 * and posts it with the attachment id and file type through an API reached by casting the holder,
 * returning success once the call returns.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReportReason

private suspend fun submitBulkReport(
    reportReasons: List<ReportReason>,
    request: BulkOrderState,
    attachmentId: Long,
    fileType: String,
): Result<Unit> {
    // Reasons numbered 2 and 5 give "2,5".
    val reasonsIds = reportReasons
        .map(ReportReason::num)
        .joinToString(separator = ",")
    val volumeSales = request.clientHolder as ClientHolder
    (volumeSales.client as ReportApi).postComment(
        attachmentId,
        reasonsIds,
        fileType,
    )
    // A throwing call propagates instead of becoming a failed Result.
    return Result.success(Unit)
}

private suspend fun submitMixedReport(
    reportReasons: List<ReportReason>,
    request: MixedHolder,
    attachmentId: Long,
    fileType: String,
): Result<Unit> {
    val reasonsIds = reportReasons
        .map(ReportReason::num)
        .joinToString(separator = ",")
    val activity = request.target as AppDelegate
    (activity.delegate as ContentReportApi).reportContents(
        attachmentId,
        reasonsIds,
        fileType,
    )
    return Result.success(Unit)
}
