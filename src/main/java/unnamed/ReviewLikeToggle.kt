/*
 * Applies one like or unlike to a review through the view model's state store. A success records a
 * review_tap_like event with the book, review and reviewer ids and the new like value. An error
 * puts the passed review back and reports the throwable through the error logger with a retry.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel

class ReviewLikeToggle(
    private val viewModel: ReviewListViewModel,
    private val review: Review,
    private val isLiked: Boolean,
) {
    suspend operator fun invoke() {
        val result = viewModel.stateStore.updateLike(review.id, isLiked)
        if (result == UpdateLikeResult.Success) {
            viewModel.delegate.sendEvent(
                "review_tap_like",
                mapOf(
                    "book_id" to viewModel.book.id.toLong(),
                    "review_id" to review.id,
                    "target_user_id" to review.reviewerId,
                    "like" to isLiked,
                ),
            )
        } else if (result is UpdateLikeResult.Error) {
            // The refused like is taken back; the retry sends it again.
            viewModel.replaceReview(review)
            viewModel.errorLogger.handle(result.throwable) { viewModel.likeReview(review, isLiked) }
        } else {
            // Any result other than Success or Error ends the call with an exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
