/*
 * Carries the navigation arguments of the free-bargain screen, a book id and a required bargain
 * list, and rebuilds them from a Bundle. fromBundle checks that both keys are present and that the
 * list is non-null before it constructs anything, so an instance built that way always has both
 * values set. equals, hashCode and toString treat the two fields as the whole value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContextList;

/** The arguments of the free-bargain screen: the book and the bargains it lists. */
public final class BookFreeBargainFragmentArgs implements NavArgs
{
    public final int bookId;
    public final FreeBargainContextList bargainList;
    
    public BookFreeBargainFragmentArgs(final int bookId, final FreeBargainContextList bargainList) {
        this.bookId = bookId;
        this.bargainList = bargainList;
    }
    
    /**
     * Fails fast with IllegalArgumentException when bookId or bargainList is absent, or when
     * bargainList is stored as null, because neither key has a default value.
     */
    public static final BookFreeBargainFragmentArgs fromBundle(final Bundle bundle) {
        // The class loader is set first so the parcelled or serialized list inside the bundle can
        // be unmarshalled into this app's classes when it is read below.
        bundle.setClassLoader(BookFreeBargainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("bookId")) {
            final int int1 = bundle.getInt("bookId");
            if (bundle.containsKey("bargainList")) {
                // Guards the raw bundle.get below, since only Parcelable or Serializable values
                // can have been stored in a Bundle; any other type throws
                // UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(FreeBargainContextList.class) && !Serializable.class.isAssignableFrom(FreeBargainContextList.class)) {
                    throw new UnsupportedOperationException(FreeBargainContextList.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                final FreeBargainContextList freeBargainContextList = (FreeBargainContextList)bundle.get("bargainList");
                if (freeBargainContextList != null) {
                    return new BookFreeBargainFragmentArgs(int1, freeBargainContextList);
                }
                throw new IllegalArgumentException("Argument \"bargainList\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Required argument \"bargainList\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BookFreeBargainFragmentArgs) {
            final BookFreeBargainFragmentArgs bookFreeBargainFragmentArgs = (BookFreeBargainFragmentArgs)o;
            if (this.bookId == bookFreeBargainFragmentArgs.bookId && this.bargainList.equals(bookFreeBargainFragmentArgs.bargainList)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // bookId is scaled by 31 before the list hash is added: for bookId 2 and a list hashing to
        // 10, the result is 2 * 31 + 10 = 72.
        return this.bargainList.hashCode() + Integer.hashCode(this.bookId) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BookFreeBargainFragmentArgs(bookId=");
        sb.append(this.bookId);
        sb.append(", bargainList=");
        sb.append(this.bargainList);
        sb.append(')');
        return sb.toString();
    }
}
