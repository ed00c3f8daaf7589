/*
 * Wraps a throwable; toString shows its message, giving "FAILURE (null)" when there is none.
 */
package unnamed;

public final class Failure extends y46 {
    public final Throwable throwable;

    public Failure(Throwable th) {
        this.throwable = th;
    }

    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
