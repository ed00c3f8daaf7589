/*
 * A CommentListState value that carries one non-null Throwable. It always reports isLoading as
 * false. Equality, hash and text all come from that throwable alone.
 */
package unnamed;

public final class ErrorState implements CommentListState {

    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        // Calling getClass() throws a NullPointerException for a null throwable, so the field is
        // never null.
        throwable.getClass();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ErrorState) {
            ErrorState errorState = (ErrorState) obj;
            if (java.util.Objects.equals(this.throwable, errorState.throwable)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237; adding 31 times the throwable's hash means
        // equal throwables give equal hashes.
        return Boolean.hashCode(false) + (this.throwable.hashCode() * 31);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ", isLoading=false)";
    }
}
