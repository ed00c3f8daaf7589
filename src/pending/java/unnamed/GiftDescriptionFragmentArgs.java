package unnamed;

import android.os.Bundle;

public final class GiftDescriptionFragmentArgs implements NavArgs {
    public final String url;

    public GiftDescriptionFragmentArgs(String url) {
        this.url = url;
    }

    /**
     * The "url" key must be present and non-null; otherwise an error is reported and, if that
     * report returns, the result is null.
     */
    public static final GiftDescriptionFragmentArgs fromBundle(Bundle bundle) {
        if (BundleArgs.hasArgument(bundle, GiftDescriptionFragmentArgs.class, "url")) {
            String string = bundle.getString("url");
            // A present key holding null is reported separately from a missing key.
            if (string != null) {
                return new GiftDescriptionFragmentArgs(string);
            }
            ArgumentErrors.report("Argument \"url\" is marked as non-null but was passed a null value.");
            return null;
        }
        ArgumentErrors.report("Required argument \"url\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final String toString() {
        return "GiftDescriptionFragmentArgs(url=" + this.url + ')';
    }

    /**
     * Two args are equal when their urls are equal; hashCode also uses url alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GiftDescriptionFragmentArgs) {
            return this.url.equals(((GiftDescriptionFragmentArgs) obj).url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
