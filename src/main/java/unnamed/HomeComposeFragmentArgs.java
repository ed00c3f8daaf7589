/*
 * Typed argument holder whose single flag is read from a Bundle under the key "isInitialLaunch".
 * fromBundle is the only route from a bundle and requires that key. Equality and hashing use the
 * flag alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class HomeComposeFragmentArgs implements NavArgs {
    public final boolean initialLaunch;

    public HomeComposeFragmentArgs(boolean initialLaunch) {
        this.initialLaunch = initialLaunch;
    }

    public static final HomeComposeFragmentArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set to this class's loader before any value is read.
        bundle.setClassLoader(HomeComposeFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException rather than falling back to false, since
        // there is no default value.
        if (bundle.containsKey("isInitialLaunch")) {
            return new HomeComposeFragmentArgs(bundle.getBoolean("isInitialLaunch"));
        }
        throw new IllegalArgumentException("Required argument \"isInitialLaunch\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof HomeComposeFragmentArgs) && this.initialLaunch == ((HomeComposeFragmentArgs) obj).initialLaunch;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.initialLaunch);
    }

    @Override
    public final String toString() {
        return "HomeComposeFragmentArgs(isInitialLaunch=" + this.initialLaunch + ")";
    }
}
