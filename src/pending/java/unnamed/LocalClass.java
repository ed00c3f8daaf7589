/*
 * LocalTypeBase variant that wraps one KotlinType. Equality, hashing and text form all come from
 * that type, so two LocalClass objects over equal types are equal.
 */
package unnamed;

public final class LocalClass extends LocalTypeBase {
    public final KotlinType type;

    public LocalClass(KotlinType kt) {
        this.type = kt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocalClass)) {
            return false;
        }
        LocalClass other = (LocalClass) object;
        return this.type.equals(other.type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
