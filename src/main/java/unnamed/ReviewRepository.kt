package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.GetReviewListResult
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import jp.co.dorlatia.mechacomic.android.element.models.UpdateLikeResult
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/**
 * A book's reviews: GET review_list and POST review_like through the review calls of the API
 * ([api] is the review wrapper, ordinal 3).
 */
class ReviewRepository(private val api: PasswordApi) {

    /**
     * One page of reviews, [limit] (the score to show; null: all scores) and [force] (the secret
     * filter; null: all) as the filters. Pages after the first are added to [reviewListView]; a
     * page with no reviews ends the list.
     */
    suspend fun fetchReviewList(
        bid: Int,
        page: Int,
        sortOrder: ReviewCommentSortOrder,
        limit: Int?,
        force: Boolean?,
        reviewListView: ReviewListView?,
    ): GetReviewListResult {
        val loaded = suspendRunCatching {
            api.getReviews(bid, page, sortOrder.num, limit, force).data.toModel()
        }.getOrElse { return GetReviewListResult.Error(it) }
        val merged = if (reviewListView == null || reviewListView == ReviewListView.Empty) loaded
        else reviewListView.copy(reviews = (reviewListView.reviews + loaded.reviews).distinctBy { it.id })
        return GetReviewListResult.Success(merged, loaded.reviews.isNotEmpty())
    }

    suspend fun updateLike(reviewId: Long, isLiked: Boolean): UpdateLikeResult =
        suspendRunCatching { api.scheduleSync(reviewId, isLiked) }.fold(
            onSuccess = { UpdateLikeResult.Success },
            onFailure = { UpdateLikeResult.Error(it) },
        )
}
