/*
 * FontFamilyBase subtype that wraps one TypedDispatcher and takes its equality, hashing and text
 * form from it alone.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final TypedDispatcher typeface;

    public LoadedFontFamily(TypedDispatcher typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedFontFamily)) {
            return false;
        }
        TypedDispatcher typeface = ((LoadedFontFamily) other).typeface;
        // Compared by reference, so two wrappers are equal only when they hold the very same
        // instance. hashCode delegates to that instance, which keeps equal wrappers hashing alike,
        // and throws NullPointerException when the field is null.
        return this.typeface == typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
