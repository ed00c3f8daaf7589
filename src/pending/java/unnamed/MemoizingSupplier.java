/*
 * Wraps a supplier so the first get() result is stored in value and returned from then on. UNSET
 * replaces the delegate once it has been used, and the volatile delegate together with the lock
 * lets only one thread call the wrapped supplier.
 */
package unnamed;

public final class MemoizingSupplier implements om9 {

    public static final k92 UNSET = new k92(6);

    public Object value;
    public final Object lock = new Object();
    public volatile om9 delegate;

    public MemoizingSupplier(om9 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        om9 delegate = this.delegate;
        k92 unset = UNSET;

        // double-checked locking: the delegate is queried at most once
        if (delegate != unset) {
            Object token = this.lock;
            synchronized (token) {
                if (this.delegate != unset) {
                    // value is written before the volatile write of UNSET, so a thread that later
                    // reads UNSET also sees the stored value.
                    Object result = this.value = this.delegate.get();
                    this.delegate = unset;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // The delegate is read once into a local, so the choice between the two forms and the
        // printed text stay consistent if get() finishes meanwhile.
        Object delegate = this.delegate;
        return new StringBuilder("Suppliers.memoize(")
                .append(delegate == UNSET ? "<supplier that returned " + this.value + ">" : delegate)
                .append(")").toString();
    }
}
