/*
 * Source wrapper whose close releases one hold on a pooled entry, letting the pool remove the
 * entry through C once the last holder has closed.
 */
package unnamed;

public final class ReferenceCountedSource extends ForwardingSource {

    public boolean closed;
    public final vr2 pool;
    public final or2 holder;

    public ReferenceCountedSource(dd9 source, vr2 pool, or2 holder) {
        super(source);
        this.pool = pool;
        this.holder = holder;
    }

    @Override
    public final void close() {
        // The delegate is closed on every call, but the closed flag limits the count decrement to
        // the first call.
        super.close();

        if (!this.closed) {
            this.closed = true;

            vr2 currentPool = this.pool;
            or2 entry = this.holder;
            synchronized (currentPool) {
                // Release this reader; remove the entry once no readers remain and it is flagged.
                if (--entry.h == 0 && entry.f) {
                    currentPool.C(entry);
                }
            }
        }
    }
}
