/*
 * Immutable pair of an int index and a possibly null value, with equality, hashing and a readable
 * string built from both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }



    @Override
    public int hashCode() {
        int hash = Integer.hashCode(index);
        // The result is 31 times the index hash plus the value hash, with null counting as 0, so
        // (1, null) hashes to 1 * 31 + 0 = 31.
        hash = hash * 31 + (value == null ? 0 : value.hashCode());
        return hash;
    }


    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null values as equal, so (2, null) equals another (2, null).
        return this == obj || (obj instanceof IndexedValue &&
                (index == ((IndexedValue) obj).index) &&
                java.util.Objects.equals(value, ((IndexedValue) obj).value));
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
