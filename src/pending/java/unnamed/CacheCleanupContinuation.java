/*
 * Coroutine body that prunes navigation bookkeeping. It acts only when the state's top stack entry
 * equals the selected entry, and the controller's back stack is empty or the selected entry is
 * this.entry. It then releases every pending entry from the entry store's tracker and removes from
 * entryMap every key other than the selected entry's id. invoke builds a fresh copy through create
 * and runs it at once, returning Unit.
 */
package unnamed;

import java.util.List;

public final class CacheCleanupContinuation extends SuspendLambda3 implements Function22 {
    public final NavigationState navigationState;
    public final NavigationController navigationController;
    public final BackStackEntry entry;
    public final FloatValueMap entryMap;
    public final StateHolder entries;
    public final EntryStore entryStore;

    public CacheCleanupContinuation(NavigationState navigationState, NavigationController navigationController, BackStackEntry entry, FloatValueMap entryMap, StateHolder entries, EntryStore entryStore, SuspendContinuation continuation) {
        super(2, continuation);
        this.navigationState = navigationState;
        this.navigationController = navigationController;
        this.entry = entry;
        this.entryMap = entryMap;
        this.entries = entries;
        this.entryStore = entryStore;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new CacheCleanupContinuation(this.navigationState, this.navigationController, this.entry, this.entryMap, this.entries, this.entryStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheCleanupContinuation continuation = (CacheCleanupContinuation) create((CoroutineScope2) obj, (SuspendContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any cleanup.
        ResultUtils.throwOnFailure(obj);
        NavigationState state = this.navigationState;
        Object current = state.stack.peekEntry();
        ObservableValue selected = state.selected;
        if (CommonUtils.areEqual(current, selected.getValue()) && (this.navigationController.backStack.lastEntry() == null || CommonUtils.areEqual(selected.getValue(), this.entry))) {
            for (BackStackEntry pending : (List<BackStackEntry>) this.entries.getValue()) {
                this.entryStore.getTracker().release(pending);
            }
            // Remove every key except the selected entry's id from the open-addressing map.
            FloatValueMap map = this.entryMap;
            long[] metadata = map.metadata;
            int last = metadata.length - 2;
            // A metadata array shorter than two words leaves last negative, and the scan is
            // skipped.
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // The constant is 0x8080808080808080; a group is skipped only when this mask
                    // of its eight metadata bytes has every high bit set.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups scan 8 slots and the final group scans 7. For group <
                        // last, ~(group - last) is non-negative, so the shift gives 0; for group
                        // == last, ~0 is -1 and the shift gives 1.
                        int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // Only slots whose low metadata byte is below 128 are read as holding
                            // a key.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                float value = map.values[index];
                                if (!CommonUtils.areEqual((String) key, ((BackStackEntry) selected.getValue()).id)) {
                                    map.size--;
                                    long[] meta = map.metadata;
                                    int capacity = map.capacity;
                                    int metaIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // The 254 marker goes into the slot's byte, and the same word
                                    // is also stored at a second index computed from index and
                                    // capacity; with capacity 15, index 10 maps back to its own
                                    // word 1, while index 3 maps to word 2.
                                    meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[metaIndex] = meta[metaIndex] & ~(255L << shift) | 254L << shift;
                                    map.keys[index] = null;
                                }
                            }
                            // Shift so the next slot's metadata byte sits in the low eight bits.
                            word >>= 8;
                        }
                        // A count other than 8 means the final group was just scanned.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
