/*
 * Navigation action identified by R.id.action_book_to_book that carries one book. Its other two
 * arguments are fixed to false and null. getArguments builds the bundle that the navigation
 * library hands to the destination. equals, hashCode and toString depend on the book alone because
 * the other two values never vary.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

/** The book page's way to another book (a related book, a banner's book). */
public final class ActionBookToBook implements NavDirections {
    public final Book book;

    public ActionBookToBook(Book book) {
        // A null book throws a NullPointerException here, so hashCode can later call
        // book.hashCode() without a check.
        book.getClass();
        this.book = book;
    }

    @Override
    public final int getActionId() { return R.id.action_book_to_book; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionBookToBook)) return false;
        ActionBookToBook other = (ActionBookToBook) obj;
        return java.util.Objects.equals(this.book, other.book);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class checks pick the bundle entry type at run time. Parcelable is tried first, so a
        // Book that is both kinds is written as Parcelable.
        if (Parcelable.class.isAssignableFrom(Book.class)) {
            bundle.putParcelable("book", (Parcelable) this.book);
        } else if (Serializable.class.isAssignableFrom(Book.class)) {
            bundle.putSerializable("book", (Serializable) (Object) this.book);
        } else {
            // When Book supports neither, no bundle can be made.
            throw new UnsupportedOperationException(Book.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // This fixed argument is still written so that the destination finds the key.
        bundle.putBoolean("short_drama_home", false);
        // The null tab is stored under "select_tab" only when BookTab is Parcelable or
        // Serializable. Otherwise the key is left out and no error is raised.
        if (Parcelable.class.isAssignableFrom(BookTab.class)) {
            bundle.putParcelable("select_tab", null);
        } else if (Serializable.class.isAssignableFrom(BookTab.class)) {
            bundle.putSerializable("select_tab", null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The constant false flag is folded into the book's hash times 31 through
        // HashUtil.combineBoolean. The always-null tab adds nothing to the hash.
        return HashUtil.combineBoolean(false, this.book.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ActionBookToBook(book=" + this.book + ", shortDramaHome=false, selectTab=null)";
    }
}
