/*
 * Value wrapper that passes the wrapped value straight to its base class.
 */
package unnamed;

public final class WrapperHolder extends ValueWrapper {
    public WrapperHolder(WrappedValue wrappedValue) {
        super(wrappedValue);
    }
}
