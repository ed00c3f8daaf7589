/*
 * Wraps one RectBounds as the result key, and two wrappers are equal and hash the same exactly
 * when their keys are.
 */
package unnamed;

public final class KeyWrapper extends ResultKt {
    public final RectBounds key;

    public KeyWrapper(RectBounds rectBounds) {
        this.key = rectBounds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null key throws here when compared, since equals is called on it.
        return (obj instanceof KeyWrapper) && this.key.equals(((KeyWrapper) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // unnamed.ResultKt
    public final RectBounds getKey() {
        return this.key;
    }
}
