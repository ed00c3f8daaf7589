package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;

public final class AdditionalComposeFragmentArgs
        implements NavArgs {
    public final AdditionalType additionalType;

    public AdditionalComposeFragmentArgs(AdditionalType additionalType) {
        this.additionalType = additionalType;
    }

    /**
     * A missing key yields CHAPTER. A key present with a null value reports the error and returns
     * null.
     */
    public static final AdditionalComposeFragmentArgs fromBundle(Bundle bundle) {
        AdditionalType additionalType;
        if (HashUtil.containsArgument(bundle, AdditionalComposeFragmentArgs.class, "additionalType")) {
            // A present value is accepted only if AdditionalType is Parcelable or Serializable.
            // Otherwise an error is reported and null is returned.
            if (!Parcelable.class.isAssignableFrom(AdditionalType.class) && !Serializable.class.isAssignableFrom(AdditionalType.class)) {
                UnsupportedErrors.report(AdditionalType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            additionalType = (AdditionalType) bundle.get("additionalType");
            if (additionalType == null) {
                CoroutineErrors.reportNull("Argument \"additionalType\" is marked as non-null but was passed a null value.");
                return null;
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
        // Compared by reference with ==.
        return this.additionalType == ((AdditionalComposeFragmentArgs) object).additionalType;
    }

    @Override
    public final int hashCode() {
        // Throws if additionalType is null; the constructor does not reject null.
        return this.additionalType.hashCode();
    }

    @Override
    public final String toString() {
        return "MyAdditionalComposeFragmentArgs(additionalType=" + this.additionalType + ")";
    }
}
