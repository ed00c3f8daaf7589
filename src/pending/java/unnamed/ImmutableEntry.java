package unnamed;

import java.util.Map;

/**
 * Read-only entry; setValue always throws.
 */
public final class ImmutableEntry implements Map.Entry, ReadOnlyMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(
            final Object o) {

        // Equal only to another ImmutableEntry with equal key and value.
        if (this == o) {
            return true;
        }
        else if (o instanceof ImmutableEntry) {
            ImmutableEntry other = (ImmutableEntry) o;
            if (!ObjectChecks.areEqual(this.key, other.key)) {
                return false;
            }

            if (!ObjectChecks.areEqual(this.value, other.value)) {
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
        // Computed as 31 * keyHash + valueHash, with null counting as 0. For example, key hash 1
        // and value hash 2 give 33.
        int valueHash = 0;
        int keyHash;
        Object entryKey = this.key;
        if (entryKey == null) {
            keyHash = 0;
        }
        else {
            keyHash = entryKey.hashCode();
        }
        int shifted = keyHash * 31;
        Object entryValue = this.value;
        if (entryValue != null) {
            valueHash = entryValue.hashCode();
        }
        return shifted + valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }

}
