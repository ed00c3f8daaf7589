/*
 * Holds a sort order, an optional rating value and an optional attached-comments-only flag, and on
 * invoke asks the review list view model to load page 1 from ReviewListView.Empty.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel

class ReviewListLoadCoroutine(val reviewListViewModel: ReviewListViewModel, val sortOrder: ReviewCommentSortOrder, val ratingValue: Int?, val isAttachedCommentOnly: Boolean?) {
    suspend fun invoke() {
        reviewListViewModel.loadReviewList(1, sortOrder, ratingValue, isAttachedCommentOnly, ReviewListView.Empty)
    }
}
