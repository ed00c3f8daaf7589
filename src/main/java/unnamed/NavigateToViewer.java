/*
 * Immutable value that pairs a book id with a chapter, with equality, hash and text built from
 * both fields.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;

public final class NavigateToViewer {
    public final int bookId;
    public final Chapter chapter;

    public NavigateToViewer(int bookId, Chapter chapter) {
        this.bookId = bookId;
        this.chapter = chapter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToViewer)) {
            return false;
        }
        NavigateToViewer navigateToViewer = (NavigateToViewer) obj;
        if (this.bookId != navigateToViewer.bookId) {
            return false;
        }
        // chapter is dereferenced in equals and hashCode, so it must be non-null.
        return this.chapter.equals(navigateToViewer.chapter);
    }

    public final int hashCode() {
        // Example: bookId 2 gives 2*31 = 62, which is added to the chapter's hash.
        return this.chapter.hashCode() + (Integer.hashCode(this.bookId) * 31);
    }

    public final String toString() {
        return "NavigateToViewer(bookId=" + this.bookId + ", chapter=" + this.chapter + ")";
    }
}
