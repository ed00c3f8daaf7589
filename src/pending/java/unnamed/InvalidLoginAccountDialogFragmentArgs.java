package unnamed;

import android.os.Bundle;

public final class InvalidLoginAccountDialogFragmentArgs implements FragmentArgs
{
    public final String errorMessage;

    public InvalidLoginAccountDialogFragmentArgs(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static final InvalidLoginAccountDialogFragmentArgs fromBundle(final Bundle bundle) {
        if (HashUtil.containsArgument(bundle, InvalidLoginAccountDialogFragmentArgs.class, "errorMessage")) {
            return new InvalidLoginAccountDialogFragmentArgs(bundle.getString("errorMessage"));
        }
        CoroutineErrors.illegalArgument("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidLoginAccountDialogFragmentArgs)) {
            return false;
        }
        return SharedUtils.areEqual(this.errorMessage, ((InvalidLoginAccountDialogFragmentArgs)o).errorMessage);
    }

    @Override
    public final int hashCode() {
        final String errorMessage = this.errorMessage;
        if (errorMessage == null) {
            return 0;
        }
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concat3("InvalidLoginAccountDialogFragmentArgs(errorMessage=", this.errorMessage, ")");
    }
}
