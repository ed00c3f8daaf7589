/*
 * Pairs a string key with a map of extras and compares both by value, so equal keys and extras
 * give equal objects and equal hashes.
 */
package unnamed;

import java.util.Map;

public final class ExtrasKey {
    public final String key;
    public final Map extras;

    public ExtrasKey(String key, Map extras) {
        this.key = key;
        // The map passes through gjb.O before it is stored, and equals and hashCode use the stored
        // result.
        this.extras = gjb.O(extras);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtrasKey)) {
            return false;
        } else {
            ExtrasKey otherKey = (ExtrasKey) other;

            if (!c15.s(this.key, otherKey.key)) {
                return false;
            } else if (!c15.s(this.extras, otherKey.extras)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
