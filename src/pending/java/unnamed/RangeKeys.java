/*
 * Builds three StorageKeys: base is keyed by the given string, and min and max have a null first
 * part.
 */
package unnamed;

public final class RangeKeys {
    public final StorageKey baseKey;
    public final StorageKey maxKey;
    public final StorageKey minKey;

    public RangeKeys(String str) {
        this.baseKey = new StorageKey(str, "base");
        this.minKey = new StorageKey((String) null, "min");
        this.maxKey = new StorageKey((String) null, "max");
    }
}
