/*
 * ParameterizedType built by hand for composing generic types at run time. The constructor checks
 * the owner against the raw type, rejects null or primitive arguments and copies the argument
 * array. Equality goes through CommonUtils2.typeEquals, so an instance can match any
 * ParameterizedType implementation.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArgs) {
        // For a Class raw type, an owner must be given exactly when the class has an enclosing
        // class. A null owner for a nested class, or a non-null owner for a top-level class, goes
        // to ErrorThrower.c.
        if (rawType instanceof Class) {
            boolean z = true;
            boolean z2 = ownerType == null;
            if (((Class) rawType).getEnclosingClass() != null) {
                z = false;
            }
            if (z2 != z) {
                ErrorThrower.c();
                throw null;
            }
        }
        // Each argument must be non-null (message "typeArgument == null") and not primitive; all
        // are checked before any field is set.
        for (Type type : typeArgs) {
            Objects.requireNonNull(type, "typeArgument == null");
            CommonUtils2.checkNotPrimitive(type);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is cloned here and again in getActualTypeArguments, so neither the caller's
        // varargs array nor a returned array can change this type.
        this.typeArguments = (Type[]) typeArgs.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && CommonUtils2.typeEquals(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument-array hash, the raw type's hash and the owner's hash, with 0 when
        // there is no owner; Arrays.hashCode makes argument order count.
        int i = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type ownerType = this.ownerType;
        return (ownerType != null ? ownerType.hashCode() : 0) ^ i;
    }

    @Override
    public final String toString() {
        Type[] typeArguments = this.typeArguments;
        int length = typeArguments.length;
        Type rawType = this.rawType;
        // With no arguments only the raw name is printed, with no angle brackets.
        if (length == 0) {
            return CommonUtils2.typeName(rawType);
        }
        // Reserves 30 characters per name, so two arguments reserve 90. The result is the raw name
        // followed by the argument names joined by ", " inside < and >.
        StringBuilder sb = new StringBuilder((typeArguments.length + 1) * 30);
        sb.append(CommonUtils2.typeName(rawType));
        sb.append("<");
        sb.append(CommonUtils2.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            sb.append(", ");
            sb.append(CommonUtils2.typeName(typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
