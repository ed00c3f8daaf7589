package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An AtomicLong base whose offer is not supported and always throws.
 */
public abstract class NoOfferAtomicLong extends AtomicLong implements OfferableChannel {
    @Override
    public final boolean offer(Object element) {
        // Final, so no subclass can make offer work.
        throw new UnsupportedOperationException("Should not be called!");

    }

}
