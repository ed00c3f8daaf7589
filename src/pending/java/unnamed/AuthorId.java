/*
 * Value identifier wrapping one int author id, with equality and hash over that int and a text
 * form built by CommonHelpers.concatWithInt.
 */
package unnamed;

public final class AuthorId implements IdContract {
    public final int authorId;

    public AuthorId(int i) {
        this.authorId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorId)) {
            return false;
        }
        return this.authorId == ((AuthorId) obj).authorId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal ids always hash equal.
        return Integer.hashCode(this.authorId);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatWithInt(this.authorId, "Author(authorId=", ")");
    }
}
