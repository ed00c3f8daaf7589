/*
 * Holds a sort order and an optional attached-comments-only flag, and on invoke asks the comment
 * list view model for page 1, starting from CommentListView.empty.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel

class CommentListLoadCoroutine(val commentListViewModel: CommentListViewModel, val sortOrder: ReviewCommentSortOrder, val isAttachedCommentOnly: Boolean?) {
    suspend fun invoke() {
        commentListViewModel.fetchCommentList(1, sortOrder, isAttachedCommentOnly, CommentListView.empty)
    }
}
