/*
 * Mutable holder pairing a fixed k88 key with an index and a value that can both change.
 */
package unnamed;

public final class IndexedEntry {

    public int index;

    public final k88 key;

    public Object value;

    public IndexedEntry(k88 key, int i, Object obj) {
        this.key = key;
        this.index = i;
        this.value = obj;
    }
}
