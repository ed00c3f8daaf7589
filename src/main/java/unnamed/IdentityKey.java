/*
 * Pairs an int code with an object that is compared by reference, giving a map key that ignores
 * the object's own equals and hashCode.
 */
package unnamed;

public final class IdentityKey
{
    public final int code;
    public final Object identity;

    public IdentityKey(final int code, final Object identity) {
        this.identity = identity;
        this.code = code;
    }

    @Override
    public final boolean equals(final Object o) {
        // Uses reference equality on identity, so two distinct objects that are equal give unequal
        // keys.
        return o instanceof IdentityKey && this.identity == ((IdentityKey)o).identity && this.code == ((IdentityKey)o).code;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.identity) * 65535 + this.code;
    }
}
