package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CommentListView
import jp.co.dorlatia.mechacomic.android.element.models.ReportReason
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.proto.CommentListView as CommentListViewProto

/**
 * A chapter's comments: GET comment_list, POST comment_like and comment_report through the
 * comment calls of the API ([api] is the comment wrapper, ordinal 1).
 */
class CommentRepository(private val api: PasswordApi) {

    suspend fun fetchCommentList(
        page: Int,
        chapterId: Int,
        sortOrder: ReviewCommentSortOrder,
        isSecret: Boolean?,
    ): CommentListView =
        (ViewerActions().fetchReviewComments(api, chapterId, page, sortOrder, isSecret) as CommentListViewProto).toModel()

    suspend fun updateLike(commentId: Long, isLiked: Boolean): UpdateLikeResult =
        suspendRunCatching { api.setCommentLike(commentId, isLiked) }.fold(
            onSuccess = { UpdateLikeResult.Success },
            onFailure = { UpdateLikeResult.Error(it) },
        )

    /** The reasons travel as their numbers joined with commas; a missing description as "". */
    suspend fun reportComment(commentId: Long, reasons: List<ReportReason>, description: String?): Result<Unit> =
        suspendRunCatching {
            api.postComment(commentId, reasons.joinToString(",") { it.num.toString() }, description ?: "")
        }
}
