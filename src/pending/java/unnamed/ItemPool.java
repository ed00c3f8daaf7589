/*
 * Pool of producer states handed out in order: acquire returns the state at the next index and
 * creates and appends one only when that slot is missing.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemPool extends PoolBase {

    public SyncSession factory;
    public int nextIndex = 0;
    public final ArrayList items = new ArrayList();

    public ItemPool() {
        super(null);
    }

    public final ProducerState acquire() {
        int currentIdx = nextIndex++;
        ArrayList pool = this.items;
        ProducerState pooled = (ProducerState) CollectionUtils.getOrNull(currentIdx, pool);
        if (pooled == null) {
            // The new state gets the already-incremented index, so the first one created is
            // numbered 1, not 0.
            pooled = new ProducerState(nextIndex);
            pool.add(pooled);
        }
        return pooled;
    }
}
