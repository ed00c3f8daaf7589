/*
 * Bundle-serialisable boolean that may be unset. The no-argument constructor leaves hasValue and
 * value false, while the other constructor marks the value present, and toBundle writes type tag 3
 * plus both flags.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagsBundle extends BundleableValue {

    public final boolean hasValue;
    public final boolean value;

    public FlagsBundle(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    @Override
    public final boolean isSet() {
        return this.hasValue;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        int value = 3;

        bundle.putInt(BundleableValue.KEY_TYPE, value);
        bundle.putBoolean(FlagsBundle.KEY_HAS_VALUE, this.hasValue);
        bundle.putBoolean(FlagsBundle.KEY_VALUE, this.value);

        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FlagsBundle)) {
            return false;
        }

        FlagsBundle
        other = (FlagsBundle) object;
        // Both flags count, so an unset instance never equals new FlagsBundle(false).
        return this.value == other.value && this.hasValue == other.hasValue;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.hasValue, this.value);
    }

    static {
        int i = Util.SDK_VERSION;
        // Base-36 conversion of 1 and 2 gives the keys "1" and "2".
        KEY_HAS_VALUE = Integer.toString(1, 36);
        KEY_VALUE = Integer.toString(2, 36);
    }

    public FlagsBundle() {
    	boolean unset = false;
    	this.hasValue = unset;
    	this.value = unset;
    }

    public static final String KEY_HAS_VALUE, KEY_VALUE;
}
