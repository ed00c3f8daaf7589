/*
 * Error result state that wraps one Throwable and reports isLoading as false in its text form;
 * equality and hashing both defer to the throwable.
 */
package unnamed;

public final class ErrorState2 implements ResultState {
    public final Throwable throwable;

    public ErrorState2(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 that = (ErrorState2) other;
        return this.throwable.equals(that.throwable);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237 and is added as a constant. throwable must be non-null
        // here and in equals.
        return Boolean.hashCode(false) + (this.throwable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("Error(throwable=", ", isLoading=false)", this.throwable);
    }
}
