/*
 * Entry of a small sorted map whose value can be replaced, checked with the owning map first.
 * Entries order by key alone, while equality and hashing follow the Map.Entry contract over key
 * and value.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {

    public final SmallSortedMap map;

    public final Comparable key;

    public Object value;

    public TreeEntry(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
        this.map = smallSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Compares keys only, so two entries with equal keys tie whatever their values; an
        // argument that is not a TreeEntry throws ClassCastException.
        return this.key.compareTo(((TreeEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object obj2 = this.value;
                Object value = entry.getValue();
                if (obj2 == null ? value == null : obj2.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key and value hashes are XORed as Map.Entry requires; for example, 3 ^ 5 = 6, and a null
        // counts as 0.
        return keyHash ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The owning map is consulted before anything changes, so its mutability rule also covers
        // writes made through entries.
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Prints as key=value, with null shown as "null".
        return this.key + "=" + this.value;
    }
}
