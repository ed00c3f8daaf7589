/*
 * Wraps an ej5 provider. a() reads the current ng1 from the provider and returns its a value, and
 * b() exposes the provider itself. Two objects are equal only when the other is both sg1 and b64
 * and its b() returns an equal provider. This matches hashCode, which uses the provider's hash.
 */
package unnamed;

public final class ReferenceKeyWrapper implements sg1, b64 {

    public final ej5 provider;

    public ReferenceKeyWrapper(ej5 provider) {
        this.provider = provider;
    }

    @Override
    public final long a() {
        return ((ng1) this.provider.get()).a;
    }

    @Override
    public final l54 b() {
        return this.provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof sg1) {
            if (obj instanceof b64) {
                l54 provider = ((b64) obj).b();
                return this.provider.equals(provider);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
