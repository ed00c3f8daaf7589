/*
 * Navigation action that opens the book destination under R.id.action_topToBook with a required
 * Book argument. getArguments packs the book into a Bundle as either a Parcelable or a
 * Serializable, chosen by Book's type, and adds two fixed arguments. equals, hashCode and toString
 * vary only with the book.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public final class ActionTopToBook implements NavDirections
{
    public final Book book;

    public ActionTopToBook(final Book book) {
        // getClass() on a null book throws NullPointerException, so a null book is rejected here
        // rather than later, when the Bundle is built.
        book.getClass();
        this.book = book;
    }

    @Override
    public final int getActionId() {
        return R.id.action_topToBook;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ActionTopToBook) {
            if (java.util.Objects.equals(this.book, ((ActionTopToBook)o).book)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The storage form is chosen from Book's declared type at run time; a type that is neither
        // Parcelable nor Serializable makes getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Book.class)) {
            final Book book = this.book;
            book.getClass();
            bundle.putParcelable("book", book);
        }
        else {
            if (!Serializable.class.isAssignableFrom(Book.class)) {
                throw new UnsupportedOperationException(Book.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            final Book book2 = this.book;
            book2.getClass();
            bundle.putSerializable("book", (Serializable)(Object)book2);
        }
        // short_drama_home is always false and select_tab always null; if BookTab is neither
        // Parcelable nor Serializable, the select_tab key is left out entirely.
        bundle.putBoolean("short_drama_home", false);
        if (Parcelable.class.isAssignableFrom(BookTab.class)) {
            bundle.putParcelable("select_tab", (Parcelable)null);
        }
        else if (Serializable.class.isAssignableFrom(BookTab.class)) {
            bundle.putSerializable("select_tab", (Serializable)null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        return HashUtil.combineBoolean(false, this.book.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ActionTopToBook(book=" + this.book + ", shortDramaHome=false, selectTab=null)";
    }
}
