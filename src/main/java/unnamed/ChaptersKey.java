/*
 * Holds the four values that identify one chapter-list request and compares them by value, so two
 * keys built from the same book, sort, token and point can stand in for each other in hashed
 * collections and when matching requests.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.SortOrder;

/**
 * Request key for a chapter list, which the book page's router opens on page 1. Equality and
 * hashing cover all four fields. The page is fixed at 1 and appears only in the hash and in
 * toString.
 */
public final class ChaptersKey implements ContentRequest {
    public final int bookId;
    public final SortOrder sortOrder;
    public final String attributionToken;
    public final int displayedPoint;

    public ChaptersKey(int bookId, SortOrder sortOrder, String attributionToken, int displayedPoint) {
        // Throws a NullPointerException at once for a null sortOrder, because hashCode and
        // toString use it without a null check. attributionToken may stay null.
        sortOrder.getClass();
        this.bookId = bookId;
        this.sortOrder = sortOrder;
        this.attributionToken = attributionToken;
        this.displayedPoint = displayedPoint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChaptersKey)) {
            return false;
        } else {
            ChaptersKey key = (ChaptersKey) other;
            if (this.bookId != key.bookId) {
                return false;
            } else if (this.sortOrder != key.sortOrder) {
                return false;
            } else if (!java.util.Objects.equals(this.attributionToken, key.attributionToken)) {
                return false;
            } else if (this.displayedPoint != key.displayedPoint) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constant page 1 is mixed in after bookId. For bookId 7 this gives (7*31+1)*31 = 6758
        // before the sort order is added.
        int pageHash = (Integer.hashCode(this.bookId) * 31 + Integer.hashCode(1)) * 31;
        int result = (this.sortOrder.hashCode() + pageHash) * 31;
        String token = this.attributionToken;
        // A null token adds 0, which matches the null-tolerant comparison of the token in equals.
        int withToken = (result + (token == null ? 0 : token.hashCode())) * 31;
        return Integer.hashCode(this.displayedPoint) + withToken;
    }

    @Override
    public final String toString() {
        return "Chapters(bookId=" + this.bookId + ", page=1, sort=" + this.sortOrder + ", attributionToken=" + this.attributionToken + ", displayedPoint=" + this.displayedPoint + ")";
    }
}
