/*
 * Holds the required errorMessage argument for a dialog destination and rebuilds it from a Bundle;
 * the message itself may be null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class InvalidLoginAccountDialogFragmentArgs implements NavArgs
{
    public final String errorMessage;

    public InvalidLoginAccountDialogFragmentArgs(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static final InvalidLoginAccountDialogFragmentArgs fromBundle(final Bundle bundle) {
        bundle.setClassLoader(InvalidLoginAccountDialogFragmentArgs.class.getClassLoader());
        // Only the key has to be present: a key mapped to null passes this check and yields a null
        // errorMessage, while a missing key throws.
        if (bundle.containsKey("errorMessage")) {
            return new InvalidLoginAccountDialogFragmentArgs(bundle.getString("errorMessage"));
        }
        throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidLoginAccountDialogFragmentArgs)) {
            return false;
        }
        // Objects.equals lets two null messages compare equal without a NullPointerException.
        return Objects.equals(this.errorMessage, ((InvalidLoginAccountDialogFragmentArgs)o).errorMessage);
    }

    @Override
    public final int hashCode() {
        final String errorMessage = this.errorMessage;
        // A null message hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals.
        if (errorMessage == null) {
            return 0;
        }
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidLoginAccountDialogFragmentArgs(errorMessage=" + this.errorMessage + ")";
    }
}
