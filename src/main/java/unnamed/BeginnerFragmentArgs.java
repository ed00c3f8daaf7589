/*
 * Reads the first-run guide's one boolean argument from a navigation bundle and compares argument
 * objects by that value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the first-run guide (Safe Args' shape): whether it opens at the app's first
 * start.
 */
public final class BeginnerFragmentArgs implements NavArgs {
    public final boolean isInitialLaunch;

    public BeginnerFragmentArgs(boolean isInitialLaunch) {
        this.isInitialLaunch = isInitialLaunch;
    }

    public static BeginnerFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unparcel the app's classes.
        bundle.setClassLoader(BeginnerFragmentArgs.class.getClassLoader());
        // A bundle without the key gives false, the same as an explicit false, so a missing
        // argument does not throw.
        return new BeginnerFragmentArgs(bundle.containsKey("isInitialLaunch") && bundle.getBoolean("isInitialLaunch"));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof BeginnerFragmentArgs && isInitialLaunch == ((BeginnerFragmentArgs) o).isInitialLaunch);
    }

    @Override
    public int hashCode() {
        // Follows equals, so equal arguments hash alike.
        return Boolean.hashCode(isInitialLaunch);
    }
}
