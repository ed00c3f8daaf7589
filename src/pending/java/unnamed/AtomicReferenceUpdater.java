/*
 * Lock-based compare-and-set on three fields of a y2 state, plus plain setters on x2 items. C, D
 * and E each read one field (b, a or c) under the state's monitor and swap it only when it is the
 * same reference as expect.
 */
package unnamed;

// Compare-and-set operations guarded by the state's monitor.
public final class AtomicReferenceUpdater extends DimensionUtils {

    @Override
    public final boolean C(y2 state, u2 expect, u2 update) {
        synchronized (state) {
            u2 current = state.b;
            // The comparison is by reference, so an equal but distinct object does not count as a
            // match.
            if (current != expect) {
                return false;
            }
            state.b = update;
        }
        return true;
    }

    @Override
    public final boolean D(y2 state, Object expect, Object update) {
        synchronized (state) {
            Object current = state.a;
            if (current != expect) {
                return false;
            }
            state.a = update;
        }
        return true;
    }

    @Override
    public final boolean E(y2 state, x2 expect, x2 update) {
        synchronized (state) {
            x2 current = state.c;
            if (current != expect) {
                return false;
            }
            state.c = update;
        }
        return true;
    }

    /**
     * Unlike the compare-and-set methods, G0 and H0 take no lock.
     */
    @Override
    public final void G0(x2 item, x2 next) {
        item.b = next;
    }

    @Override
    public final void H0(x2 item, Thread newValue) {
        item.a = newValue;
    }
}
