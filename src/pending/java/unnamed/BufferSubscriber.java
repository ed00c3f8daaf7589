/*
 * Boundary subscriber for a buffering operator. Each value it receives closes the parent's current
 * buffer and opens a new one, while completion and errors are passed straight to the parent.
 */
package unnamed;

import java.util.Collection;

public final class BufferSubscriber extends BaseSubscriber
{
    public final BufferOperator parent;
    
    public BufferSubscriber(final BufferOperator parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onComplete() {
        this.parent.onComplete();
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.parent.onError(t);
    }
    
    @Override
    public final void onNext(final Object o) {
        final BufferOperator parent = this.parent;
        Collection next;
        try {
            // If the supplier fails or returns null, fatal throwables are rethrown first;
            // otherwise the parent is cancelled and the error goes downstream.
            final Object call = parent.bufferSupplier.call();
            ObjectHelper.requireNonNull(call, "The buffer supplied is null");
            next = (Collection)call;
        }
        catch (Throwable t) {
            CommonUtils.throwIfFatal(t);
            parent.cancel();
            parent.downstream.onError(t);
            return;
        }
        Collection current;
        synchronized (parent) {
            current = parent.buffer;
            // With no current buffer, the freshly supplied one is discarded and nothing is
            // emitted.
            if (current == null) {
                return;
            }
            parent.buffer = next;
        }
        parent.emit(current, parent);
    }
}
