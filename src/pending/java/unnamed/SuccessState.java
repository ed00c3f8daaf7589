/*
 * Immutable snapshot of a loaded list for one book. It holds the list view, paging progress, the
 * chosen sort, an optional score, an optional secret value and a loading flag. The title is taken
 * from the book's name in the constructor and is left out of equals, hashCode and toString. copy
 * builds a new state that can differ from an existing one only in the list view and the loading
 * flag.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView;

public final class SuccessState implements ReviewListState {
    public final Book book;
    public final ReviewListView reviewListView;
    public final boolean hasNextPage;
    public final int loadedPageCount;
    public final ReviewCommentSortOrder currentSort;
    public final Integer currentScore;
    public final Boolean currentSecret;
    public final boolean isLoadingFlag;
    public final String title;

    public SuccessState(Book book, ReviewListView reviewListView, boolean hasNextPage, int loadedPageCount, ReviewCommentSortOrder currentSort, Integer currentScore, Boolean currentSecret, boolean isLoadingFlag) {
        // book, reviewListView and currentSort must be non-null. currentScore and currentSecret
        // may be null.
        book.getClass();
        reviewListView.getClass();
        currentSort.getClass();
        this.book = book;
        this.reviewListView = reviewListView;
        this.hasNextPage = hasNextPage;
        this.loadedPageCount = loadedPageCount;
        this.currentSort = currentSort;
        this.currentScore = currentScore;
        this.currentSecret = currentSecret;
        this.isLoadingFlag = isLoadingFlag;
        // Cached from book at construction, so each copy takes it again from the same book.
        this.title = book.getName();
    }

    /**
     * Each set bit in flags keeps an old value: bit 2 keeps the old list view instead of the
     * argument, and bit 128 keeps the old loading flag instead of forcing true. So copy(s, view,
     * 0) swaps in view and sets loading to true, while copy(s, null, 130) reproduces s. Every
     * other field is always copied.
     */
    public static SuccessState copy(SuccessState other, ReviewListView reviewListView, int flags) {
        Book book = other.book;
        ReviewListView listView = (flags & 2) != 0 ? other.reviewListView : reviewListView;
        boolean hasNextPage = other.hasNextPage;
        int loadedPageCount = other.loadedPageCount;
        ReviewCommentSortOrder currentSort = other.currentSort;
        Integer currentScore = other.currentScore;
        Boolean currentSecret = other.currentSecret;
        boolean isLoadingFlag = (flags & 128) != 0 ? other.isLoadingFlag : true;
        book.getClass();
        listView.getClass();
        currentSort.getClass();
        return new SuccessState(book, listView, hasNextPage, loadedPageCount, currentSort, currentScore, currentSecret, isLoadingFlag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessState)) {
            return false;
        } else {
            SuccessState state = (SuccessState) other;

            if (!c15.s(this.book, state.book)) {
                return false;
            } else if (!c15.s(this.reviewListView, state.reviewListView)) {
                return false;
            } else if (this.hasNextPage != state.hasNextPage) {
                return false;
            } else if (this.loadedPageCount != state.loadedPageCount) {
                return false;
            } else if (this.currentSort != state.currentSort) {
                return false;
            } else if (!c15.s(this.currentScore, state.currentScore)) {
                return false;
            } else if (!c15.s(this.currentSecret, state.currentSecret)) {
                return false;
            } else if (this.isLoadingFlag != state.isLoadingFlag) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the same order that equals checks them. A null score or secret
        // adds 0.
        int hash = this.book.hashCode() * 31;
        hash = (this.reviewListView.hashCode() + hash) * 31;
        hash = HashUtil.hashBoolean(this.hasNextPage, hash, 31);
        hash = CommonHelpers.hashInt(this.loadedPageCount, hash, 31);
        hash = (this.currentSort.hashCode() + hash) * 31;
        Integer score = this.currentScore;
        hash = (hash + (score == null ? 0 : score.hashCode())) * 31;
        Boolean secret = this.currentSecret;
        hash = (hash + (secret != null ? secret.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isLoadingFlag) + hash;
    }

    @Override
    public final boolean isLoading() {
        return this.isLoadingFlag;
    }

    @Override
    public final String toString() {
        return "Success(book=" + this.book + ", reviewListView=" + this.reviewListView + ", hasNextPage=" + this.hasNextPage + ", loadedPageCount=" + this.loadedPageCount + ", currentSort=" + this.currentSort + ", currentScore=" + this.currentScore + ", currentSecret=" + this.currentSecret + ", isLoading=" + this.isLoadingFlag + ")";
    }
}
