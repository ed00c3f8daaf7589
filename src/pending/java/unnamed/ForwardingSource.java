/*
 * Wraps another dd9 and forwards each call to it, so a subclass can override only z or close to
 * intercept reading or closing. d() and toString are final and always reflect the delegate.
 */
package unnamed;

public abstract class ForwardingSource implements dd9 {
    public final dd9 a;

    public ForwardingSource(dd9 a) {
        this.a = a;
    }

    @Override
    public void close() {
        try {
            // Any Throwable from the delegate's close, checked ones included, is rethrown
            // unchanged through rethrow$, because close here declares no exceptions.
            this.a.close();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final kz9 d() {
        return this.a.d();
    }

    @Override
    public final String toString() {
        // Example: a subclass named Foo over a delegate whose toString is X prints Foo(X).
        return getClass().getSimpleName() + "(" + this.a + ")";
    }

    @Override
    public long z(wv0 sink, long byteCount) {
        return this.a.z(sink, byteCount);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets the throws clause name no checked type; the exception is
        // thrown as it is, and the return type only lets callers write throw.
        throw (T) thrown;
    }
}
