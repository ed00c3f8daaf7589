/*
 * Immutable value that pairs a book id with a volume id and is compared and hashed on both fields
 * together.
 */
package unnamed;

public final class NavigateViewer {
    public final int bookId;
    public final int volumeId;

    public NavigateViewer(int bookId, int volumeId) {
        this.bookId = bookId;
        this.volumeId = volumeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateViewer)) {
            return false;
        }
        NavigateViewer other = (NavigateViewer) obj;
        if (this.bookId == other.bookId && this.volumeId == other.volumeId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the ids as bookId * 31 + volumeId. Book 2, volume 5 hashes to 67, while book 5,
        // volume 2 hashes to 157, so swapped ids usually differ.
        int hashCode = (Integer.hashCode(this.bookId)) * 31;
        return Integer.hashCode(this.volumeId) + hashCode;
    }

    public final String toString() {
        return "NavigateViewer(bookId=" + this.bookId + ", volumeId=" + this.volumeId + ")";
    }
}
