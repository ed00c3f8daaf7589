/*
 * Immutable event value holding a book and a linkedToVolumeTab flag, with equality, hashing and
 * text form built over both fields.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class NavigateToBook implements PickupEvent {
    public final Book book;
    public final boolean linkedToVolumeTab;

    public NavigateToBook(Book book, boolean linkedToVolumeTab) {
        // getClass() throws NullPointerException on a null book, so construction fails early and
        // hashCode can call book.hashCode() without a null check.
        book.getClass();
        this.book = book;
        this.linkedToVolumeTab = linkedToVolumeTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToBook)) return false;
        NavigateToBook that = (NavigateToBook) other;
        if (!java.util.Objects.equals(this.book, that.book)) return false;
        return this.linkedToVolumeTab == that.linkedToVolumeTab;
    }

    @Override
    public final int hashCode() {
        int result = this.book.hashCode();
        result = result * 31 + Boolean.hashCode(this.linkedToVolumeTab);
        return result;
    }

    @Override
    public final String toString() {
        return "NavigateToBook(book=" + this.book + ", linkedToVolumeTab=" + this.linkedToVolumeTab + ")";
    }
}
