/*
 * Immutable pair that exposes its values through a() and c(). It equals any k4a whose two values
 * match under c15.s.
 */
package unnamed;

public final class ValuePair implements k4a {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        return this.first;
    }

    @Override
    public final Object c() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof k4a) {
            k4a other = (k4a) obj;
            Object otherFirst = other.a();
            if (c15.s(this.first, otherFirst) && c15.s(this.second, other.c())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Hash is 31 times the first value's hash plus the second's, with null counting as 0. For
        // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }
}
