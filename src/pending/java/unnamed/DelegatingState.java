/*
 * Wraps a zr6 value holder and passes every read and write straight through to it. It also carries
 * an fz1 context, which G returns, so the same object serves as an oz1.
 */
package unnamed;

public final class DelegatingState implements zr6, oz1 {
    public final zr6 delegate;
    public final fz1 context;

    public DelegatingState(zr6 delegate, fz1 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final fz1 G() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
