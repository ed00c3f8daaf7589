/*
 * Holds the single required int authorId for a navigation destination and rebuilds it from a
 * Bundle; equality and hash follow authorId only.
 */
package unnamed;

import android.os.Bundle;

public final class AuthorComposeFragmentArgs implements androidx.navigation.NavArgs
{
    public final int authorId;

    public AuthorComposeFragmentArgs(final int authorId) {
        this.authorId = authorId;
    }

    public static final AuthorComposeFragmentArgs fromBundle(final Bundle bundle) {
        // The class loader is set before anything is read, so classes stored in the Bundle can be
        // resolved.
        bundle.setClassLoader(AuthorComposeFragmentArgs.class.getClassLoader());
        // The key check matters because Bundle.getInt returns 0 for a missing key; without it, an
        // absent authorId would silently become 0 instead of throwing.
        if (bundle.containsKey("authorId")) {
            return new AuthorComposeFragmentArgs(bundle.getInt("authorId"));
        }
        throw new IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthorComposeFragmentArgs)) {
            return false;
        }
        return this.authorId == ((AuthorComposeFragmentArgs)o).authorId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.authorId);
    }

    @Override
    public final String toString() {
        return "AuthorComposeFragmentArgs(authorId=" + this.authorId + ")";
    }
}
