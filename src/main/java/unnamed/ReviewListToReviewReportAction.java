/*
 * Navigation directions from a review list to a report screen, carrying a book and a review.
 * getActionId names the navigation action, and getArguments packs both values into a Bundle under
 * the keys "book" and "review", which the receiving screen must read with the same keys. equals,
 * hashCode and toString all cover both fields, so two directions with equal book and review
 * compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;

public final class ReviewListToReviewReportAction implements NavDirections {
    public final Book book;
    public final Review review;

    @Override
    public final int getActionId() {
        return R.id.action_reviewListFragment_to_reviewReportFragment;
    }

    public ReviewListToReviewReportAction(Book book, Review review) {
        this.book = book;
        this.review = review;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewListToReviewReportAction action)) {
            return false;
        }
        // Objects.equals lets a field be null on both sides and still match.
        if (!java.util.Objects.equals(this.book, action.book)) {
            return false;
        }
        if (!java.util.Objects.equals(this.review, action.review)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable. A type that is neither throws
        // UnsupportedOperationException instead of giving a bundle.
        boolean isBookParcelable = Parcelable.class.isAssignableFrom(Book.class);
        Book book2 = this.book;
        if (isBookParcelable) {
            bundle.putParcelable("book", book2);
        } else if (Serializable.class.isAssignableFrom(Book.class)) {
            bundle.putSerializable("book", (Serializable) (Object) book2);
        } else {
            throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The review goes through the same Parcelable-then-Serializable check as the book; if it
        // throws, the bundle already holding the book is discarded.
        boolean isReviewParcelable = Parcelable.class.isAssignableFrom(Review.class);
        Review review = this.review;
        if (isReviewParcelable) {
            bundle.putParcelable("review", review);
            return bundle;
        } else if (Serializable.class.isAssignableFrom(Review.class)) {
            bundle.putSerializable("review", (Serializable) (Object) review);
            return bundle;
        } else {
            throw new UnsupportedOperationException(Review.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Combines the hashes as 31 * book + review. Both fields must be non-null here, because
     * hashCode is called on each of them directly.
     */
    public final int hashCode() {
        int i = this.book.hashCode() * 31;
        return this.review.hashCode() + i;
    }

    public final String toString() {
        return "ActionReviewListToReviewReport(book=" + this.book + ", review=" + this.review + ")";
    }
}
