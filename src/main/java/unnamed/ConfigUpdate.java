/*
 * Wraps a set of updated keys as a value: equals, hashCode and toString all go through that set,
 * so two updates are equal exactly when their key sets are equal.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigUpdate {

    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || ((o instanceof ConfigUpdate) && this.updatedKeys.equals(((ConfigUpdate) o).updatedKeys));
    }

    @Override
    public int hashCode() {
        return this.updatedKeys.hashCode() ^ 1000003;
    }
}
