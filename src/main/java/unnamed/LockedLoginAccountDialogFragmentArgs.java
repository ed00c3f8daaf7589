/*
 * Reads the locked-account dialog's error message from its navigation arguments and compares
 * argument sets by that message alone. fromBundle builds them from a Bundle, and equals and
 * hashCode agree on the message.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * The arguments of the locked-account dialog (Safe Args' shape).
 */
public final class LockedLoginAccountDialogFragmentArgs implements NavArgs {
    public final String errorMessage;

    public LockedLoginAccountDialogFragmentArgs(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static LockedLoginAccountDialogFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LockedLoginAccountDialogFragmentArgs.class.getClassLoader());
        // A key that is present but holds null still passes and gives a null message; only a
        // missing key throws.
        if (bundle.containsKey("errorMessage")) {
            return new LockedLoginAccountDialogFragmentArgs(bundle.getString("errorMessage"));
        }
        throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LockedLoginAccountDialogFragmentArgs
                && Objects.equals(errorMessage, ((LockedLoginAccountDialogFragmentArgs) o).errorMessage));
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, so two null messages are equal in both equals and hashCode.
        return errorMessage == null ? 0 : errorMessage.hashCode();
    }
}
