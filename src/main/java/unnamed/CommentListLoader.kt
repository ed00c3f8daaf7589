/*
 * Fetches one page of comments through the repository and merges it into the comments already
 * shown. It returns either an error or the merged view plus a flag saying whether the page had
 * comments.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.GetCommentListResult
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

suspend fun loadCommentList(
    bookId: Int,
    repository: CommentRepository,
    page: Int,
    chapterId: Int,
    sortOrder: ReviewCommentSortOrder,
    includeDetail: Boolean?,
    currentView: CommentListView,
): GetCommentListResult {
    // The loaded page carries its chapter.
    val loadedView = suspendRunCatching {
        repository.fetchCommentList(page, chapterId, sortOrder, includeDetail)
    }.getOrElse {
        // This return leaves the whole function, so a failed fetch skips merging.
        return GetCommentListResult.Error(it)
    }
    // Append the newly loaded comments to the ones already shown, skipping duplicates by id
    val mergedCommentListView = if (currentView == CommentListView.empty) {
        // An empty current view is replaced whole, so all fields come from the loaded view.
        loadedView
    } else {
        // distinctBy keeps the first occurrence, so an existing comment wins over a reloaded one
        // with the same id.
        currentView.copy(
            comments = (currentView.comments + loadedView.comments).distinctBy { it.id }
        )
    }

    // The flag reflects the loaded page alone: a page of only duplicates still reports true.
    return GetCommentListResult.Success(mergedCommentListView, loadedView.comments.isNotEmpty())
}
