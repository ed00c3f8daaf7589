/*
 * Navigation action from a store screen to a book screen carrying a single Book. The other two
 * destination arguments are constants: short_drama_home is false and select_tab is null. So only
 * book is stored and only book decides equality, while hashCode and toString still fold the
 * constants in.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public final class ActionStoreToBook implements NavDirections {
    /**
     * Must be non-null because hashCode and equals call its methods directly.
     */
    public final Book book;

    public ActionStoreToBook(Book book) {
        this.book = book;
    }

    // navigation action id
    @Override
    public final int getActionId() {
        return R.id.action_store_to_book;
    }

    /**
     * If Book is neither Parcelable nor Serializable, this throws.
     * "select_tab" is written as null, and it is left out if BookTab is neither type.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Book.class)) {
            bundle.putParcelable("book", this.book);
        } else if (Serializable.class.isAssignableFrom(Book.class)) {
            bundle.putSerializable("book", (Serializable) (Object) this.book);
        } else {
            throw new UnsupportedOperationException(Book.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Always false; the same constant is folded into hashCode and toString, so all three
        // describe the same argument set.
        bundle.putBoolean("short_drama_home", false);
        if (Parcelable.class.isAssignableFrom(BookTab.class)) {
            bundle.putParcelable("select_tab", null);
        } else if (Serializable.class.isAssignableFrom(BookTab.class)) {
            bundle.putSerializable("select_tab", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, and the trailing multiply stands for the null
        // select_tab. For a book hash of 1 this gives (1237 + 31) * 31 = 39308.
        return (Boolean.hashCode(false) + (this.book.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionStoreToBook(book=");
        sb.append(this.book);
        sb.append(", shortDramaHome=");
        sb.append(false);
        sb.append(", selectTab=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStoreToBook)) {
            return false;
        }
        return this.book.equals(((ActionStoreToBook) obj).book);
    }
}
