/*
 * Type token wrapping a reflected wildcard type. resolveBounds turns the wildcard's single bound
 * into another token: the lower bound if there is one, otherwise the upper bound unless that is
 * Object. The kind of token is chosen from the bound: primitive, array, wildcard or class.
 * Annotations are reported as the shared x13.a collection.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeToken extends lb8 {
    public final WildcardType wildcard;

    public WildcardTypeToken(WildcardType wildcardType) {
        this.wildcard = wildcardType;

    }

    @Override 
    public final Type b() {
        return this.wildcard;

    }

    /**
     * Returns null when either bound array has more than one entry, or when the only bound is an
     * upper bound for which c15.s(type, Object.class) is true.
     */
    public final lb8 resolveBounds() {
        WildcardType wildcardType = this.wildcard;

        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // More than one bound on either side aborts. The formatter is called with the wildcard and
        // a message, and null is returned if that call returns.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            ErrorFormatter.format(wildcardType, "Wildcard types with many bounds are not yet supported: ");
            return null;

        }
        Type type;

        boolean isClass;

        Class cls;
        // A lower bound takes precedence: for ? super Integer the token is built from Integer, and
        // the upper bound Object is never looked at.
        if (lowerBounds.length == 1) {

            type = (Type) ex.B0(lowerBounds);
            type.getClass();
            isClass = type instanceof Class;
            // Primitive classes are checked before arrays, and both generic and class-based arrays
            // become ArrayTypeToken. Anything else that is not itself a wildcard becomes a
            // ClassTypeToken.
            if (isClass && (cls = (Class) type).isPrimitive()) {
                return new PrimitiveTypeToken(cls);

            }
            if (type instanceof GenericArrayType) {

                return new ArrayTypeToken(type);
            } else if (isClass && ((Class<?>) type).isArray()) {
                return new ArrayTypeToken(type);

            }
            return type instanceof WildcardType 
                ? new WildcardTypeToken((WildcardType) type)
                : new ClassTypeToken(type);

        } else if (upperBounds.length == 1) {
            // Upper-bound case: ? extends Number, for example, gives a ClassTypeToken for Number,
            // using the same classification order as the lower-bound branch.
            type = (Type) ex.B0(upperBounds);

            if (!c15.s(type, Object.class)) {
                type.getClass();
                isClass = type instanceof Class;
                if (isClass && (cls = (Class) type).isPrimitive()) {
                    return new PrimitiveTypeToken(cls);
                }
                if (type instanceof GenericArrayType) {
                    return new ArrayTypeToken(type);

                }
                if (isClass && ((Class<?>) type).isArray()) {
                    return new ArrayTypeToken(type);

                }
                return type instanceof WildcardType 
                    ? new WildcardTypeToken((WildcardType) type)
                    : new ClassTypeToken(type);

            }

        }
        return null;

    }

    @Override 
    public final Collection getAnnotations() {
        // Every wildcard token reports the same x13.a collection, whatever the wildcard.
        return x13.a;

    }

}
