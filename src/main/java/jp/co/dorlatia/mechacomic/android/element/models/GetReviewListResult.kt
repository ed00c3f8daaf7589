/*
 * Either a page of reviews with a flag for a further page, or the failure's throwable.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface GetReviewListResult {
    data class Success(
        val reviewListView: ReviewListView,
        val hasNextPage: Boolean
    ) : GetReviewListResult

    data class Error(val throwable: Throwable) : GetReviewListResult
}
