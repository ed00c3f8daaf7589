/*
 * Keeps a key together with an r84 entry built from two wya values, that same key and 10.
 */
package unnamed;

public final class ValueCache {
    public final r84 entry;
    public final Object key;

    public ValueCache(wya first, wya second, Object key) {
        this.entry = new r84(first, second, key, 10);
        this.key = key;
    }
}
