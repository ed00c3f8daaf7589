package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel

/**
 * Updates the like state of one review and reports the outcome.
 */
class ReviewLikeToggle(
    private val viewModel: ReviewListViewModel,
    private val review: Review,
    private val isLiked: Boolean,
) {
    suspend operator fun invoke() {
        val result = viewModel.stateStore.updateLike(review.id, isLiked)
        // The tracking event is sent only on Success. An Error goes to errorLogger with its
        // throwable and never sends an event.
        if (result == UpdateLikeResult.Success) {
            viewModel.delegate.sendEvent(
                trackingEvent(
                    30,
                    ReviewLikeParams(
                        bookId = viewModel.book.id,
                        reviewId = review.id,
                        reviewerId = review.reviewerId,
                        like = isLiked,
                    ),
                    "review_tap_like",
                ),
            )
        } else if (result is UpdateLikeResult.Error) {
            viewModel.errorLogger.handle(
                result.throwable,
                false,
                null,
                viewModel.navigator.create(ErrorContent(6)),
            )
        } else {
            // Any other result reaches the reporter.
            ErrorReporter.noWhenBranchMatched()
        }
    }
}
