/*
 * Lets a wrapped sequence be iterated at most once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence implements Sequence {
    public final AtomicReference source;

    public SingleUseSequence(Sequence source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public Iterator iterator() {
        // getAndSet swaps in null atomically, so only the first caller, even across threads, gets
        // the source's iterator. Later calls go to CoroutineErrors.fail.
        Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        CoroutineErrors.fail("This sequence can be consumed only once.");
        return null;
    }
}
