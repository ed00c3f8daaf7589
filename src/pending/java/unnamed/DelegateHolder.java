/*
 * Holds one DelegateSource, set once in the constructor and never reassigned.
 */
package unnamed;

public final class DelegateHolder {
    public final DelegateSource delegate;

    public DelegateHolder(final DelegateSource delegate) {
        this.delegate = delegate;
    }
}
