/*
 * Holds the one required BooksSortField argument, stored under the key sortField, and rebuilds it
 * from a navigation Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;

public final class FavoriteEditFragmentArgs implements NavArgs {
    public final BooksSortField sortField;

    public FavoriteEditFragmentArgs(BooksSortField sortField) {
        this.sortField = sortField;
    }

    /**
     * Every failure path throws: a missing or null sortField, or a type a Bundle can't hold.
     */
    public static final FavoriteEditFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so a custom Parcelable or Serializable value can
        // be rebuilt from the bundle.
        bundle.setClassLoader(FavoriteEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sortField")) {
            // The type check runs only when the key is present and before the value is read. If
            // the key holds some other type, the cast below throws ClassCastException.
            if (!Parcelable.class.isAssignableFrom(BooksSortField.class) && !Serializable.class.isAssignableFrom(BooksSortField.class)) {
                throw new UnsupportedOperationException(BooksSortField.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BooksSortField booksSortField = (BooksSortField) bundle.get("sortField");
            if (booksSortField != null) {
                return new FavoriteEditFragmentArgs(booksSortField);
            }
            throw new IllegalArgumentException("Argument \"sortField\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"sortField\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // sortField is compared by reference with ==, not with equals.
            return (obj instanceof FavoriteEditFragmentArgs) && this.sortField == ((FavoriteEditFragmentArgs) obj).sortField;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes sortField is non-null, as fromBundle guarantees; an instance built directly with
        // null would throw here.
        return this.sortField.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteEditComposeFragmentArgs(sortField=" + this.sortField + ")";
    }
}
