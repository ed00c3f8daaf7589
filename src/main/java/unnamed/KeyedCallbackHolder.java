/*
 * Pairs a key with a no-argument Kotlin function so that holders can sit in hashed collections and
 * be found or deduplicated by key alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedCallbackHolder {

    public final Object key;

    public final Function0 callback;

    public KeyedCallbackHolder(Object key, Function0 callback) {
        this.key = key;
        this.callback = callback;
    }

    // equality depends only on the key
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedCallbackHolder.class != obj.getClass()) {
            return false;
        }
        // A null key makes both equals and hashCode throw NullPointerException, so the key must be
        // non-null.
        return this.key.equals(((KeyedCallbackHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
