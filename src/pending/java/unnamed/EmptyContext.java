/*
 * Singleton coroutine context with no elements. Adding a context yields that context unchanged,
 * lookups return null, removing a key returns this same instance, and folding returns the initial
 * value. It is Serializable and its hash code is always 0.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContextApi, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final CoroutineContextApi plus(CoroutineContextApi context) {
        // The empty context is the identity for plus, so the other context is returned as is.
        return context;
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContextApi minusKey(CoroutineKey key) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
