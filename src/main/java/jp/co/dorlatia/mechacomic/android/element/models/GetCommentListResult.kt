/*
 * Either a page of comments with a flag saying whether another page follows, or the error that
 * stopped loading.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed interface GetCommentListResult {
    data class Success(
        val commentListView: CommentListView,
        val hasNextPage: Boolean
    ) : GetCommentListResult

    data class Error(val throwable: Throwable) : GetCommentListResult
}
