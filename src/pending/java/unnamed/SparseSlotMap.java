/*
 * Creates a Slot for an int key on first request and keeps it in a SparseArray. getOrCreate
 * returns the stored slot, or stores and returns a new one. slots must be assigned before the
 * first call, because no array is created here.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseSlotMap {
    public int size;
    public Set listeners;
    public SparseArray slots;

    public final Slot getOrCreate(int i) {
        Slot slot = (Slot) this.slots.get(i);
        if (slot == null) {
            slot = new Slot();
            this.slots.put(i, slot);
        }
        return slot;
    }
}
