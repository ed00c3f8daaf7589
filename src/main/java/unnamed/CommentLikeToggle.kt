/*
 * Applies one like or unlike to a comment and reacts to the outcome. A success records a
 * comment_tap_like event carrying the book, chapter, comment and reviewer ids and the new like
 * value. An error puts the passed comment back through replaceComment and hands the throwable to
 * the error handler together with a retry.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel

class CommentLikeToggle(
    private val viewModel: CommentListViewModel,
    private val comment: Comment,
    private val isLiked: Boolean,
    private val chapter: Chapter,
) {
    suspend operator fun invoke() {
        val result = viewModel.sortOrderUseCase.updateLike(comment.id, isLiked)
        if (result == UpdateLikeResult.Success) {
            viewModel.delegate.sendEvent(
                "comment_tap_like",
                mapOf(
                    "book_id" to viewModel.bookId.toLong(),
                    "chapter_number" to chapter.number.toLong(),
                    "comment_id" to comment.id,
                    "target_user_id" to comment.reviewerId,
                    "like" to isLiked,
                ),
            )
        } else if (result is UpdateLikeResult.Error) {
            // The refused like is taken back; the retry sends it again.
            viewModel.replaceComment(comment)
            viewModel.errorHandler.handle(result.throwable) { viewModel.likeComment(comment, isLiked) }
        } else {
            // Reached only by a result that is neither Success nor Error, so the call ends with an
            // exception instead of skipping it.
            throw NoWhenBranchMatchedException()
        }
    }
}
