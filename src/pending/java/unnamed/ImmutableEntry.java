/*
 * Holds one fixed key-value pair as a Map.Entry, comparing and hashing by key and value as the
 * Map.Entry contract describes, so it can match entries taken from ordinary maps; toString gives a
 * readable form.
 */
package unnamed;

import java.util.Map;

/**
 * Read-only entry; setValue always throws.
 */
public final class ImmutableEntry implements Map.Entry, ReadOnlyMarker {
    /**
     * Both fields are final, so the pair never changes after construction and hashCode stays
     * stable while the key and value objects themselves stay unchanged.
     */
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(
            final Object o) {

        // Equal to any Map.Entry with equal key and value.
        if (this == o) {
            return true;
        }
        else if (o instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) o;
            // The key is compared first, and a mismatch returns false without comparing values.
            if (!ObjectChecks.areEqual(this.key, other.getKey())) {
                return false;
            }

            if (!ObjectChecks.areEqual(this.value, other.getValue())) {
                return false;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Computed as keyHash ^ valueHash, with null counting as 0. For example, key hash 1
        // and value hash 2 give 3.
        int valueHash = 0;
        int keyHash;
        Object entryKey = this.key;
        if (entryKey == null) {
            keyHash = 0;
        }
        else {
            keyHash = entryKey.hashCode();
        }
        int shifted = keyHash;
        Object entryValue = this.value;
        if (entryValue != null) {
            valueHash = entryValue.hashCode();
        }
        return shifted ^ valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        // No write is possible, since both fields are final.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        // String concatenation prints null as "null", so key "a" and value null give
        // MapEntry(key=a, value=null).
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }

}
