/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException, with
 * the given message.
 */
package unnamed;

public abstract class ThrowHelpers {

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }
}
