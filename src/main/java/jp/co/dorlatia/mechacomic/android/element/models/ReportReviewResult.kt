/*
 * Outcome of reporting a review: success, or an error holding its throwable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface ReportReviewResult {
    data object Success : ReportReviewResult
    data class Error(val throwable: Throwable) : ReportReviewResult
}
