/*
 * A Function0 over one review whose kind selects the value: kind 0 wraps the liked flag through
 * AppUtils.wrapInState, and any other kind wraps the like count in a new SearchQuery.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Review;

public final class ReviewLikeState implements Function0 {
    public final int kind;
    public final Review review;

    public ReviewLikeState(Review review, int i) {
        this.kind = i;
        this.review = review;
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        Review review = this.review;
        switch (i) {
            case 0:
                return AppUtils.wrapInState(review.isLiked());
            default:
                return new SearchQuery(review.getLikeCount());
        }
    }
}
