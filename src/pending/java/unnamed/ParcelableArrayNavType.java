/*
 * Navigation argument type for arrays of one Parcelable class. The constructor checks the element
 * class and resolves its array class, which then names the type, validates values in put and
 * decides equality. Default values are not supported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayNavType extends NavArgumentType {
    public final Class arrayClass;

    public ParcelableArrayNavType(Class type) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(type)) {
            ErrorThrower.throwForClass(type, " does not implement Parcelable.");
            throw null;
        }

        Class arrayType;
        try {
            // Builds the JVM array descriptor, so element class a.B gives "[La.B;", the class of
            // B[].
            arrayType = Class.forName("[L" + type.getName() + ";");
        } catch (ClassNotFoundException error) {
            ErrorReporter.rethrow(error);
            throw null;
        }
        this.arrayClass = arrayType;

    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // A missing key gives null, which the cast passes through.
        Object array = bundle.get(key);
        return (Parcelable[]) array;
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object getDefaultValue(String key) {
        key.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Parcelable[] parcelables = (Parcelable[]) value;
        key.getClass();
        // Class.cast throws ClassCastException when the value is not an instance of this array
        // class, for example a plain Parcelable[] when the element class is narrower; null passes.
        this.arrayClass.cast(parcelables);
        bundle.putParcelableArray(key, parcelables);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !ParcelableArrayNavType.class.equals(other.getClass())) {
            return false;
        }
        ParcelableArrayNavType type = (ParcelableArrayNavType) other;
        return Intrinsics.areEqual(this.arrayClass, type.arrayClass);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

}
