package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.Comment
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel

/**
 * Updates the like state of one comment and reports the outcome.
 */
class CommentLikeToggle(
    private val viewModel: CommentListViewModel,
    private val comment: Comment,
    private val isLiked: Boolean,
    private val chapter: Chapter,
) {
    suspend operator fun invoke() {
        val result = viewModel.sortOrderUseCase.updateLike(comment.id, isLiked)
        // Only a successful update sends the tracking event. An Error passes its throwable to the
        // error handler instead.
        if (result == UpdateLikeResult.Success) {
            viewModel.delegate.sendEvent(
                trackingEvent(
                    30,
                    CommentLikeParams(
                        bookId = viewModel.bookId,
                        chapterNo = chapter.number,
                        commentId = comment.id,
                        reviewerId = comment.reviewerId,
                        like = isLiked,
                    ),
                    "comment_tap_like",
                ),
            )
        } else if (result is UpdateLikeResult.Error) {
            viewModel.errorHandler.handle(
                result.throwable,
                false,
                null,
                viewModel.analytics.create(ErrorContent(6)),
            )
        } else {
            // A result that is neither Success nor Error goes to the reporter.
            ErrorReporter.noWhenBranchMatched()
        }
    }
}
