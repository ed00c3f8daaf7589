/*
 * Navigation argument carrier that holds one url string. fromBundle builds it from a Bundle, and
 * equals, hashCode and toString all work from that url alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class GiftDescriptionFragmentArgs implements NavArgs {
    public final String url;

    public GiftDescriptionFragmentArgs(String url) {
        this.url = url;
    }

    /**
     * The "url" key must be present and non-null; otherwise this throws.
     */
    public static final GiftDescriptionFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that parcelled values in the bundle are
        // unmarshalled with this class's loader.
        bundle.setClassLoader(GiftDescriptionFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are told apart: a missing key reaches the outer
        // throw, and a null value reaches the inner one.
        if (bundle.containsKey("url")) {
            String string = bundle.getString("url");
            if (string != null) {
                return new GiftDescriptionFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return "GiftDescriptionFragmentArgs(url=" + this.url + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GiftDescriptionFragmentArgs) {
            // Equality and hashCode both use url only, so args that are equal also hash alike.
            return this.url.equals(((GiftDescriptionFragmentArgs) obj).url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
