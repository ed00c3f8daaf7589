/*
 * Holds two navigation arguments, an int tag id and a TagCase, and rebuilds them from a Bundle.
 * fromBundle reads the bundle one key at a time and throws on the first missing or null argument,
 * so a built instance always has a non-null tagCase. equals, hashCode and toString each use both
 * fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.TagCase;

public final class TaggedBooksFragmentArgs implements androidx.navigation.NavArgs {
    public final TagCase tagCase;
    public final int tagId;


    public TaggedBooksFragmentArgs(int i, TagCase tagCase) {
        this.tagId = i;
        this.tagCase = tagCase;
    }

    /**
     * Throws if tagId is missing, tagCase is missing, TagCase is neither Parcelable nor
     * Serializable, or tagCase is null. The checks run in that order.
     */
    public static final TaggedBooksFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that get() can rebuild the stored TagCase
        // object from the bundle.
        bundle.setClassLoader(TaggedBooksFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tagId")) {
            int i = bundle.getInt("tagId");
            if (bundle.containsKey("tagCase")) {
                // The test is on the TagCase class, not on the stored value, so it gives the same
                // answer on every call.
                if (Parcelable.class.isAssignableFrom(TagCase.class) || Serializable.class.isAssignableFrom(TagCase.class)) {
                    TagCase tagCase = (TagCase) bundle.get("tagCase");
                    if (tagCase != null) {
                        return new TaggedBooksFragmentArgs(i, tagCase);
                    }  throw new IllegalArgumentException("Argument \"tagCase\" is marked as non-null but was passed a null value.");

                }  throw new UnsupportedOperationException(TagCase.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));

            }  throw new IllegalArgumentException("Required argument \"tagCase\" is missing and does not have an android:defaultValue");
        }  throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaggedBooksFragmentArgs) {
                TaggedBooksFragmentArgs other2 = (TaggedBooksFragmentArgs) other;
                // tagCase is compared by reference, not with equals, so two args match only when
                // they hold the very same TagCase object.
                if (this.tagId != other2.tagId || this.tagCase != other2.tagCase) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: tagId 2 gives tagCase.hashCode() + 62.
        return this.tagCase.hashCode() + (this.tagId * 31);
    }

    @Override
    public final String toString() {
        return "TaggedBooksFragmentArgs(tagId=" + this.tagId + ", tagCase=" + this.tagCase + ')';
    }
}
