/*
 * Carries one navigation argument, an AdditionalType, for a fragment destination, built directly
 * or read from a Bundle by fromBundle. fromBundle falls back to CHAPTER when the key is absent,
 * and equals, hashCode and toString all work on that single value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;

public final class AdditionalComposeFragmentArgs
        implements androidx.navigation.NavArgs {
    public final AdditionalType additionalType;

    public AdditionalComposeFragmentArgs(AdditionalType additionalType) {
        this.additionalType = additionalType;
    }

    /**
     * A missing key yields CHAPTER. A key present with a null value throws.
     */
    public static final AdditionalComposeFragmentArgs fromBundle(Bundle bundle) {
        AdditionalType additionalType;
        // Sets the class loader before reading, so the bundle can restore the stored
        // AdditionalType value with this app's classes.
        bundle.setClassLoader(AdditionalComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("additionalType")) {
            // A present value is accepted only if AdditionalType is Parcelable or Serializable.
            // Otherwise it throws.
            if (!Parcelable.class.isAssignableFrom(AdditionalType.class) && !Serializable.class.isAssignableFrom(AdditionalType.class)) {
                throw new UnsupportedOperationException(AdditionalType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns Object, so the cast throws ClassCastException if the key holds a
            // value of another type.
            additionalType = (AdditionalType) bundle.get("additionalType");
            if (additionalType == null) {
                throw new IllegalArgumentException("Argument \"additionalType\" is marked as non-null but was passed a null value.");
            }
        } else {
            additionalType = AdditionalType.CHAPTER;
        }
        return new AdditionalComposeFragmentArgs(additionalType);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof unnamed.AdditionalComposeFragmentArgs)) {
            return false;
        }
        // Values are compared by reference, not by equals.
        return this.additionalType == ((AdditionalComposeFragmentArgs) object).additionalType;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the object was built with a null type; fromBundle never
        // passes null.
        return this.additionalType.hashCode();
    }

    @Override
    public final String toString() {
        return "MyAdditionalComposeFragmentArgs(additionalType=" + this.additionalType + ")";
    }
}
