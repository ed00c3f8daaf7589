/*
 * Wraps one ValueType with value equality: it equals only another ValueWrapper of exactly this
 * class whose value is equal, and hashes through Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class ValueWrapper implements ValueContract {
    public final ValueType value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != ValueWrapper.class) {
            return false;
        }
        ValueWrapper other = (ValueWrapper) o;
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    public ValueWrapper(ValueType value) {
        this.value = value;
    }
}
