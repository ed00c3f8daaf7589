/*
 * Immutable loaded state of a comment list: the fetched view, whether another page exists, how
 * many pages are loaded, the chosen sort and secret filter, and whether a load is running. copy
 * derives a new state from an old one under a bit mask. isLoading exposes the loading flag through
 * CommentListState. equals and hashCode cover all six fields, so two states with equal values are
 * interchangeable.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.CommentListView;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;

public final class CommentListSuccess implements CommentListState {
    public final CommentListView commentListView;
    public final boolean hasNextPage;
    public final int loadedPageCount;
    public final ReviewCommentSortOrder currentSort;
    /**
     * Unlike the view and the sort, this may be null. Null counts as its own value in equals and
     * hashes as 0.
     */
    public final Boolean currentSecret;
    public final boolean loading;

    public CommentListSuccess(CommentListView commentListView, boolean hasNextPage, int loadedPageCount, ReviewCommentSortOrder reviewCommentSortOrder, Boolean currentSecret, boolean loading) {
        // A null view or sort throws a NullPointerException here.
        commentListView.getClass();
        reviewCommentSortOrder.getClass();
        this.commentListView = commentListView;
        this.hasNextPage = hasNextPage;
        this.loadedPageCount = loadedPageCount;
        this.currentSort = reviewCommentSortOrder;
        this.currentSecret = currentSecret;
        this.loading = loading;
    }

    /**
     * Bit 1 of mask keeps the old view and ignores the argument. Bit 32 keeps the old loading
     * flag; without it, loading becomes true. Every other field is always copied. Example: mask 33
     * gives an equal copy, mask 1 gives the same view with loading true, and mask 32 replaces only
     * the view.
     */
    public static CommentListSuccess copy(CommentListSuccess commentListSuccess, CommentListView commentListView, int mask) {
        if ((mask & 1) != 0) {
            commentListView = commentListSuccess.commentListView;
        }
        CommentListView commentListView2 = commentListView;
        boolean hasNextPage = commentListSuccess.hasNextPage;
        int loadedPageCount = commentListSuccess.loadedPageCount;
        ReviewCommentSortOrder reviewCommentSortOrder = commentListSuccess.currentSort;
        Boolean currentSecret = commentListSuccess.currentSecret;
        boolean loading = (mask & 32) != 0 ? commentListSuccess.loading : true;
        // These checks throw when bit 1 was clear and a null view was passed in.
        commentListView2.getClass();
        reviewCommentSortOrder.getClass();
        return new CommentListSuccess(commentListView2, hasNextPage, loadedPageCount, reviewCommentSortOrder, currentSecret, loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentListSuccess)) {
            return false;
        }
        CommentListSuccess commentListSuccess = (CommentListSuccess) obj;
        // The nullable secret and the view are compared with Objects.equals, the sort by
        // reference, and the flags and page count by value.
        return java.util.Objects.equals(this.commentListView, commentListSuccess.commentListView)
                && this.hasNextPage == commentListSuccess.hasNextPage
                && this.loadedPageCount == commentListSuccess.loadedPageCount
                && this.currentSort == commentListSuccess.currentSort
                && java.util.Objects.equals(this.currentSecret, commentListSuccess.currentSecret)
                && this.loading == commentListSuccess.loading;
    }

    @Override
    public final int hashCode() {
        int viewHash = this.commentListView.hashCode() * 31;
        int secretHash = 0;
        // This is a multiply-by-31 chain over the fields in declaration order, so the hash agrees
        // with equals.
        int combined = (HashUtil.combineBoolean(this.hasNextPage, viewHash, 31) + Integer.hashCode(this.loadedPageCount)) * 31;
        ReviewCommentSortOrder reviewCommentSortOrder = this.currentSort;
        int sortHash = (combined + reviewCommentSortOrder.hashCode()) * 31;
        Boolean bool = this.currentSecret;
        // A null secret adds 0, so a null filter and an unset one hash the same.
        if (bool != null) {
            secretHash = bool.hashCode();
        }
        return Boolean.hashCode(this.loading) + ((sortHash + secretHash) * 31);
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final String toString() {
        return "Success(commentListView=" + this.commentListView + ", hasNextPage=" + this.hasNextPage + ", loadedPageCount=" + this.loadedPageCount + ", currentSort=" + this.currentSort + ", currentSecret=" + this.currentSecret + ", isLoading=" + this.loading + ")";
    }
}
