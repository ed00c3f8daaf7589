/*
 * Reflection WildcardType holding at most one upper and one lower bound, where a null bound means
 * absent. A missing upper bound reports Object. getTypeName prints "?", "? extends T" or "? super
 * T", with the lower bound taking precedence. equals compares the bound arrays, so this type
 * equals any WildcardType with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class SimpleWildcardType implements WildcardType, Type {
    /**
     * Plain "?": upper bound Object and no lower bound.
     */
    public static final SimpleWildcardType UNBOUNDED = new SimpleWildcardType(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public SimpleWildcardType(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) obj;
            return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
        }
        return false;
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type == null) {
            return new Type[0];
        }
        return new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeNames.describe(type);
        }
        Type type2 = this.upperBound;
        if (type2 == null || Checks.areEqual(type2, Object.class)) {
            return "?";
        }
        return "? extends " + TypeNames.describe(type2);
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        // XOR of the two array hashes, which stays consistent with the array-based equals.
        return Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
