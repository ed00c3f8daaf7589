/*
 * Navigation argument holding a book id and a volume id; equality, hashing and text all use both
 * values.
 */
package unnamed;

public final class NavigateSampleViewer extends NavigationArgs {
    public final int bookId;
    public final int volumeId;

    public NavigateSampleViewer(int bookId, int volumeId) {
        this.bookId = bookId;
        this.volumeId = volumeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateSampleViewer)) {
            return false;
        } else {
            NavigateSampleViewer that = (NavigateSampleViewer)other;
            // bookId is checked first, and both ids must match for equality.
            if (this.bookId != that.bookId) {
                return false;
            } else {
                return this.volumeId == that.volumeId;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, bookId 1 and volumeId 2 give 1 * 31 + 2 = 33.
        return Integer.hashCode(this.volumeId) + Integer.hashCode(this.bookId) * 31;
    }

    @Override
    public String toString() {
        return CommonHelpers.formatPair(this.bookId, this.volumeId, "NavigateSampleViewer(bookId=", ", volumeId=", ")");
    }
}
