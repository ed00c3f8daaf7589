/*
 * Holds the one required navigation argument for the reviewer report screen and rebuilds it from a
 * Bundle. fromBundle reads the "reviewer" key and rejects a missing or null value. equals,
 * hashCode and toString all go only through that one Reviewer.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;

public final class ReviewerReportFragmentArgs implements NavArgs {
    public final Reviewer reviewer;

    public ReviewerReportFragmentArgs(Reviewer reviewer) {
        this.reviewer = reviewer;
    }

    private static boolean containsKey(Bundle bundle, String key) {
        // The class loader is set before the lookup so that a Parcelable Reviewer stored in the
        // bundle can be unmarshalled with this app's classes.
        bundle.setClassLoader(ReviewerReportFragmentArgs.class.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Throws when the argument is missing, has an unsupported type, or is null.
     */
    public static final ReviewerReportFragmentArgs fromBundle(Bundle bundle) {
        if (containsKey(bundle, "reviewer")) {
            // This type check runs only when the key is present. It fails when Reviewer is neither
            // Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Reviewer.class) && !Serializable.class.isAssignableFrom(Reviewer.class)) {
                throw new UnsupportedOperationException(Reviewer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value yields null here, which is rejected below rather than
            // wrapped.
            Reviewer reviewer = (Reviewer) bundle.get("reviewer");
            if (reviewer != null) {
                return new ReviewerReportFragmentArgs(reviewer);
            }
            throw new IllegalArgumentException("Argument \"reviewer\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"reviewer\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReviewerReportFragmentArgs) {
                ReviewerReportFragmentArgs other = (ReviewerReportFragmentArgs) o;
                // Two instances are equal exactly when their reviewers are equal, which keeps this
                // consistent with hashCode.
                if (this.reviewer.equals(other.reviewer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reviewer.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewerReportFragmentArgs(reviewer=" + this.reviewer + ")";
    }
}
