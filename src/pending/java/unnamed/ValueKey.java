/*
 * Key whose equality rests on its w44 key alone. equals compares keys by reference and hashCode
 * uses the key's hash, so instances with different owners but the same key are equal. f builds a
 * new zt1 from the owner and key on every call.
 */
package unnamed;

public final class ValueKey extends zs1 implements de7 {
    public final nt1 owner;
    public final w44 key;

    public ValueKey(nt1 owner, w44 key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueKey other = obj instanceof ValueKey ? (ValueKey) obj : null;
        return this.key == (other != null ? other.key : null);
    }

    @Override
    public final Object f() {
        return new zt1(this.owner, this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
