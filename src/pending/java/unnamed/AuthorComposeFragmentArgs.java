package unnamed;

import android.os.Bundle;

public final class AuthorComposeFragmentArgs implements FragmentArgs
{
    public final int authorId;

    public AuthorComposeFragmentArgs(final int authorId) {
        this.authorId = authorId;
    }

    public static final AuthorComposeFragmentArgs fromBundle(final Bundle bundle) {
        if (HashUtil.containsArgument(bundle, AuthorComposeFragmentArgs.class, "authorId")) {
            return new AuthorComposeFragmentArgs(bundle.getInt("authorId"));
        }
        CoroutineErrors.illegalArgument("Required argument \"authorId\" is missing and does not have an android:defaultValue");
        return null;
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
        return CommonHelpers.concatWithInt(this.authorId, "AuthorComposeFragmentArgs(authorId=", ")");
    }
}
